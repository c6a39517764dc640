/*
 * Renders the school home screen as a navigation destination, giving MySchoolScreen a callback
 * that opens the profile navigation through SchoolNavigationActions. The Object-typed invoke casts
 * its four arguments and delegates to the typed invoke, so the route can serve as a Kotlin
 * Function4. The back stack entry goes unused.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolScreenKt;

import kotlin.jvm.functions.Function4;

public final class MySchoolScreenRoute implements Function4 {
   final SchoolNavigationActions navActions;

   public MySchoolScreenRoute(SchoolNavigationActions navActions) {
      this.navActions = navActions;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(final AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      SchoolNavigationActions actions = this.navActions;
      // This callback navigates to the profile instead of popping the back stack as the other
      // school routes do.
      MySchoolScreenKt.MySchoolScreen(null, () -> invoke$lambda$0(actions), $composer, 0, 1);
   }

   @Override
   public Object invoke(Object scope, Object entry, Object composer, Object changed) {
      invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Lets code outside the screen trigger the same profile navigation as the callback.
    */
   public static Unit navigateToMyProfile(SchoolNavigationActions navActions) {
      return invoke$lambda$0(navActions);
   }

   private static final Unit invoke$lambda$0(SchoolNavigationActions navActions) {
      navActions.navigateToMyProfileNavigation();
      return Unit.INSTANCE;
   }
}
