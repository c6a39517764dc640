/*
 * Sends a click to one of three static ChooseAgeRangeBottomSheet handlers, picked by the type
 * given at construction.
 */
package com.dalratia.dinolearning.test.ui.bottomsheets;

/**
 * Lambda implementations for ChooseAgeRangeBottomSheet.
 */
public final class AgeRangeClickListener implements android.view.View.OnClickListener {

  public final int type;
  public final ChooseAgeRangeBottomSheet sheet;

  public AgeRangeClickListener(ChooseAgeRangeBottomSheet sheet, int type) {
    this.type = type;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (type) {
      case 0: ChooseAgeRangeBottomSheet.onAge3Clicked(sheet, view); break;
      case 1: ChooseAgeRangeBottomSheet.onAge6Clicked(sheet, view); break;
      // Every type other than 0 and 1 goes to the age-12 handler, so type 2 and any unexpected
      // value behave the same.
      default: ChooseAgeRangeBottomSheet.onAge12Clicked(sheet, view); break;
    }
  }
}
