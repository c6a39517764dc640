/*
 * Adapts three GradeBookActivity callbacks to a Kotlin one-argument function, so a response object
 * can be handed to code that expects a Function1. The kind fixed at construction decides which
 * companion method receives the value and what the value is cast to, and every path returns Unit.
 */
package com.dalratia.dinolearning.test.ui.dashboard.gradeBook;

import com.dalratia.dinolearning.test.data.api.models.response.CurrentStudentResponse;
import com.dalratia.dinolearning.test.data.api.models.response.GradeResponse;
import com.dalratia.dinolearning.test.data.api.models.response.StudentAssignmentsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a response to the activity callback selected by {@code kind}.
 */
public final class GradeBookCallbackFunction implements Function1 {
  
  /**
   * Activity passed to whichever callback runs; held for as long as this function object lives.
   */
  public final GradeBookActivity activity;
  
  public GradeBookCallbackFunction(GradeBookActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
  
  public final int kind;
  
  @Override
  public final Object invoke(Object value) {
    // Kind 0 casts to StudentAssignmentsResponse and kind 1 to GradeResponse. Any other kind casts
    // to CurrentStudentResponse, so kind 7 also reaches showStudentInfo. A value of the wrong type
    // throws ClassCastException at the cast.
    switch (this.kind) { 
      case 0: {
        GradeBookActivity.Companion.showAssignments(activity, (StudentAssignmentsResponse)value);
        return Unit.INSTANCE;
      }
      case 1: {
        GradeBookActivity.Companion.showGrades(activity, (GradeResponse)value);
        return Unit.INSTANCE;
      }
      default: {
        GradeBookActivity.Companion.showStudentInfo(activity, (CurrentStudentResponse)value);
        return Unit.INSTANCE;
      }
    }
  }
}
