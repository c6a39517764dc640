package com.dalratia.dinolearning.test.ui.dashboard.help;

import kotlin.jvm.functions.Function0;

/**
 * Runs the activity action selected by {@code kind}.
 */
public final class HelpSpanFactory implements Function0 {
  
  public final HelpActivity activity;
  
  public HelpSpanFactory(HelpActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
  
  public final int kind;
  
  @Override
  public final Object invoke() {
    // Kinds 0 to 12 each select one action, and the handler's result is returned as is.
    switch (this.kind) { 
      case 0: {
        return HelpActivity.confirmUserDelete(activity);
      }
      case 1: {
        return HelpActivity$onCreate$customerSpan$1.openBillingLogin(activity);
      }
      case 2: {
        return HelpActivity$onCreate$customerSpan$2.openBillingLogin(activity);
      }
      case 3: {
        return HelpActivity$onCreate$customerSpan$3.openBillingLogin(activity);
      }
      case 4: {
        return HelpActivity$onCreate$helpSiteSpan$1.openHelpSite(activity);
      }
      case 5: {
        return HelpActivity$onCreate$helpSiteSpan$2.openHelpSite(activity);
      }
      case 6: {
        return HelpActivity$onCreate$helpSiteSpan$3.openHelpSite(activity);
      }
      case 7: {
        return HelpActivity$onCreate$helpSiteSpan$4.openHelpSite(activity);
      }
      case 8: {
        return HelpActivity$onCreate$helpSiteSpan$5.openManageBilling(activity);
      }
      case 9: {
        return HelpActivity$onCreate$helpSiteSpan$6.openSite(activity);
      }
      case 10: {
        return HelpActivity$onCreate$helpSiteSpan$7.openSite(activity);
      }
      case 11: {
        return HelpActivity$onCreate$paypalSpan$1.openSite(activity);
      }
      case 12: {
        return HelpActivity$onCreate$paypalSpan$2.openSite(activity);
      }
      // Kind 13 and every kind outside 0 to 12, including negatives, land here. A new kind
      // therefore needs its own case placed above this one.
      default: {
        return HelpActivity$onCreate$paypalSpan$3.openSite(activity);
      }
    }
  }
}
