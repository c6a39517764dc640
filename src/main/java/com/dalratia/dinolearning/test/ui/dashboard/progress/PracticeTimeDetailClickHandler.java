/*
 * Click listener shared by PracticeTimeDetailActivity views. Id 0 closes the activity and every
 * other id opens the date range picker.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import android.view.View;

public final class PracticeTimeDetailClickHandler implements View.OnClickListener {
  public final int id;
  public final PracticeTimeDetailActivity activity;

  public PracticeTimeDetailClickHandler(PracticeTimeDetailActivity practiceTimeDetailActivity, int id) {
    this.id = id;
    this.activity = practiceTimeDetailActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.id;
    PracticeTimeDetailActivity practiceTimeDetailActivity = this.activity;
    // Example: id 1 and id 7 both reach showDateRangePicker, because only 0 has its own case.
    switch (i) {
      case 0:
        practiceTimeDetailActivity.finish();
        return;
      default:
        practiceTimeDetailActivity.showDateRangePicker();
        return;
    }
  }
}
