package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Reruns one student screen with the captured view model and values. Id 0 is assignments, 1 is
 * lesson plan, 2 is grades, 3 is profile, and any other id is progress.
 */
public final class StudentScreenComposer implements Function2 {
  public final int id;

  public final BaseViewModel vm;

  public final int changed;

  public final int capturedEvent;

  /**
   * The parameter order differs from the field order: event comes third and id comes last.
   */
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
    // vm is cast to that screen's own view model type. Pairing an id with a different view model
    // type throws ClassCastException when invoked.
    switch (id) {
      case 0:
        // The first argument must be a Composer and the second an Integer, otherwise the casts
        // throw.
        return AssignmentsScreenKt.recomposeAssignmentsScreen((AssignmentsViewModel) vm, changed, event, (Composer) object, (Integer) object2);
      case 1:
        return LessonPlanScreenKt.recomposeLessonPlanScreen((LessonPlanViewModel) vm, changed, event, (Composer) object, (Integer) object2);
      case 2:
        return MyGradesScreenKt.recomposeMyGradesScreen((MyGradesViewModel) vm, changed, event, (Composer) object, (Integer) object2);
      case 3:
        return MyProfileScreenKt.recomposeMyProfileScreen((MyProfileViewModel) vm, changed, event, (Composer) object, (Integer) object2);
      default:
        return MyProgressScreenKt.recomposeMyProgressScreen((MyProgressViewModel) vm, changed, event, (Composer) object, (Integer) object2);
    }
  }
}
