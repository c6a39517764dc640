/*
 * Renders the create-teacher screen as a navigation destination. It passes in the
 * TeachersViewModel held by the route and a callback that pops the back stack through
 * SchoolNavigationActions. The untyped four-argument invoke casts its arguments and forwards them
 * to the typed one, so the route fits where a Kotlin Function4 is expected. The back stack entry
 * itself is never read.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen.CreateTeacherScreenKt;

import kotlin.jvm.functions.Function4;

public final class CreateTeacherRoute implements Function4 {
   /**
    * This view model is supplied from outside, so every invocation of the route reuses the same
    * instance instead of obtaining one per entry.
    */
   final TeachersViewModel teachersViewModel;
   final SchoolNavigationActions navActions;

   public CreateTeacherRoute(TeachersViewModel teachersViewModel, SchoolNavigationActions navActions) {
      this.teachersViewModel = teachersViewModel;
      this.navActions = navActions;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(final AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      SchoolNavigationActions actions = this.navActions;
      CreateTeacherScreenKt.CreateTeacherScreen(this.teachersViewModel, null, () -> invoke$lambda$0(actions), $composer, 8, 2);
   }

   @Override
   public Object invoke(Object scope, Object entry, Object composer, Object changed) {
      invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Runs the same body as the screen's back callback, so other code can trigger that pop
    * directly.
    */
   public static Unit popBackStack(SchoolNavigationActions navActions) {
      return invoke$lambda$0(navActions);
   }

   private static final Unit invoke$lambda$0(SchoolNavigationActions navActions) {
      navActions.popBackStack();
      return Unit.INSTANCE;
   }
}
