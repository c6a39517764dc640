/*
 * Turns a row's edit click into a call to editStudentClick, passing the classroom id first and the
 * student id second, both boxed as Integer.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen;

import kotlin.Unit;


import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.Student;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditStudentClickHandler implements Function1<Integer, Unit> {
    final Function2<Integer, Integer, Unit> editStudentClick;
    final int classroomId;
    final Student student;

    public EditStudentClickHandler(Function2<? super Integer, ? super Integer, Unit> editStudentClick, int classroomId, Student student) {
        this.editStudentClick = (Function2<Integer, Integer, Unit>) editStudentClick;
        this.classroomId = classroomId;
        this.student = student;
    }

    @Override
    public Unit invoke(Integer value) {
        invoke(value.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(int i) {
        // A null student sends id 0 in its place. For example, classroom 7 with no student calls
        // editStudentClick(7, 0).
        this.editStudentClick.invoke(Integer.valueOf(this.classroomId), Integer.valueOf(this.student != null ? this.student.getId() : 0));
    }
}
