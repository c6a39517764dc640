/*
 * Adapts LessonPlanActivity callbacks to a Kotlin one-argument function, and the kind fixed at
 * construction decides which callback gets the value. Kinds 1 to 5 pass the value to static
 * activity methods and return whatever those methods return. Kind 0 and the default ask the
 * activity's view model for a word list and return Unit.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import com.dalratia.dinolearning.test.data.api.models.response.ContentWordListResponse;
import com.dalratia.dinolearning.test.data.api.models.response.UserDataResponse;
import com.dalratia.dinolearning.test.realm.models.Lesson;
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote.GetPersonelStatisticsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a value to the activity callback selected by {@code kind}.
 */
public final class LessonPlanCallbackFunction implements Function1 {
  
  /**
   * Activity whose callbacks and view model every branch uses.
   */
  public final LessonPlanActivity activity;
  
  public LessonPlanCallbackFunction(LessonPlanActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
  
  public final int kind;
  
  @Override
  public final Object invoke(Object value) {
    // Each branch casts the value to the type its callback takes; kind 4 casts to a raw List, and
    // kind 5 to ContentWordListResponse. A value of another type throws ClassCastException.
    switch (this.kind) { 
      case 0: {
        // Reads the lessonPlanViewModel field directly, so the field must already be set; the
        // value must be an Integer.
        activity.lessonPlanViewModel.getWordList((Integer)value);
        return Unit.INSTANCE;
      }
      case 1: {
        return LessonPlanActivity.showPdfDialog(activity, (Lesson.LessonDataFull)value);
      }
      case 2: {
        return LessonPlanActivity.bindStatistics(activity, (GetPersonelStatisticsResponse)value);
      }
      case 3: {
        return LessonPlanActivity.bindUserData(activity, (UserDataResponse)value);
      }
      case 4: {
        return LessonPlanActivity.bindLessonPlan(activity, (List)value);
      }
      case 5: {
        return LessonPlanActivity.bindWordList(activity, (ContentWordListResponse)value);
      }
      // Kind 6 and any other unmatched kind, such as -1, behave like kind 0.
      default: {
        activity.lessonPlanViewModel.getWordList((Integer)value);
        return Unit.INSTANCE;
      }
    }
  }
}
