/*
 * Supplies the padded body for the classroom dashboard screen and the dialog callbacks around it.
 * On each composition invoke reads dialogData and dialogState, wraps a SchoolNavigationContent
 * built from the same padding, colors, activity and dialogState, and hands it to BaseView with the
 * dialog flag, the alert data and two actions. SchoolNavigationContent and the remembered dismiss
 * action both receive this same dialogState. When one sets it to true or the other sets it to
 * false, invoke reads the new value as showDialog on the next composition.
 */
package com.dalratia.dinolearning.test.compose.activities;

import android.content.Intent;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity;
import com.dalratia.dinolearning.test.MainActivity;
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewKt;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DashboardDialogContent2 implements Function3 {
   final MutableState<DinoAlertData> dialogData;
   /**
    * Shared with SchoolNavigationContent and the remembered dismiss action, so changes made by
    * either are what BaseView receives as its visibility flag.
    */
   final MutableState<Boolean> dialogState;
   final theme.AppColors colors;
   final ClassroomDashboardActivity activity;

   public DashboardDialogContent2(MutableState<DinoAlertData> dialogData, MutableState<Boolean> dialogState, theme.AppColors colors, ClassroomDashboardActivity activity) {
      this.dialogData = dialogData;
      this.dialogState = dialogState;
      this.colors = colors;
      this.activity = activity;
   }

   /**
    * Reached through ScreenCallbackDispatcher case 0, which is the remembered dismiss action built
    * in invoke.
    */
   public static A6.A_2 closeDialog(MutableState dialogState) {
      dialogState.setValue(false);
      return A6.A_2.a;
   }

   /**
    * Hides the dialog first. It then runs beginTransaction, f and e on the object from
    * io.realm.B_2.u() and closes it before any navigation happens.
    */
   public static A6.A_2 logoutAndRestart(MutableState dialogState, ClassroomDashboardActivity activity) {
      dialogState.setValue(false);
      io.realm.f_2 realm = io.realm.B_2.u();
      realm.beginTransaction();
      realm.f();
      realm.e();
      realm.close();
      Intent intent = new Intent(activity, WelcomeActivity.class);
      // Stores 0 under the current-school key in the preferences file named by the string
      // resource; apply() queues the write instead of blocking before the next screen starts.
      activity.getSharedPreferences(activity.getString(2131952728), 0).edit().putInt(MainActivity.Companion.getCURRENT_SCHOOL_ID(), 0).apply();
      intent.setFlags(268468224);
      // The welcome screen is started before finishAffinity finishes this activity and those below
      // it sharing its affinity, and overridePendingTransition follows startActivity so it applies
      // to that launch.
      activity.startActivity(intent);
      activity.overridePendingTransition(2130772005, 0);
      activity.finishAffinity();
      return A6.A_2.a;
   }

   @Override
   public Object invoke(Object innerPadding, Object composer, Object changed) {
      invoke((PaddingValues)innerPadding, (Composer)composer, ((Number)changed).intValue());
      return A6.A_2.a;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(PaddingValues innerPadding, Composer composer, int changed) {
      int dirty;
      // When changed has no bits under mask 14, the composer is asked whether innerPadding differs
      // from last time, adding 4 if it does and 2 if not.
      if ((changed & 14) == 0) {
         dirty = changed | (composer.changed(innerPadding) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // The body is skipped only when dirty & 91 equals 18 and the composer allows skipping:
      // changed 16 with unchanged padding gives dirty 18 and may skip, while changed 0 gives dirty
      // 2 and always recomposes.
      if ((dirty & 91) != 18 || !composer.getSkipping()) {
         DinoAlertData alertData = this.dialogData.getValue();
         boolean showDialog = this.dialogState.getValue().booleanValue();
         Z.p_2 content = Z.q_2.c(78609234, new SchoolNavigationContent(innerPadding, this.colors, this.activity, this.dialogState), composer);
         actions.StateActivityDispatcher confirmAction = new actions.StateActivityDispatcher(2, this.dialogState, this.activity);
         composer.startReplaceGroup(-1271460748);
         // The dismiss dispatcher is created once and kept in the composer's remembered slot, so
         // later recompositions pass the same instance to BaseView.
         Object dismissAction = composer.rememberedValue();
         if (dismissAction == R.m_2.b) {
            dismissAction = new ScreenCallbackDispatcher(this.dialogState, 0);
            composer.updateRememberedValue(dismissAction);
         }
         composer.endReplaceGroup();

         BaseViewKt.BaseView(null, null, (Function2)content, false, showDialog, null, false, null, false, false, null, confirmAction, (Function0)dismissAction, alertData, null, null, null, composer, 384, 384, 116715);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
