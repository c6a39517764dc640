package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import android.view.View;

/**
 * Forwards a click to the activity handler selected by {@code kind}.
 */
public final class LessonPlanClickListener implements View.OnClickListener {
  
  public final LessonPlanActivity activity;
  
  public LessonPlanClickListener(LessonPlanActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
  
  public final int kind;
  
  @Override
  public final void onClick(View view) {
    // Kind 0 finishes the activity. Every other kind, including unexpected values, calls
    // hideBannerOnClick.
    switch (this.kind) { 
      case 0: {
        activity.finish();
        break;
      }
      default: {
        LessonPlanActivity.hideBannerOnClick(activity, view);
        break;
      }
    }
  }
}
