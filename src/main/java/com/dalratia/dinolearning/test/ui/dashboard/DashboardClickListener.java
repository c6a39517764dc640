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
    // Types 0 to 12 each have their own case. Any other value, including out-of-range numbers,
    // opens the Play Store, so a new action must get its own case above default.
    switch (type) {
      case 0: DashboardActivity.finishWithResult(activity, view); break;
      case 1: DashboardActivity.openLessonPlan(activity, view); break;
      case 2: DashboardActivity.openProfile(activity, view); break;
      case 3: DashboardActivity.closeActivity(activity, view); break;
      case 4: DashboardActivity.openUserList(activity, view); break;
      case 5: DashboardActivity.openSettings(activity, view); break;
      case 6: DashboardActivity.openProgressReports(activity, view); break;
      case 7: DashboardActivity.openGradeBook(activity, view); break;
      case 8: DashboardActivity.sendFeedbackEmail(activity, view); break;
      case 9: DashboardActivity.openHelp(activity, view); break;
      case 10: DashboardActivity.showLogoutDialog(activity, view); break;
      case 11: DashboardActivity.showWebsiteRedirectDialog(activity, view); break;
      case 12: DashboardActivity.showBlogRedirectDialog(activity, view); break;
      default: DashboardActivity.openPlayStore(activity, view); break;
    }
  }
}
