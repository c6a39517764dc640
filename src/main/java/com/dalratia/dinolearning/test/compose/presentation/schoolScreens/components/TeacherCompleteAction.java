/*
 * Wraps a callback and a TeacherBottomSheetModel into a zero-argument function. invoke() delegates
 * to notifyComplete(), which applies the callback to the stored model, then returns
 * UnitValue.INSTANCE. The field named classroomData holds that teacher model, and neither field
 * can change after construction.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import A6.UnitValue;

import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TeacherCompleteAction implements Function0 {
    final Function1<TeacherBottomSheetModel, UnitValue> onComplete;
    final TeacherBottomSheetModel classroomData;

    public final void notifyComplete() {
        this.onComplete.invoke(this.classroomData);
    }

    public TeacherCompleteAction(Function1<? super TeacherBottomSheetModel, UnitValue> function1, TeacherBottomSheetModel teacherBottomSheetModel) {
        this.onComplete = (Function1<TeacherBottomSheetModel, UnitValue>) function1;
        this.classroomData = teacherBottomSheetModel;
    }

    @Override
    public Object invoke() {
        notifyComplete();
        return UnitValue.INSTANCE;
    }
}
