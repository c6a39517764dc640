/*
 * Binds one CourseBottomSheetModel to a callback so that a caller taking only zero-argument
 * actions can fire it. invoke() calls notifyComplete(), which applies the callback to the stored
 * model, then returns UnitValue.INSTANCE. Both fields are fixed at construction, so repeated calls
 * send the same model.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import A6.UnitValue;

import com.dalratia.dinolearning.test.compose.domain.model.CourseBottomSheetModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CourseCompleteAction implements Function0 {
    final CourseBottomSheetModel courseData;
    final Function1<CourseBottomSheetModel, UnitValue> onComplete;

    public final void notifyComplete() {
        this.onComplete.invoke(this.courseData);
    }

    public CourseCompleteAction(Function1<? super CourseBottomSheetModel, UnitValue> function1, CourseBottomSheetModel courseBottomSheetModel) {
        this.onComplete = (Function1<CourseBottomSheetModel, UnitValue>) function1;
        this.courseData = courseBottomSheetModel;
    }

    @Override
    public Object invoke() {
        notifyComplete();
        return UnitValue.INSTANCE;
    }
}
