/*
 * Defers a view model action as a no-argument function. It stores a view model, an int value and a
 * kind. Only when it is invoked does it call the classroom or student screen's static action with
 * that value, chosen by kind.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen.CreateStudentContent;

import kotlin.jvm.functions.Function0;

public final class DeferredScreenAction implements Function0 {
    public final int kind;

    public final BaseViewModel viewModel;

    public final int value;

    public DeferredScreenAction(BaseViewModel baseViewModel, int number, int kind) {
        this.kind = kind;
        this.viewModel = baseViewModel;
        this.value = number;
    }

    // kind 0 runs the classroom screen action, any other kind the student screen action
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if kind 0 was paired with a view model that
                // is not a ClassroomViewModel. The default branch has the same requirement for
                // StudentViewModel.
                return EditClassroomScreenContent.onClassroomAction((ClassroomViewModel) this.viewModel, this.value);
            default:
                return CreateStudentContent.onStudentAction((StudentViewModel) this.viewModel, this.value);
        }
    }
}
