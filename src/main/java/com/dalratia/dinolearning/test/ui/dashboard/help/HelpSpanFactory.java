/*
 * Wraps one HelpActivity action as a Kotlin no-argument function, so code that expects a Function0
 * can run it later. The kind given at construction selects between the delete confirmation and
 * companion methods on the span classes that open billing, help, site or PayPal pages. Every one
 * of these receives the same stored activity.
 */
package com.dalratia.dinolearning.test.ui.dashboard.help;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the activity action selected by {@code kind}.
 */
public final class HelpSpanFactory implements Function0 {
  
  /**
   * Activity handed to whichever action runs; kept for the lifetime of this object.
   */
  public final HelpActivity activity;
  
  public HelpSpanFactory(HelpActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
  
  /**
   * Fixed selector read on every invoke. Negative values and values above 12 fall through to the
   * default.
   */
  public final int kind;
  
  @Override
  public final Object invoke() {
    // Kinds 0 to 12 each select one action. Kind 0 returns the handler's result as is; the span
    // actions return nothing, so Unit is returned after each.
    switch (this.kind) { 
      case 0: {
        return HelpActivity.confirmUserDelete(activity);
      }
      case 1: {
        // Kinds 1 to 3 call openBillingLogin, kinds 4 to 7 call openHelpSite, kind 8 calls
        // openManageBilling, and kinds 9 to 12 and the default call openSite on their span
        // classes.
        HelpCustomerSpan1.Companion.openBillingLogin(activity);
        return Unit.INSTANCE;
      }
      case 2: {
        HelpCustomerSpan2.Companion.openBillingLogin(activity);
        return Unit.INSTANCE;
      }
      case 3: {
        HelpCustomerSpan3.Companion.openBillingLogin(activity);
        return Unit.INSTANCE;
      }
      case 4: {
        HelpSiteSpan1.Companion.openHelpSite(activity);
        return Unit.INSTANCE;
      }
      case 5: {
        HelpSiteSpan2.Companion.openHelpSite(activity);
        return Unit.INSTANCE;
      }
      case 6: {
        HelpSiteSpan3.Companion.openHelpSite(activity);
        return Unit.INSTANCE;
      }
      case 7: {
        HelpSiteSpan4.Companion.openHelpSite(activity);
        return Unit.INSTANCE;
      }
      case 8: {
        HelpSiteSpan5.Companion.openManageBilling(activity);
        return Unit.INSTANCE;
      }
      case 9: {
        HelpSiteSpanPrimary.Companion.openSite(activity);
        return Unit.INSTANCE;
      }
      case 10: {
        HelpSiteSpanSecondary.Companion.openSite(activity);
        return Unit.INSTANCE;
      }
      case 11: {
        PaypalSpanFirst.Companion.openSite(activity);
        return Unit.INSTANCE;
      }
      case 12: {
        PaypalSpanSecond.Companion.openSite(activity);
        return Unit.INSTANCE;
      }
      // Any kind not matched above, for example 13 or -1, opens the third PayPal span's site.
      default: {
        PaypalSpanThird.Companion.openSite(activity);
        return Unit.INSTANCE;
      }
    }
  }
}
