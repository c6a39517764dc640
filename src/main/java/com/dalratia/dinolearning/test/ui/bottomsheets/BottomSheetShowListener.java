/*
 * One show listener serves four bottom sheets: the type chosen at construction decides which
 * sheet's static callback receives the shown dialog.
 */
package com.dalratia.dinolearning.test.ui.bottomsheets;

import android.content.DialogInterface;

import com.dalratia.dinolearning.test.ui.dashboard.progress.ChooseLanguageBottomSheetFromExistings;

/**
 * Dialog show listener for the bottom sheets, dispatching by type.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

  public final int type;

  public BottomSheetShowListener(int type) {
    this.type = type;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    switch (type) {
      case 0: ChooseAgeRangeBottomSheet.onDialogShown(dialog); break;
      case 1: ChooseAvatarBottomSheet.onDialogShown(dialog); break;
      case 2: ChooseLanguageBottomSheet.onDialogShown(dialog); break;
      // Types 3 and above, and negative types, fall through to
      // ChooseLanguageBottomSheetFromExistings.onShow, which lives in the dashboard progress
      // package.
      default: ChooseLanguageBottomSheetFromExistings.onShow(dialog); break;
    }
  }
}
