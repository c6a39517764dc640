/*
 * Deletes the selected entry through a view model and then hides the confirmation UI, on either
 * the classroom lesson-plan screen or the teacher list. The selected-item state, the view model
 * and the dialog state are captured once and handed to the screen's delete-and-hide function when
 * the action runs.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.TeacherListScreenKt;

import kotlin.jvm.functions.Function0;

// kind 0 works on the lesson plan screen, any other value on the teacher list
public final class ViewModelStateAction implements Function0 {
    public final int kind;
    public final MutableState selectedState;
    /**
     * Typed as BaseViewModel so one class can serve both screens; invoke casts it to
     * ClassroomLessonPlanViewModel for kind 0 and to TeachersViewModel otherwise, so a kind paired
     * with the wrong view model throws ClassCastException.
     */
    public final BaseViewModel viewModel;
    public final MutableState dialogState;

    public ViewModelStateAction(MutableState mutableState, BaseViewModel baseViewModel, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.selectedState = mutableState;
        this.viewModel = baseViewModel;
        this.dialogState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState selectedState = this.selectedState;
        MutableState dialogState = this.dialogState;
        BaseViewModel baseViewModel = this.viewModel;
        // The arguments keep the same order in both branches: selected state, view model, then
        // dialog state.
        switch (kind) {
            case 0:
                return ClassroomLessonPlanScreenKt.deleteAssignmentAndHide(selectedState, (ClassroomLessonPlanViewModel) baseViewModel, dialogState);
            default:
                return TeacherListScreenKt.deleteTeacherAndHide(selectedState, (TeachersViewModel) baseViewModel, dialogState);
        }
    }
}
