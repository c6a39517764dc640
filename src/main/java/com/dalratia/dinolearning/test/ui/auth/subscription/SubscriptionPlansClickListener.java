/*
 * Routes a click to one of five static SubscriptionPlansActivity handlers, chosen by the type
 * fixed at construction, and passes along the activity and the clicked view.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription;

/**
 * Lambda implementations for SubscriptionPlansActivity.
 */
public final class SubscriptionPlansClickListener implements android.view.View.OnClickListener {

  public final int type;
  public final SubscriptionPlansActivity activity;

  public SubscriptionPlansClickListener(SubscriptionPlansActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (type) {
      case 0: SubscriptionPlansActivity.selectMonthlyPlan(activity, view); break;
      case 1: SubscriptionPlansActivity.selectAnnualPlan(activity, view); break;
      case 2: SubscriptionPlansActivity.selectFullLicensePlan(activity, view); break;
      case 3: SubscriptionPlansActivity.launchPurchase(activity, view); break;
      // Any type outside 0 to 3, for example 4 or -1, opens the main screen, so every type value
      // leads to some handler.
      default: SubscriptionPlansActivity.openMainScreen(activity, view); break;
    }
  }
}
