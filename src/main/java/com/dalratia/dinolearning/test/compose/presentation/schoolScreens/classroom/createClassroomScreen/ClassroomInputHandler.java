/*
 * Sends a typed or toggled classroom form value to the view model through one of six static
 * handlers, picked by a kind fixed at construction. The handlers belong to create-screen and
 * edit-screen form items that all share this one class.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.ClassroomNameItem;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.GuidedModeItem;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.StudentCountItem;

import kotlin.jvm.functions.Function1;

// Passes a classroom form input to the view model, chosen by kind.
public final class ClassroomInputHandler implements Function1 {
    public final int kind;
    public final ClassroomViewModel viewModel;

    /**
     * Every kind shares the same view model; only the kind decides which handler receives the
     * value.
     */
    public ClassroomInputHandler(ClassroomViewModel classroomViewModel, int i) {
        this.kind = i;
        this.viewModel = classroomViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ClassroomViewModel classroomViewModel = this.viewModel;
        // Kinds 0, 1, 3 and 4 cast the value to String, while kind 2 and the default cast it to
        // Boolean, so passing the other type throws ClassCastException. Any kind outside 0 to 4
        // takes the default branch.
        switch (i) {
            case 0:
                return ClassroomNameInputItem.submitClassroomName(classroomViewModel, (String) obj);
            case 1:
                return ClassroomStudentCountInputItem.submitStudentCount(classroomViewModel, (String) obj);
            case 2:
                return GuideModeItem.onGuideModeChanged(classroomViewModel, (Boolean) obj);
            case 3:
                return ClassroomNameItem.inputClassroomName(classroomViewModel, (String) obj);
            case 4:
                return StudentCountItem.inputStudentCount(classroomViewModel, (String) obj);
            default:
                return GuidedModeItem.setGuidedMode(classroomViewModel, (Boolean) obj);
        }
    }
}
