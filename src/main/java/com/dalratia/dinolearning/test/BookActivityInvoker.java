/*
 * Adapts one Function1 to five BookActivity static handlers, chosen by caseIndex. Indexes 0, 1 and
 * 2 treat the argument as ResponseData, 3 as Lesson.LessonDataFull, and any other index, negative
 * ones included, as BookContentResponse. For example, caseIndex 2 sends a ResponseData to
 * handleAudioSavedResponse; an argument of the wrong type throws ClassCastException.
 */
package com.dalratia.dinolearning.test;

import com.dalratia.dinolearning.test.data.api.models.response.BookContentResponse;
import com.dalratia.dinolearning.test.helpers.web.ResponseData;
import com.dalratia.dinolearning.test.realm.models.Lesson;

import kotlin.jvm.functions.Function1;

public final class BookActivityInvoker implements Function1 {
    public final int caseIndex; public final BookActivity activity;
    public BookActivityInvoker(BookActivity activity, int caseIndex) { this.caseIndex = caseIndex; this.activity = activity; }
    @Override
    public final Object invoke(Object it) {
        switch (caseIndex) {
            case 0: return BookActivity.handleCompleteResponse(activity, (ResponseData) it);
            case 1: return BookActivity.handleResponseCallback(activity, (ResponseData) it);
            case 2: return BookActivity.handleAudioSavedResponse(activity, (ResponseData) it);
            case 3: return BookActivity.handleLessonData(activity, (Lesson.LessonDataFull) it);
            default: return BookActivity.handleBookContent(activity, (BookContentResponse) it);
        }
    }
}
