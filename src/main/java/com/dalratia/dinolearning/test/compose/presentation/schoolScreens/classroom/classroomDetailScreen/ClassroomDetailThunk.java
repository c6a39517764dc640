/*
 * Bundles two mutable states, a view model and an item id into a no-argument callback. On invoke
 * it passes them unchanged to a screen helper picked by variant. The view model is held as
 * BaseViewModel and cast on use, so the variant must match the concrete type: ClassroomViewModel
 * for 0, StudentViewModel for any other value. A mismatch throws a ClassCastException only when
 * the callback fires, not at construction.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen.ClassroomStudentListScreenKt;

import kotlin.jvm.functions.Function0;

public final class ClassroomDetailThunk implements Function0 {
    public final int variant;
    /**
     * firstState and secondState keep their order through to both helpers, so swapping them at
     * construction swaps what each helper does with them.
     */
    public final MutableState firstState;
    public final BaseViewModel viewModel;
    public final int itemId;
    public final MutableState secondState;

    /**
     * variant is the last parameter here, after secondState.
     */
    public ClassroomDetailThunk(MutableState firstState, BaseViewModel viewModel, int itemId, MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableState firstState = this.firstState;
        MutableState secondState = this.secondState;
        int itemId = this.itemId;
        BaseViewModel viewModel = this.viewModel;
        // Variant 0 belongs to the classroom detail screen, the rest to the student list screen.
        switch (variant) {
            case 0:
                return ClassroomDetailScreenKt.ClassroomDetailScreen$lambda$21$lambda$19$lambda$18(firstState, (ClassroomViewModel) viewModel, itemId, secondState);
            default:
                return ClassroomStudentListScreenKt.viewModelActionLambda(firstState, (StudentViewModel) viewModel, itemId, secondState);
        }
    }
}
