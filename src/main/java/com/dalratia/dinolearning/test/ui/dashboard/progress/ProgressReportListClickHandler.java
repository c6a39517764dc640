/*
 * Click listener shared by ProgressReportListActivity views. Id 0 closes the activity, and any
 * other id passes the clicked view to onLanguageSheetClick.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import android.view.View;

public final class ProgressReportListClickHandler implements View.OnClickListener {
  public final int id;
  public final ProgressReportListActivity activity;

  public ProgressReportListClickHandler(ProgressReportListActivity progressReportListActivity, int id) {
    this.id = id;
    this.activity = progressReportListActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.id;
    ProgressReportListActivity progressReportListActivity = this.activity;
    // Example: id 1 and id 5 both reach onLanguageSheetClick, because only 0 is handled
    // separately.
    switch (i) {
      case 0:
        progressReportListActivity.finish();
        return;
      default:
        ProgressReportListActivity.onLanguageSheetClick(progressReportListActivity, view);
        return;
    }
  }
}
