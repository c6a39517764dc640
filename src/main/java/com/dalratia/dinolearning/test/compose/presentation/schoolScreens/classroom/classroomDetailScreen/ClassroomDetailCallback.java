/*
 * Wraps a classroom id and a one-argument click handler into a no-argument callback, so code that
 * can only fire a Function0 can still pass the id on. The variant field picks which screen's
 * static helper gets the id and handler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClassroomDetailCallback implements Function0 {
    /**
     * 0 and 1 pick specific helpers. Any other value, negatives included, goes to the student list
     * item helper.
     */
    public final int variant;
    public final Function1 onClick;
    public final int classroomId;

    public ClassroomDetailCallback(int classroomId, int variant, Function1 onClick) {
        this.variant = variant;
        this.onClick = onClick;
        this.classroomId = classroomId;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        int classroomId = this.classroomId;
        Function1 onClick = this.onClick;
        // Passes the classroom id to the click handler of the screen this variant belongs to.
        switch (variant) {
            case 0:
                return ClassroomDetailScreenKt$ClassroomDetailScreen$6.invokeWithId(classroomId, onClick);
            case 1:
                // ClassroomDetailItem.invokeWithId just calls onClick with classroomId and returns
                // Unit.
                return ClassroomDetailItem.invokeWithId(classroomId, onClick);
            default:
                return com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen.ClassroomStudentListItem.invokeWithId(classroomId,
                        onClick);
        }
    }
}
