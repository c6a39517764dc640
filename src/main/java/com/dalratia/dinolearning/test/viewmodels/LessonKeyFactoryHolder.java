/*
 * Creates the lesson key factory once, at class initialization, and returns that same instance on
 * every call; the private constructor prevents instantiating the holder.
 */
package com.dalratia.dinolearning.test.viewmodels;

// Holds the single shared key factory instance.
public final class LessonKeyFactoryHolder {
  private static final LessonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonViewModel_HiltModules_KeyModule_ProvideFactory();

  private LessonKeyFactoryHolder() {}

  public static LessonViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
