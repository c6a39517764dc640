package com.dalratia.dinolearning.test.ui.dashboard;

/**
 * Lambda implementations for DashboardActivity.
 */
public final class DashboardActivityFunction implements kotlin.jvm.functions.Function0 {

  public final int type;
  public final DashboardActivity activity;

  public DashboardActivityFunction(DashboardActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Type 0 opens the website and every other type opens the blog. The handler's return value is
    // passed back unchanged.
    switch (type) {
      case 0: return DashboardActivity.openWebsite(activity);
      default: return DashboardActivity.openBlogSite(activity);
    }
  }
}
