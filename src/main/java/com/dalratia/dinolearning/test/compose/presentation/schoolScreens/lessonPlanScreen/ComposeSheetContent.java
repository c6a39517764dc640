/*
 * Acts as the composable content of a bottom sheet, taking a composer and a changed value. Kind 0
 * draws the create-assignment sheet of the lesson-plan screen, and any other kind draws the
 * activity-filter selection sheet. The key and mask set at construction are forwarded with the
 * callback.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.SelectActivityFilterBottomSheetKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSheetContent implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int key;
    public final int mask;

    public ComposeSheetContent(int key, int mask, int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
        this.key = key;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        int mask = this.mask;
        int key = this.key;
        Function1 function1 = this.callback;
        Composer composer = (Composer) composerObject;
        // Unboxed as an Integer, so a changed argument of any other type fails with
        // ClassCastException.
        int changed = (Integer) changedObject;
        switch (kind) {
            case 0:
                return ClassroomLessonPlanScreenKt.updateCreateAssignmentBottomSheet(function1, key, mask, composer, changed);
            default:
                return SelectActivityFilterBottomSheetKt.renderSelectActivityFilterBottomSheet(function1, key, mask, composer, changed);
        }
    }
}
