/*
 * Holds one shared StudentViewModel_HiltModules_KeyModule_ProvideFactory, created when the class
 * loads, for that factory's create method to return.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student;

public final class ViewModelComponentBuilderImpl {
    private static final StudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Private, so the class is never instantiated.
     */
    private ViewModelComponentBuilderImpl() {
    }

    public static StudentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
