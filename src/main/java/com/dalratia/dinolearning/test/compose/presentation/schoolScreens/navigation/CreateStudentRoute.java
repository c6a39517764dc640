/*
 * Renders the create-student screen as a navigation destination. The typed invoke reads the
 * classroom id from the back stack entry's arguments and passes it to CreateStudentScreen with a
 * callback that pops the back stack. The untyped invoke casts its four arguments and forwards them
 * to the typed one, so the route can be used wherever a Kotlin Function4 is expected.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen.CreateStudentScreenKt;

import kotlin.jvm.functions.Function4;

public final class CreateStudentRoute implements Function4 {
   final SchoolNavigationActions navActions;

   public CreateStudentRoute(SchoolNavigationActions navActions) {
      this.navActions = navActions;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(final AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      // The classroom id falls back to 0 when the entry has no arguments
      BaseBundle bundle = it.getArguments();
      // A bundle that is present but lacks the classroomId key also yields 0, because getInt
      // returns 0 for a missing key.
      int classroomId = bundle != null ? bundle.getInt("classroomId") : 0;
      SchoolNavigationActions actions = this.navActions;
      CreateStudentScreenKt.CreateStudentScreen(null, classroomId, null, () -> invoke$lambda$0(actions), $composer, 0, 5);
   }

   @Override
   public Object invoke(Object scope, Object entry, Object composer, Object changed) {
      // Arguments of other types throw ClassCastException, and changed must be a Number.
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
