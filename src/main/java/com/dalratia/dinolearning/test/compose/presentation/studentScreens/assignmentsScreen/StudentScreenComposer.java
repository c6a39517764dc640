/*
 * Wraps a deferred call to one of five student screen composables (assignments, lesson plan,
 * grades, profile or progress) as a two-argument function. The view model, change flags and event
 * value are captured at construction; invoke later casts the view model to the type the chosen
 * screen expects and passes it the Composer it receives. Each branch returns Unit.INSTANCE.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StudentScreenComposer implements Function2 {
  public final int id;

  public final BaseViewModel vm;

  /**
   * Caller-supplied change flags; invoke sets bit 0 with changed | 1 before passing them through
   * updateChangedFlags, so every screen receives the same adjustment.
   */
  public final int changed;

  /**
   * Passed unchanged as the last argument of whichever screen call is chosen.
   */
  public final int capturedEvent;

  public StudentScreenComposer(BaseViewModel vm, int changed, int event, int id) {
    this.id = id;
    this.vm = vm;
    this.changed = changed;
    this.capturedEvent = event;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    int id = this.id;
    int event = this.capturedEvent;
    int changed = this.changed;
    BaseViewModel vm = this.vm;
    // The id must agree with the view model's real type: with id 1, vm must be a
    // LessonPlanViewModel or the cast throws ClassCastException, and any id other than 0 to 3 goes
    // to MyProgressScreen, so vm must then be a MyProgressViewModel.
    switch (id) {
      case 0:
        // The first argument must be a Composer, otherwise the cast throws; the second is not
        // used.
        AssignmentsScreenKt.AssignmentsScreen((AssignmentsViewModel) vm, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changed | 1), event);
        return Unit.INSTANCE;
      case 1:
        LessonPlanScreenKt.LessonPlanScreen((LessonPlanViewModel) vm, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changed | 1), event);
        return Unit.INSTANCE;
      case 2:
        MyGradesScreenKt.MyGradesScreen((MyGradesViewModel) vm, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changed | 1), event);
        return Unit.INSTANCE;
      case 3:
        MyProfileScreenKt.MyProfileScreen((MyProfileViewModel) vm, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changed | 1), event);
        return Unit.INSTANCE;
      default:
        MyProgressScreenKt.MyProgressScreen((MyProgressViewModel) vm, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changed | 1), event);
        return Unit.INSTANCE;
    }
  }
}
