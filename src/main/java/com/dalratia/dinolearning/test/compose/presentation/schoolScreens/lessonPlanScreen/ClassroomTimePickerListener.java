/*
 * Receives the hour and minute picked in a TimePickerDialog and sends them to the lesson-plan
 * screen logic. It passes along a captured Calendar and a MutableState, and the kind chooses
 * whether the create or the edit handler applies them.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

// kind 0 handles the create flow, any other value the edit flow
public final class ClassroomTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final Calendar calendar;
    public final MutableState state;

    public ClassroomTimePickerListener(Calendar calendar, MutableState state, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.state = state;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int kind = this.kind;
        MutableState state = this.state;
        Calendar calendar = this.calendar;
        // The dialog's TimePicker, hour and minute are forwarded unchanged, so any validation or
        // rounding is left to the chosen handler.
        switch (kind) {
            case 0:
                ClassroomLessonPlanScreenKt.onCreateTimePicked(calendar, state, timePicker, hourOfDay, minute);
                return;
            default:
                ClassroomLessonPlanScreenKt.onEditTimePicked(calendar, state, timePicker, hourOfDay, minute);
                return;
        }
    }
}
