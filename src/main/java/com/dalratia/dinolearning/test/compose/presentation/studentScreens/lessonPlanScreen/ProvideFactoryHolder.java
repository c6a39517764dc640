/*
 * Holds the one shared key-module provide factory. It is created when this class is first loaded
 * and returned by getInstance.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

public final class ProvideFactoryHolder {
    private static final LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private ProvideFactoryHolder() {
    }

    public static LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
