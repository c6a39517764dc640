/*
 * Creates one StudentGradebookViewModel_HiltModules_KeyModule_ProvideFactory when the class
 * initializes and returns that same instance to every getInstance() caller. The private
 * constructor prevents instantiation.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

public final class ProvideFactoryHolder {
    private static final StudentGradebookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentGradebookViewModel_HiltModules_KeyModule_ProvideFactory();

    private ProvideFactoryHolder() {
    }

    public static StudentGradebookViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
