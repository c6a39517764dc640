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
    // Type 0 opens the website and every other type opens the blog. Neither handler returns a
    // value, so Unit is returned.
    switch (type) {
      case 0: activity.openWebsite(); return kotlin.Unit.INSTANCE;
      default: activity.openBlogSite(); return kotlin.Unit.INSTANCE;
    }
  }
}
