/*
 * Click handler for deleting a student. It does not delete anything: it fills the shared dialog
 * data with a confirmation alert for this student, then opens the dialog by setting the flag. The
 * clicked integer is ignored, and the id in the alert comes from the captured Student.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen;

import base.UnitValue;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.Student;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function1;

public final class DeleteStudentClickHandler implements Function1 {
    final MutableState<DinoAlertData> dialogData;
    final Student data;
    final MutableState<Boolean> dialogState;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object num) {
        // The argument is unboxed, but the typed overload never uses it.
        invoke(((Number) num).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(int it) {
        // The data is set before the flag, so the dialog is not opened while still holding an
        // earlier alert. The remaining constructor arguments are passed as given.
        this.dialogData.setValue(new DinoAlertData(this.data.getId(), "Delete student?",
                "This student will delete permenantely", null, null, 24, null));
        this.dialogState.setValue(true);
    }

    public DeleteStudentClickHandler(MutableState<DinoAlertData> mutableState, Student student, MutableState<Boolean> mutableState2) {
        this.dialogData = mutableState;
        this.data = student;
        this.dialogState = mutableState2;
    }
}
