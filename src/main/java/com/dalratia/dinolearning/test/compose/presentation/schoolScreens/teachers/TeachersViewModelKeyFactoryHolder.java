/*
 * Keeps one TeachersViewModel_HiltModules_KeyModule_ProvideFactory, created when the class loads,
 * and hands out that same object from getInstance.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers;

public final class TeachersViewModelKeyFactoryHolder {
    private static final TeachersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new TeachersViewModel_HiltModules_KeyModule_ProvideFactory();

    private TeachersViewModelKeyFactoryHolder() {
    }

    public static TeachersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
