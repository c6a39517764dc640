/*
 * Picks one zero-argument static target from the fixed integer id given at construction and
 * returns whatever that target returns, untouched. The targets span the setting screen, the
 * student bottom bar and navigation graph, extension helpers, subscription, dashboard, help and
 * user-list classes, and a dialog widget. Ids 0 through 26 each forward to a static method, while
 * ids 27 and 28 and the default branch return a constant from one of three holder classes after
 * reading Defaults.INSTANCE. The id is final, so a given dispatcher always reaches the same target
 * on every invoke.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentBottomBarKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentNavigationGraphKt;
import com.dalratia.dinolearning.test.helpers.ExtentionsKt;
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlansActivity;
import com.dalratia.dinolearning.test.ui.dashboard.DashboardActivity;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$customerSpan$1;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$customerSpan$2;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$customerSpan$3;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$helpSiteSpan$1;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$helpSiteSpan$2;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$helpSiteSpan$3;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$helpSiteSpan$4;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$helpSiteSpan$5;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$helpSiteSpan$6;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$helpSiteSpan$7;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$paypalSpan$1;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$paypalSpan$2;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity$onCreate$paypalSpan$3;
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity;
import com.dalratia.dinolearning.test.ui.widgets.CustomDinolog;

import kotlin.jvm.functions.Function0;

import defaults.Defaults;
import defaults.FallbackDefault;
import defaults.PrimaryDefault;
import defaults.SecondaryDefault;

/** Dispatches a set of no-argument lambdas by their id. */
public final class ProviderDispatcher implements Function0 {
  /**
   * Set once in the constructor; the mapping from id to target is purely positional, so
   * renumbering or inserting a case changes which action every existing caller with that id
   * reaches.
   */
  public final int id;

  public ProviderDispatcher(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke() {
    // Each case returns its callee's result directly, so the Object handed back has whatever
    // runtime type that target produces and callers must cast accordingly.
    switch (this.id) {
      case 0:
        return SettingScreenKt.settingScreenDefaultAction();
      case 1:
        return StudentBottomBarKt.bottomBarDefaultAction();
      case 2:
        return StudentBottomBarKt.bottomBarItemDefaultAction();
      case 3:
        return StudentNavigationGraphKt.navigationGraphDefaultAction();
      case 4:
        return StudentNavigationGraphKt.navigationRouteDefaultAction();
      case 5:
        return ExtentionsKt.extensionDefaultAction();
      case 6:
        return ExtentionsKt.extensionSecondaryAction();
      case 7:
        return SubscriptionPlansActivity.subscriptionPlansAction();
      case 8:
        return DashboardActivity.dashboardAction();
      case 9:
        return DashboardActivity.dashboardSecondaryAction();
      case 10:
        return HelpActivity.helpAction();
      case 11:
        // Ids 11 to 23 call members of separate nested span classes; some expose onSpanAction and
        // others onSpanClick, so the method name must be checked case by case when editing this
        // range.
        return HelpActivity$onCreate$customerSpan$1.onSpanAction();
      case 12:
        return HelpActivity$onCreate$customerSpan$2.onSpanAction();
      case 13:
        return HelpActivity$onCreate$customerSpan$3.onSpanAction();
      case 14:
        return HelpActivity$onCreate$helpSiteSpan$1.onSpanClick();
      case 15:
        return HelpActivity$onCreate$helpSiteSpan$2.onSpanClick();
      case 16:
        return HelpActivity$onCreate$helpSiteSpan$3.onSpanClick();
      case 17:
        return HelpActivity$onCreate$helpSiteSpan$4.onSpanClick();
      case 18:
        return HelpActivity$onCreate$helpSiteSpan$5.onSpanAction();
      case 19:
        return HelpActivity$onCreate$helpSiteSpan$6.onSpanClick();
      case 20:
        return HelpActivity$onCreate$helpSiteSpan$7.onSpanAction();
      case 21:
        return HelpActivity$onCreate$paypalSpan$1.onSpanClick();
      case 22:
        return HelpActivity$onCreate$paypalSpan$2.onSpanClick();
      case 23:
        return HelpActivity$onCreate$paypalSpan$3.onSpanClick();
      case 24:
        return UserListActivity.userListAction();
      case 25:
        return CustomDinolog.dialogAction();
      case 26:
        return CustomDinolog.dialogSecondaryAction();
      case 27:
        {
          // Reading INSTANCE makes sure the holder is initialized first.
          Defaults instance = Defaults.INSTANCE;
          // The local read of Defaults.INSTANCE stays even though the variable is unused, since
          // dropping it would remove the initialization step the comment above relies on before
          // VALUE is read.
          return PrimaryDefault.VALUE;
        }
      case 28:
        {
          Defaults instance = Defaults.INSTANCE;
          return SecondaryDefault.VALUE;
        }
      // Any id outside 0 to 28, including negative values, lands here and yields
      // FallbackDefault.VALUE instead of failing, so an out-of-range id is never reported as an
      // error.
      default:
        {
          Defaults instance = Defaults.INSTANCE;
          return FallbackDefault.VALUE;
        }
    }
  }
}
