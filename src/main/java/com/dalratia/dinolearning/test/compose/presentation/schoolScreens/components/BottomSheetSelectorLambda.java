/*
 * Re-runs one of four sheet composables with the item list, selection callback and flag masks
 * captured at construction. The Composer supplied at call time is the only new input. Because
 * every field is final, each re-run repeats the same arguments. An id of 0, 1 or 2 selects the
 * avatar, classroom or course sheet, and every other value, negatives included, falls to the
 * teacher sheet.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda shared by the selection bottom sheets; id picks the sheet. */
public final class BottomSheetSelectorLambda implements Function2 {
    public final int id;
    public final List items;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int defaultFlags;

    public BottomSheetSelectorLambda(List items, Function1 onSelect, int changedFlags, int defaultFlags, int id) {
        this.id = id;
        this.items = items;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * obj must be the Composer; any other type throws ClassCastException. obj2 is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Each branch ORs bit 1 into changedFlags and runs the result through
                // RecomposeScopeImplKt.updateChangedFlags, while defaultFlags passes unchanged.
                // Any change to the flag handling must be made in all four branches alike.
                SelectAvatarBottomSheetKt.SelectAvatarBottomSheet(this.items, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                SelectClassroomBottomSheetKt.SelectClassroomBottomSheet(this.items, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                SelectCourseBottomSheetKt.SelectCourseBottomSheet(this.items, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                SelectTeacherBottomSheetKt.SelectTeacherBottomSheet(this.items, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
