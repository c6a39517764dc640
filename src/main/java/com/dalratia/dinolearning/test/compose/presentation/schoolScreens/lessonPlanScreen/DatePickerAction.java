/*
 * Turns a DatePickerDialog into a no-argument action that opens it. Kind 0 goes through
 * showCreateDatePicker and any other kind through showEditDatePicker.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import android.app.DatePickerDialog;

import kotlin.jvm.functions.Function0;

public final class DatePickerAction implements Function0 {
    public final int kind;
    public final DatePickerDialog dialog;

    public DatePickerAction(DatePickerDialog datePickerDialog, int kind) {
        this.kind = kind;
        this.dialog = datePickerDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        DatePickerDialog datePickerDialog = this.dialog;
        // The dialog is built by the caller, so this class only decides which show function
        // receives it.
        switch (kind) {
            case 0:
                return ClassroomLessonPlanScreenKt.showCreateDatePicker(datePickerDialog);
            default:
                return ClassroomLessonPlanScreenKt.showEditDatePicker(datePickerDialog);
        }
    }
}
