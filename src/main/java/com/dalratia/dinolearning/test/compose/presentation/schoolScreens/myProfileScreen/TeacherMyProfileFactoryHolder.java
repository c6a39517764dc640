/*
 * Keeps one factory instance, created when the class initializes, and getInstance always returns
 * that same object.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

public final class TeacherMyProfileFactoryHolder {
    private static final TeacherMyProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherMyProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private TeacherMyProfileFactoryHolder() {
    }

    public static TeacherMyProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
