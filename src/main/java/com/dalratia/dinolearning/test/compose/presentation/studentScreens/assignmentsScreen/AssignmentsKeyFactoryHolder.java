/*
 * Holds one eagerly created key-module provide factory. The private constructor blocks
 * instantiation, and getInstance returns that same instance on every call.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

public final class AssignmentsKeyFactoryHolder {
    private static final AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private AssignmentsKeyFactoryHolder() {
    }

    public static AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
