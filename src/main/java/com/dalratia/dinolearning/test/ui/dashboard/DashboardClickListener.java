/*
 * Maps each click to one of fourteen DashboardActivity instance methods, using the type fixed at
 * construction, and passes the clicked view along.
 */
package com.dalratia.dinolearning.test.ui.dashboard;

/**
 * Lambda implementations for DashboardActivity.
 */
public final class DashboardClickListener implements android.view.View.OnClickListener {

  public final int type;
  public final DashboardActivity activity;

  public DashboardClickListener(DashboardActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(android.view.View view) {
    // Cases are matched by value, so reordering them changes nothing, but renumbering a case
    // rebinds every view created with that number.
    switch (type) {
      case 0: activity.finishWithResult(view); break;
      case 1: activity.openLessonPlan(view); break;
      case 2: activity.openProfile(view); break;
      case 3: activity.closeActivity(view); break;
      case 4: activity.openUserList(view); break;
      case 5: activity.openSettings(view); break;
      case 6: activity.openProgressReports(view); break;
      case 7: activity.openGradeBook(view); break;
      case 8: activity.sendFeedbackEmail(view); break;
      case 9: activity.openHelp(view); break;
      case 10: activity.showLogoutDialog(view); break;
      case 11: activity.showWebsiteRedirectDialog(view); break;
      case 12: activity.showBlogRedirectDialog(view); break;
      // Type 13 and any value outside 0 to 12 reach openPlayStore, so a new type added without its
      // own case lands here.
      default: activity.openPlayStore(view); break;
    }
  }
}
