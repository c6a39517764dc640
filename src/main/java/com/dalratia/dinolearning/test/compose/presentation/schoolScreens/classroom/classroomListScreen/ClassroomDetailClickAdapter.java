/*
 * Lets a click handler that takes a boxed Integer be called through Function1 with either a boxed
 * or a primitive index. Both paths make exactly one call to the wrapped handler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen;

import core.UnitValue;

import kotlin.jvm.functions.Function1;

// Forwards the selected classroom index to the detail click handler.
public final class ClassroomDetailClickAdapter implements Function1<Integer, UnitValue> {
    final Function1<Integer, UnitValue> classroomDetailOnClick;

    public ClassroomDetailClickAdapter(Function1<? super Integer, UnitValue> function1) {
        // The cast only drops the wildcard bound, since a handler that accepts any supertype of
        // Integer also accepts an Integer.
        this.classroomDetailOnClick = (Function1<Integer, UnitValue>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public UnitValue invoke(Integer index) {
        // Unboxing a null index throws NullPointerException before the handler runs.
        invoke(index.intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(int i) {
        this.classroomDetailOnClick.invoke(Integer.valueOf(i));
    }
}
