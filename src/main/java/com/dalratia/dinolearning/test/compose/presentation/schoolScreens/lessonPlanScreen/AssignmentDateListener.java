/*
 * Forwards a date picked in an Android DatePickerDialog to one of two ClassroomLessonPlanScreenKt
 * handlers, together with the calendar and Compose state the listener was built with.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

// Date picker callback for the create (0) or edit assignment dialog.
public final class AssignmentDateListener implements DatePickerDialog.OnDateSetListener {
    public final int index;
    public final Calendar calendar;
    public final MutableState dateState;

    public AssignmentDateListener(Calendar calendar, MutableState dateState, int index) {
        this.index = index;
        this.calendar = calendar;
        this.dateState = dateState;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Index 0 goes to the create handler; every other value, including negatives, goes to the
        // edit handler. The month is passed on exactly as the dialog reports it, and Android
        // reports it zero-based.
        switch (this.index) {
            case 0:
                ClassroomLessonPlanScreenKt.onCreateDatePicked(this.calendar, this.dateState, datePicker, year, month, day);
                return;
            default:
                ClassroomLessonPlanScreenKt.onEditDatePicked(this.calendar, this.dateState, datePicker, year, month, day);
                return;
        }
    }
}
