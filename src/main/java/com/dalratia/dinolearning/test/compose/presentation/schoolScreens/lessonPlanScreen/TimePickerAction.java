/*
 * Turns a TimePickerDialog into a no-argument action that opens it. Kind 0 goes through
 * showCreateTimePicker and any other kind through showEditTimePicker.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import android.app.TimePickerDialog;

import kotlin.jvm.functions.Function0;

public final class TimePickerAction implements Function0 {
    public final int kind;
    public final TimePickerDialog dialog;

    public TimePickerAction(TimePickerDialog timePickerDialog, int kind) {
        this.kind = kind;
        this.dialog = timePickerDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TimePickerDialog timePickerDialog = this.dialog;
        // This mirrors DatePickerAction, so both picker kinds use the same numbering for create
        // and edit.
        switch (kind) {
            case 0:
                return ClassroomLessonPlanScreenKt.showCreateTimePicker(timePickerDialog);
            default:
                return ClassroomLessonPlanScreenKt.showEditTimePicker(timePickerDialog);
        }
    }
}
