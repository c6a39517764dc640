package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import android.content.DialogInterface;

import com.dalratia.dinolearning.test.helpers.ExtentionsKt;

/**
 * Forwards a dialog click to the activity handler selected by {@code kind}.
 */
public final class LessonPlanDialogClickListener implements DialogInterface.OnClickListener {
  
  public final LessonPlanActivity activity;
  
  public LessonPlanDialogClickListener(LessonPlanActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
  
  public final int kind;
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Kind 0 opens the paywall, and every other kind hides the system bars. Kind 0 gets the dialog
    // and which unchanged; hiding the bars reads neither.
    switch (this.kind) { 
      case 0: {
        LessonPlanActivity.openPaywallFromDialog(activity, dialog, which);
        break;
      }
      default: {
        ExtentionsKt.hideSystemBars(activity);
        break;
      }
    }
  }
}
