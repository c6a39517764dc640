/*
 * Turns a one-argument Kotlin call into a word-list request on the activity's LessonPlanViewModel.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import unit.UnitValue;

public final class LessonPlanWordListCallback implements Function1 {
  final LessonPlanActivity activity;

  public LessonPlanWordListCallback(LessonPlanActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public Object invoke(Object value) {
    // Accepts any Number and unboxes it with intValue, so 5L becomes 5. The result is always
    // UnitValue.
    invoke(((Number) value).intValue());
    return UnitValue.INSTANCE;
  }

  public final void invoke(int modelId) {
    LessonPlanViewModel lessonPlanViewModel = this.activity.lessonPlanViewModel;
    // The field is read on every call. If it is still null, the throw helper gets the property
    // name, and throw null ends this path in any case.
    if (lessonPlanViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lessonPlanViewModel");
      throw null;
    }
    lessonPlanViewModel.getWordList(modelId);
  }
}
