/*
 * Binds a child item and a callback into a no-argument action. When it is invoked, the kind picks
 * one of three screen functions: 0 uses the child's assignment, 1 the child item, and any other
 * value the item path. Each one gets the same callback and item that were fixed at construction.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChildItemAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ClassroomLessonPlanChildItem item;

    public ChildItemAction(Function1 function1, ClassroomLessonPlanChildItem classroomLessonPlanChildItem, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.item = classroomLessonPlanChildItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ClassroomLessonPlanChildItem classroomLessonPlanChildItem = this.item;
        Function1 function1 = this.callback;
        // Values above 1, and negative values, all fall to invokeWithItem.
        switch (kind) {
            case 0:
                return ClassroomLessonPlanScreenKt.invokeWithChildAssignment(function1, classroomLessonPlanChildItem);
            case 1:
                return ClassroomLessonPlanScreenKt.invokeWithChildItem(function1, classroomLessonPlanChildItem);
            default:
                return ClassroomLessonPlanScreenKt.invokeWithItem(function1, classroomLessonPlanChildItem);
        }
    }
}
