package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen;

/** Holds the shared instance of the key module's provide factory. */
public final class MyProfileViewModelKeyModule {
  private static final MyProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyProfileViewModel_HiltModules_KeyModule_ProvideFactory();

  /**
   * Private, so the shared instance from getInstance is the only one created here.
   */
  private MyProfileViewModelKeyModule() {}

  public static MyProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
