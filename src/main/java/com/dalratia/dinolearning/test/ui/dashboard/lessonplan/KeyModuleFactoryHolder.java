/*
 * Holds the one shared key-module factory, created when this class loads and returned by
 * LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory.create.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

public final class KeyModuleFactoryHolder {
  private static final LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory();

  private KeyModuleFactoryHolder() {}

  public static LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
