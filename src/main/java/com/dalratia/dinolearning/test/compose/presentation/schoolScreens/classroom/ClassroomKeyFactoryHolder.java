/*
 * Keeps one shared key-module factory, built when the class initializes, which getInstance hands
 * out so that create never builds another.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom;

public final class ClassroomKeyFactoryHolder {
  private static final ClassroomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassroomViewModel_HiltModules_KeyModule_ProvideFactory();

  private ClassroomKeyFactoryHolder() {}

  public static ClassroomViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
