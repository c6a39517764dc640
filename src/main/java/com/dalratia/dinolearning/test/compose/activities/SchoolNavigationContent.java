/*
 * Composable content that places the school navigation graph inside the scaffold padding and gives
 * it two callbacks. invoke builds a modifier from innerPadding and colors.background and creates a
 * website handler from the activity. It also remembers a ScreenCallbackDispatcher with case 1, so
 * the graph's open-dialog callback sets the shared dialogState to true. onWebsiteSelected maps
 * each WebsiteEnum constant to an openWebsite call.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.user.ReceiverDispatchFunction;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationGraphKt;

import graphics.layer.U_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SchoolNavigationContent implements Function2 {
   final PaddingValues innerPadding;
   final theme.AppColors colors;
   final ClassroomDashboardActivity activity;
   /**
    * The same MutableState held by DashboardDialogContent2, so setting it here makes that content
    * show its dialog on the next recomposition.
    */
   final MutableState<Boolean> dialogState;

   public SchoolNavigationContent(PaddingValues innerPadding, theme.AppColors colors, ClassroomDashboardActivity activity, MutableState<Boolean> dialogState) {
      this.innerPadding = innerPadding;
      this.colors = colors;
      this.activity = activity;
      this.dialogState = dialogState;
   }

   /**
    * A constant not matched by the three cases throws A6.z_2, and a null website throws
    * NullPointerException from the switch itself.
    */
   public static A6.A_2 onWebsiteSelected(ClassroomDashboardActivity activity, WebsiteEnum website) {
      switch (website) {
         case WEBSITE:
            StudentDashboardActivityKt.openWebsite(activity, "https://www.kids-language.example/");
            break;
         case BLOG:
            StudentDashboardActivityKt.openWebsite(activity, "https://www.kids-language.example/blog/");
            break;
         case CONTACT_TEACHER:
            StudentDashboardActivityKt.openWebsite(activity, "");
            break;
         default:
            throw new A6.z_2();
      }

      return A6.A_2.a;
   }

   /**
    * Reached through ScreenCallbackDispatcher case 1, the callback remembered in invoke.
    */
   public static A6.A_2 openDialog(MutableState dialogState) {
      dialogState.setValue(true);
      return A6.A_2.a;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer)composer, ((Number)changed).intValue());
      return A6.A_2.a;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // Skips only when changed & 11 equals 2 and the composer allows skipping: changed 2 may
      // skip, while changed 0 or 3 recomposes.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         Modifier modifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.b_2.r(Modifier.Companion, this.innerPadding), this.colors.background, U_2.c);
         ReceiverDispatchFunction websiteHandler = new ReceiverDispatchFunction(this.activity, 2);
         composer.startReplaceGroup(-1445231958);
         Object openDialogAction = composer.rememberedValue();
         // Built only when the remembered slot equals R.m_2.b, then stored, so recomposition hands
         // the graph the same dispatcher.
         if (openDialogAction == R.m_2.b) {
            openDialogAction = new ScreenCallbackDispatcher(this.dialogState, 1);
            composer.updateRememberedValue(openDialogAction);
         }
         composer.endReplaceGroup();
         SchoolNavigationGraphKt.SchoolNavigationGraph(modifier, false, null, null, null, null, null, websiteHandler, (Function0)openDialogAction, composer, 100663296, 126);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
