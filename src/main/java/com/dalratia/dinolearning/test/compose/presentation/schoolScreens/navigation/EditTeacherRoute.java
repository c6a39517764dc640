/*
 * Shows the edit-teacher screen for a navigation destination. It gives the screen the
 * TeachersViewModel held by this route and a back callback that calls popBackStack on
 * SchoolNavigationActions. The Object-typed invoke casts scope, entry, composer and changed and
 * forwards them to the typed invoke, letting the route act as a Kotlin Function4. No arguments
 * from the entry are used.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherScreenKt;

import kotlin.jvm.functions.Function4;

public final class EditTeacherRoute implements Function4 {
   /**
    * The same instance goes to the screen on every invocation of this route.
    */
   final TeachersViewModel teachersViewModel;
   final SchoolNavigationActions navActions;

   public EditTeacherRoute(TeachersViewModel teachersViewModel, SchoolNavigationActions navActions) {
      this.teachersViewModel = teachersViewModel;
      this.navActions = navActions;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(final AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      // Copying the field into a local means the callback captures only the navigation actions,
      // not the route.
      SchoolNavigationActions actions = this.navActions;
      EditTeacherScreenKt.EditTeacherScreen(this.teachersViewModel, null, () -> invoke$lambda$0(actions), $composer, 8, 2);
   }

   @Override
   public Object invoke(Object scope, Object entry, Object composer, Object changed) {
      invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public static Unit popBackStack(SchoolNavigationActions navActions) {
      return invoke$lambda$0(navActions);
   }

   private static final Unit invoke$lambda$0(SchoolNavigationActions navActions) {
      navActions.popBackStack();
      return Unit.INSTANCE;
   }
}
