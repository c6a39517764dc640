/*
 * Routes a text change from a student form to the view model, casting the input to String and
 * calling one of four static input handlers on the create or edit form companions.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen.EditStudentFormContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One shared class for several text-input callbacks; caseIndex selects which one runs
public final class CreateStudentDispatcher implements Function1 {
    /**
     * 0 and 1 target the create form's first name and student code. 2 targets the edit form's
     * first name, and any other value targets the edit form's student code.
     */
    public final int caseIndex;
    public final StudentViewModel viewModel;

    public CreateStudentDispatcher(StudentViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns Unit after its handler call, so callers get no data back from the
        // handlers.
        String input = (String) obj;
        switch (this.caseIndex) {
            case 0:
                CreateStudentContent.Companion.inputFirstName(this.viewModel, input);
                return Unit.INSTANCE;
            case 1:
                CreateStudentContent.Companion.inputStudentCode(this.viewModel, input);
                return Unit.INSTANCE;
            case 2:
                EditStudentFormContent.Companion.inputFirstName(this.viewModel, input);
                return Unit.INSTANCE;
            default:
                EditStudentFormContent.Companion.inputStudentCode(this.viewModel, input);
                return Unit.INSTANCE;
        }
    }
}
