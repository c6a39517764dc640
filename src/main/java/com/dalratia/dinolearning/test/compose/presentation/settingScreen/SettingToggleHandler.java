/*
 * Adapts a Boolean argument into one of two SettingViewModel toggle actions, chosen by the id
 * given at construction.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen;

import kotlin.jvm.functions.Function1;

public final class SettingToggleHandler implements Function1 {
  public final int id;

  public final SettingViewModel viewModel;

  public SettingToggleHandler(SettingViewModel viewModel, int id) {
    this.id = id;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object object) {
    int id = this.id;
    SettingViewModel viewModel = this.viewModel;
    // The argument is cast and unboxed, so a null or non-Boolean value throws before either action
    // runs.
    boolean isDark = ((Boolean)object).booleanValue();
    // Id 0 picks onToggleChanged; every other id picks onSwitchChanged.
    switch (id) {
      case 0:
        return SettingToggleActions.onToggleChanged(viewModel, isDark);
      default:
        return SettingToggleActions.onSwitchChanged(viewModel, isDark);
    }
  }
}
