/*
 * Callback that turns a possibly null index into a LoadWordContent event on the captured view
 * model.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import kotlin.jvm.functions.Function1;

import stdlib.UnitValue;

public final class LoadWordContentAction implements Function1 {
    final LessonPlanViewModel lessonPlanViewModel;

    public LoadWordContentAction(LessonPlanViewModel lessonPlanViewModel) {
        this.lessonPlanViewModel = lessonPlanViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(Integer num) {
        // A null index becomes 0, so invoke(null) and invoke(0) send the same LoadWordContent(0)
        // event.
        this.lessonPlanViewModel.onEvent(new LessonPlanEvent.LoadWordContent(num != null ? num.intValue() : 0));
    }
}
