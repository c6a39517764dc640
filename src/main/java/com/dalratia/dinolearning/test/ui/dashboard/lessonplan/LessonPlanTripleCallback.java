package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Forwards three ids to the activity callback selected by {@code kind}.
 */
public final class LessonPlanTripleCallback implements Function3 {
  
  public final LessonPlanActivity activity;
  
  public LessonPlanTripleCallback(LessonPlanActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
  
  public final int kind;
  
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // All three arguments must be Integers. Kind 0 opens from the list, and every other kind uses
    // the filter game path; both hand the ids to handleOnGameView and return Unit.
    switch (this.kind) { 
      case 0: {
        activity.handleOnGameView((Integer)p1, (Integer)p2, (Integer)p3);
        return Unit.INSTANCE;
      }
      default: {
        activity.handleOnGameView((Integer)p1, (Integer)p2, (Integer)p3);
        return Unit.INSTANCE;
      }
    }
  }
}
