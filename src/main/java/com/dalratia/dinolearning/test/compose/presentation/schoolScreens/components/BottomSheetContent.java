/*
 * Supplies the content block of a selection bottom sheet as one Function1 over a lazy scope. The
 * captured kind picks the avatar grid (0), the classroom list (1), the course grid (2) or, for any
 * other value, the teacher list, each given the captured items and selection callback.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Lazy list or grid content of the selection bottom sheets; {@code kind} selects the sheet. */
public final class BottomSheetContent implements Function1 {
    public final int kind;
    public final List items;
    public final Function1 onItemSelected;

    public BottomSheetContent(Function1 onItemSelected, List items, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        List items = this.items;
        Function1 onItemSelected = this.onItemSelected;
        // The scope must suit the sheet: grid kinds 0 and 2 cast it to LazyGridScope, the list
        // kinds to LazyListScope, and a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return SelectAvatarBottomSheetKt.avatarGridContent(items, onItemSelected, (LazyGridScope) scope);
            case 1:
                return SelectClassroomBottomSheetKt.classroomListContent(items, onItemSelected, (LazyListScope) scope);
            case 2:
                return SelectCourseBottomSheetKt.courseGridContent(items, onItemSelected, (LazyGridScope) scope);
            default:
                return SelectTeacherBottomSheetKt.teacherListContent(items, onItemSelected, (LazyListScope) scope);
        }
    }
}
