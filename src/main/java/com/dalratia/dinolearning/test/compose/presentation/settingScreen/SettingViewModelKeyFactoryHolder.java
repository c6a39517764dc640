/*
 * Keeps one SettingViewModel_HiltModules_KeyModule_ProvideFactory created at class initialization,
 * so getInstance returns that same object on every call.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class SettingViewModelKeyFactoryHolder {
  private static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();

  // Private so the class is used only through its static accessor.
  private SettingViewModelKeyFactoryHolder() {
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
