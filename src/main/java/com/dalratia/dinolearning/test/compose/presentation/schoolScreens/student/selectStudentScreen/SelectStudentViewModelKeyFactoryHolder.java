/*
 * Holds one SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory, created when the class
 * loads and returned by getInstance, while the private constructor blocks instances.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen;

public final class SelectStudentViewModelKeyFactoryHolder {
    private static final SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory();

    private SelectStudentViewModelKeyFactoryHolder() {
    }

    public static SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
