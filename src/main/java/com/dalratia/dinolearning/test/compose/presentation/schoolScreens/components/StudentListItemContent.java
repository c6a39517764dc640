package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalratia.dinolearning.test.compose.domain.model.StudentListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a student item; {@code kind} selects the card or the list item view. */
public final class StudentListItemContent implements Function2 {
    /**
     * 0 recomposes the student entry of the classroom card; any other value recomposes the list
     * item view.
     */
    public final int kind;
    public final StudentListItemModel student;
    public final Function1 onSelect;
    public final Function1 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public StudentListItemContent(StudentListItemModel student, Function1 onSelect, Function1 onAction,
            int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.student = student;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composerObject must be a Composer and changedObject a non-null Integer, or the cast or
     * unboxing throws. The captured changedFlags are passed on with their lowest bit set, and
     * defaultFlags unchanged; the per-call value is not passed on.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    Function1 onSelect = this.onSelect;
                    Function1 onAction = this.onAction;
                    ClassroomCardKt.LessonDetailStudentListViewItem(student, onSelect, onAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    Function1 onSelect = this.onSelect;
                    Function1 onAction = this.onAction;
                    StudentListItemViewKt.StudentListItemView(student, onSelect, onAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
