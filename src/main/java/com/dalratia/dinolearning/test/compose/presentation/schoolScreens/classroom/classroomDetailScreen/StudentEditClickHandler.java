/*
 * Turns a two-argument edit callback into a one-argument click handler by fixing the classroom id
 * as the first argument, with the clicked integer as the second. For classroom 7 and a click
 * carrying 12, onStudentEditClicked receives (7, 12).
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen;

import base.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StudentEditClickHandler implements Function1 {
    final Function2<Integer, Integer, UnitValue> onStudentEditClicked;
    final int classroomId;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object num) {
        invoke(((Number) num).intValue());
        // The edit callback's result is dropped, and Unit is returned in its place.
        return UnitValue.INSTANCE;
    }

    public final void invoke(int it) {
        this.onStudentEditClicked.invoke(Integer.valueOf(this.classroomId), Integer.valueOf(it));
    }

    public StudentEditClickHandler(Function2<? super Integer, ? super Integer, UnitValue> function2, int i) {
        this.onStudentEditClicked = (Function2<Integer, Integer, UnitValue>) function2;
        this.classroomId = i;
    }
}
