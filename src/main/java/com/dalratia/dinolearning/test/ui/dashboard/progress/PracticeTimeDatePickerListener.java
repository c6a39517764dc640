/*
 * Adapts a Material date picker's positive-button click to a Kotlin callback. The picker's
 * selection object and the stored callback are both handed to
 * PracticeTimeDetailActivity.invokeCallback.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import callbacks.DateSelectionCallback;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class PracticeTimeDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
  /**
   * Stored as a Function1, so any DateSelectionCallback passed in must itself be a Function1.
   */
  public final Function1 callback;

  public PracticeTimeDatePickerListener(DateSelectionCallback function1) {
    this.callback = function1;
  }

  @Override
  public final void onPositiveButtonClick(Object obj) {
    PracticeTimeDetailActivity.invokeCallback(obj, this.callback);
  }
}
