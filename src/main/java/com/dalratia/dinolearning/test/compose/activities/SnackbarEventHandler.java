/*
 * Lets several scaffold contents share one Function1. It forwards a SnackbarEvent, with the
 * captured coroutine scope and snackbar host state, to the static handler picked by caseIndex and
 * returns that handler's result.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.material3.W0_2;

import com.dalratia.dinolearning.test.compose.utils.SnackbarEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Routes a snackbar event to the screen handler selected by caseIndex.
public final class SnackbarEventHandler implements Function1 {
   public final int caseIndex;
   public final CoroutineScope scope;
   public final W0_2 snackbarHostState;

   public SnackbarEventHandler(CoroutineScope scope, W0_2 snackbarHostState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.scope = scope;
      this.snackbarHostState = snackbarHostState;
   }

   @Override
   public final Object invoke(Object value) {
      int caseIndex = this.caseIndex;
      CoroutineScope scope = this.scope;
      W0_2 snackbarHostState = this.snackbarHostState;
      // The cast runs before the switch, so an argument that is not a SnackbarEvent throws
      // ClassCastException whatever caseIndex is.
      SnackbarEvent event = (SnackbarEvent)value;
      switch (caseIndex) {
         case 0:
            return ClassroomDashboardContent.onSnackbarEvent(scope, snackbarHostState, event);
         case 1:
            return LessonPlanScaffoldContent.onSnackbarEvent(scope, snackbarHostState, event);
         case 2:
            return SettingsSnackbarContent.handleSnackbarEvent(scope, snackbarHostState, event);
         // Every caseIndex other than 0, 1 and 2 reaches this handler, negative values included.
         default:
            return DashboardScaffoldContent.handleSnackbarEvent(scope, snackbarHostState, event);
      }
   }
}
