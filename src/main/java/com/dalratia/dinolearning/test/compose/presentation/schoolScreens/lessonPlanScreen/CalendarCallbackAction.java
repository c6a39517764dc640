/*
 * Wraps a Calendar and a callback as a no-argument action for the lesson-plan screen. Kind 0 runs
 * emitUtcTimestamp and any other kind runs emitEditTimestamp, both with the same calendar and
 * callback, and the result is returned as is.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalendarCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Calendar calendar;

    public CalendarCallbackAction(Calendar calendar, Function1 callback, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function1 function1 = this.callback;
        Calendar calendar = this.calendar;
        // Only 0 is singled out, so 1 or any other value takes the edit path.
        switch (kind) {
            case 0:
                return ClassroomLessonPlanScreenKt.emitUtcTimestamp(calendar, function1);
            default:
                return ClassroomLessonPlanScreenKt.emitEditTimestamp(calendar, function1);
        }
    }
}
