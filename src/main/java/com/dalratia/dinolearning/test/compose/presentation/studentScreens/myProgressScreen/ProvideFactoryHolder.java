/*
 * Holds one eagerly created key factory, so every create() call returns the same object.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

/** The class that holds the instance of {@code MyProgressViewModel_HiltModules_KeyModule_ProvideFactory}. */
public final class ProvideFactoryHolder {
  /**
   * Built once when the holder class is initialized. The factory keeps no fields, so one instance
   * serves every caller.
   */
  private static final MyProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyProgressViewModel_HiltModules_KeyModule_ProvideFactory();

  private ProvideFactoryHolder() {}

  public static MyProgressViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
