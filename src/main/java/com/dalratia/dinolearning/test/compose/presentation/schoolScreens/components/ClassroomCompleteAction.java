/*
 * Pairs a ClassroomBottomSheetModel with a callback that expects one, so the pair can run later as
 * a zero-argument function. invoke() goes through notifyComplete(), which passes the stored model
 * to the callback, and then returns UnitValue.INSTANCE whatever the callback returned.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import A6.UnitValue;

import com.dalratia.dinolearning.test.compose.domain.model.ClassroomBottomSheetModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClassroomCompleteAction implements Function0 {
    final ClassroomBottomSheetModel classroomData;
    final Function1<ClassroomBottomSheetModel, UnitValue> onComplete;

    public final void notifyComplete() {
        this.onComplete.invoke(this.classroomData);
    }

    /**
     * The unchecked cast only narrows the wildcard, and the callback only ever receives
     * classroomData.
     */
    public ClassroomCompleteAction(Function1<? super ClassroomBottomSheetModel, UnitValue> function1, ClassroomBottomSheetModel classroomBottomSheetModel) {
        this.onComplete = (Function1<ClassroomBottomSheetModel, UnitValue>) function1;
        this.classroomData = classroomBottomSheetModel;
    }

    @Override
    public Object invoke() {
        notifyComplete();
        return UnitValue.INSTANCE;
    }
}
