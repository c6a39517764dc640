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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.dalratia.dinolearning.test.compose.theme.DinoColors;
import io.realm.Realm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DashboardDialogContent2 implements Function3 {
   final MutableState<DinoAlertData> dialogData;
   final MutableState<Boolean> dialogState;
   final DinoColors colors;
   final ClassroomDashboardActivity activity;

   public DashboardDialogContent2(MutableState<DinoAlertData> dialogData, MutableState<Boolean> dialogState, DinoColors colors, ClassroomDashboardActivity activity) {
      this.dialogData = dialogData;
      this.dialogState = dialogState;
      this.colors = colors;
      this.activity = activity;
   }

   public static Unit closeDialog(MutableState dialogState) {
      dialogState.setValue(false);
      return Unit.INSTANCE;
   }

   /**
    * Steps run in this order: close the dialog, open a Realm transaction before f() and e(), and
    * reset the stored current school id to 0. Then the welcome activity starts, and finishAffinity
    * runs last.
    */
   public static Unit logoutAndRestart(MutableState dialogState, ClassroomDashboardActivity activity) {
      dialogState.setValue(false);
      Realm realm = Realm.getDefaultInstance();
      realm.beginTransaction();
      realm.deleteAll();
      realm.commitTransaction();
      Intent intent = new Intent(activity, WelcomeActivity.class);
      activity.getSharedPreferences(activity.getString(2131952728), 0).edit().putInt(MainActivity.Companion.getCURRENT_SCHOOL_ID(), 0).apply();
      intent.setFlags(32768);
      activity.startActivity(intent);
      activity.overridePendingTransition(com.dalratia.dinolearning.test.R.anim.slide_out_right, 0);
      activity.finishAffinity();
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object innerPadding, Object composer, Object changed) {
      invoke((PaddingValues)innerPadding, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(PaddingValues innerPadding, Composer composer, int changed) {
      int dirty;
      // When the caller has not reported innerPadding's state (bits 14 clear), it is compared
      // here. 4 means changed and 2 means unchanged.
      if ((changed & 14) == 0) {
         dirty = changed | (composer.changed(innerPadding) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Example: unchanged innerPadding contributes 2. The body is skipped only when dirty & 91
      // equals exactly 18 and the composer allows skipping.
      if ((dirty & 91) != 18 || !composer.getSkipping()) {
         DinoAlertData alertData = this.dialogData.getValue();
         boolean showDialog = this.dialogState.getValue().booleanValue();
         final PaddingValues padding = innerPadding;
         final DinoColors colors = this.colors;
         final ClassroomDashboardActivity activity = this.activity;
         final MutableState<Boolean> dialogState = this.dialogState;
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(78609234, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
            ClassroomDashboardActivityKt.SchoolNavigationContent(padding, colors, activity, dialogState, c, 0);
            return Unit.INSTANCE;
         }, composer, 54);
         // This is recreated on every pass through the body, unlike the remembered dismiss
         // callback below.
         Function0<Unit> confirmAction = () -> logoutAndRestart(dialogState, activity);
         composer.startReplaceGroup(-1271460748);
         Object dismissAction = composer.rememberedValue();
         // Stored on first composition, so BaseView gets the same dismiss callback (case 0,
         // closeDialog) on every recomposition.
         if (dismissAction == Composer.Companion.getEmpty()) {
            dismissAction = (Function0<Unit>) () -> closeDialog(dialogState);
            composer.updateRememberedValue(dismissAction);
         }
         composer.endReplaceGroup();

         BaseViewKt.BaseView(null, null, (Function2)content, false, showDialog, null, false, null, false, false, null, confirmAction, (Function0)dismissAction, alertData, null, null, null, composer, 384, 384, 116715);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
