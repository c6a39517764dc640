/*
 * Exposes a single ClassroomLessonPlanViewModel_HiltModules_KeyModule_ProvideFactory. It is
 * created when the class is initialised, and every call to getInstance returns that same object.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

public final class ProvideFactoryHolder {
    private static final ClassroomLessonPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassroomLessonPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private ProvideFactoryHolder() {
    }

    public static ClassroomLessonPlanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
