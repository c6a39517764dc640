/*
 * Wraps a TeachersViewModel in a no-argument callback. When invoked, it runs either
 * CreateTeacherScreenContent.createTeacher or EditTeacherFormContent.emitEditTeacher on that view
 * model. A case number fixed at construction picks which one, and the callee's result is returned
 * as is.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherFormContent;

import kotlin.jvm.functions.Function0;

public final class CreateTeacherActionLambda implements Function0 {
    /**
     * Set once in the constructor; it is the only input that decides which action invoke runs.
     */
    public final int caseId;
    public final TeachersViewModel teachersViewModel;

    public CreateTeacherActionLambda(TeachersViewModel teachersViewModel, int caseId) {
        this.caseId = caseId;
        this.teachersViewModel = teachersViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the create action. Every other value, including negatives such as -1,
        // falls to the edit action, so any new case must be added above default.
        switch (this.caseId) {
            case 0:
                return CreateTeacherScreenContent.createTeacher(this.teachersViewModel);
            default:
                return EditTeacherFormContent.emitEditTeacher(this.teachersViewModel);
        }
    }
}
