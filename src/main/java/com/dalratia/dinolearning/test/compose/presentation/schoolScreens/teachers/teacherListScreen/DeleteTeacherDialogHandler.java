/*
 * Delete-click handler for one teacher. It fills the dialog-data state with a confirmation built
 * from the captured teacher, then sets the dialog-visibility state to true. The int passed to
 * invoke is converted but never read; the teacher and both states come from the constructor.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen;

import app.core.UnitValue;

import app.util.ObjectAppendHelper;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function1;

public final class DeleteTeacherDialogHandler implements Function1 {
    final MutableState<DinoAlertData> dialogData;
    final TeacherModel teacher;
    final MutableState<Boolean> dialogState;

    public DeleteTeacherDialogHandler(MutableState<DinoAlertData> dialogData, TeacherModel teacherModel, MutableState<Boolean> dialogState) {
        this.dialogData = dialogData;
        this.teacher = teacherModel;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; its value plays no part in the dialog content.
        invoke(((Number) obj).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(int i2) {
        MutableState<DinoAlertData> mutableState = this.dialogData;
        int id2 = this.teacher.getId();
        // Example: first name A and last name B give "Teacher “A B” will be permanently deleted."
        // using curly quotes.
        String message = ObjectAppendHelper.concat("Teacher \u201c", this.teacher.getFirstName(), " ", this.teacher.getLastName(),
                "\u201d will be permanently deleted.");
        // The alert carries the teacher's id along with the title, message and button labels. It
        // is set before visibility turns true, so the dialog has its content when it appears.
        mutableState.setValue(new DinoAlertData(id2, "Delete this teacher?", message, "Cancel", "Delete"));
        this.dialogState.setValue(Boolean.TRUE);
    }
}
