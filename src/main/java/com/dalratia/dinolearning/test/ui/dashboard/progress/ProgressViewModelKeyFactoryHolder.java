/*
 * Holds the one shared key-provide factory, built when this class loads, that
 * ProgressViewModel_HiltModules_KeyModule_ProvideFactory.create() returns.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

public final class ProgressViewModelKeyFactoryHolder {
  private static final ProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE
            = new ProgressViewModel_HiltModules_KeyModule_ProvideFactory();

  /**
   * Private, so the holder is never instantiated.
   */
  private ProgressViewModelKeyFactoryHolder() {
  }

  public static ProgressViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
