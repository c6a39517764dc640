/*
 * Adapts a callback taking a classroom index to the untyped Function1 interface, passing each
 * index straight on to the captured callback.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen;

import kotlin.jvm.functions.Function1;

import unit.UnitValue;

/** Forwards the selected classroom index to the captured callback. */
public final class SelectClassroomIntAdapter implements Function1 {
    final Function1<Integer, UnitValue> $classroomSelected;

    @Override
    public Object invoke(Object index) {
        // The argument must be a Number or the cast throws; the callback's own result is discarded
        // and UnitValue is returned instead.
        invoke(((Number) index).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(int index) {
        $classroomSelected.invoke(index);
    }

    public SelectClassroomIntAdapter(Function1<? super Integer, UnitValue> classroomSelected) {
        $classroomSelected = (Function1<Integer, UnitValue>) classroomSelected;
    }
}
