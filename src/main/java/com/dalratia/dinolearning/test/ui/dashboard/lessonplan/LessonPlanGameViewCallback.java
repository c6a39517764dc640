/*
 * Adapts LessonPlanActivity.handleOnGameView to a three-argument Kotlin function.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import kotlin.jvm.functions.Function3;

import unit.UnitValue;

public final class LessonPlanGameViewCallback implements Function3 {
  final LessonPlanActivity activity;

  public LessonPlanGameViewCallback(LessonPlanActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    // All three arguments must be Integers, and a null passes the cast unchanged. The result is
    // always the UnitValue singleton.
    invoke((Integer) p1, (Integer) p2, (Integer) p3);
    return UnitValue.INSTANCE;
  }

  /**
   * Passes the arguments in order as word list type, content id and game type id.
   */
  public final void invoke(Integer wordListType, Integer contentId, Integer gameTypeId) {
    this.activity.handleOnGameView(wordListType, contentId, gameTypeId);
  }
}
