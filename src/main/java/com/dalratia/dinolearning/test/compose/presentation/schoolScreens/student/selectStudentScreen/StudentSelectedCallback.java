/*
 * Turns a chosen student id into a call of the screen's three-id callback, adding the school id
 * from the current classroom detail and the classroom id captured at construction.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen;

import kotlin.Unit;

import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


public final class StudentSelectedCallback implements Function1<Integer, Unit> {
    final Function3<Integer, Integer, Integer, Unit> $onStudentSelected;
    final Integer $classroomId;
    final State<SelectStudentState> $selectStudentStateDelegate;

    public StudentSelectedCallback(Function3<? super Integer, ? super Integer, ? super Integer, Unit> $onStudentSelected, Integer $classroomId,
            State<SelectStudentState> $selectStudentState) {
        this.$onStudentSelected = (Function3<Integer, Integer, Integer, Unit>) $onStudentSelected;
        this.$classroomId = $classroomId;
        this.$selectStudentStateDelegate = $selectStudentState;
    }

    /**
     * Reads the state when invoked, not when constructed, so it uses the classroom detail current
     * at selection time.
     */
    public final void invoke(int $studentId) {
        GetClassroomDetailResponse selected = $selectStudentStateDelegate.getValue().getClassroomDetailModel();
        Integer schoolId;
        // A missing detail model or school id becomes 0, as does a null classroomId; with no
        // detail, a null classroomId and student 42, the call is onStudentSelected(0, 0, 42).
        int schoolIdValue = selected == null || (schoolId = selected.getSchoolId()) == null ? 0 : schoolId.intValue();
        Integer num = $classroomId;
        $onStudentSelected.invoke(Integer.valueOf(schoolIdValue), Integer.valueOf(num == null ? 0 : num.intValue()), Integer.valueOf($studentId));
    }

    @Override
    public Unit invoke(Integer studentId) {
        invoke(studentId.intValue());
        return Unit.INSTANCE;
    }
}
