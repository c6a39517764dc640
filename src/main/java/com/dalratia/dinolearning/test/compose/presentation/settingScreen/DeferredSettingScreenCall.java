/*
 * Wraps one of two setting-screen item actions as a no-argument Function0, capturing the callback,
 * item list and index so the call can run later.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredSettingScreenCall implements Function0 {
  public final int id;

  public final Function1 callback;

  public final List items;

  public final int index;

  public DeferredSettingScreenCall(int index, int id, List items, Function1 callback) {
    this.id = id;
    this.callback = callback;
    this.items = items;
    this.index = index;
  }

  @Override
  public final Object invoke() {
    int id = this.id;
    Function1 callback = this.callback;
    int index = this.index;
    List items = this.items;
    // Id 0 runs selectItem; any other id, not just 1, falls through to confirmItem with the same
    // captured callback, items and index.
    switch (id) {
      case 0:
        return SettingScreenKt.selectItem(callback, items, index);
      default:
        return SettingScreenKt.confirmItem(callback, items, index);
    }
  }
}
