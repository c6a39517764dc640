/*
 * Handles a delete click on a student row in two steps. It first fills a shared alert-data state
 * with the student's id, a title and a message, and then sets a shared boolean state to open the
 * dialog.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen;

import kotlin.Unit;



import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.Student;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.SubuserX;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function1;

public final class DeleteStudentClickHandler implements Function1<Integer, Unit> {
    final MutableState<DinoAlertData> dialogData;
    final Student student;
    final MutableState<Boolean> dialogState;

    public DeleteStudentClickHandler(MutableState<DinoAlertData> dialogData, Student student, MutableState<Boolean> dialogState) {
        this.dialogData = dialogData;
        this.student = student;
        this.dialogState = dialogState;
    }

    @Override
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(int i) {
        // When student is null, the alert is built with id 0.
        int studentId = this.student != null ? this.student.getId() : 0;
        SubuserX subuser = this.student != null ? this.student.getSubuser() : null;
        String name = subuser != null ? subuser.getName() : null;
        this.dialogData.setValue(new DinoAlertData(studentId, "Delete this student?", "Student " + name + " will be permanently deleted."));
        // The visibility flag is set after the alert content, so any code that reacts to
        // dialogState sees the new title and message.
        this.dialogState.setValue(true);
    }
}
