/*
 * Routes one text value from a form field into a TeachersViewModel. The case number set at
 * construction picks the target static helper on the create or the edit form content, and invoke
 * returns whatever that helper returns.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherFormContent;

import kotlin.jvm.functions.Function1;

// Forwards text input of the create (cases 0-3) and edit (cases 4-7) teacher forms.
public final class CreateTeacherFieldLambda implements Function1 {
    /**
     * Never changes after construction, so each instance is bound to exactly one field of one
     * form.
     */
    public final int caseId;
    public final TeachersViewModel teachersViewModel;

    public CreateTeacherFieldLambda(TeachersViewModel teachersViewModel, int caseId) {
        this.caseId = caseId;
        this.teachersViewModel = teachersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to String while building the call. A non-String input
        // therefore throws ClassCastException before any helper is reached, and a null value is
        // passed on as null.
        switch (this.caseId) {
            case 0:
                return CreateTeacherScreenContent.inputFirstName(this.teachersViewModel, (String) obj);
            case 1:
                return CreateTeacherScreenContent.inputLastName(this.teachersViewModel, (String) obj);
            case 2:
                return CreateTeacherScreenContent.inputEmail(this.teachersViewModel, (String) obj);
            case 3:
                return CreateTeacherScreenContent.inputPassword(this.teachersViewModel, (String) obj);
            case 4:
                return EditTeacherFormContent.inputFirstName(this.teachersViewModel, (String) obj);
            case 5:
                return EditTeacherFormContent.inputLastName(this.teachersViewModel, (String) obj);
            case 6:
                return EditTeacherFormContent.inputEmail(this.teachersViewModel, (String) obj);
            // Default handles 7 and any out-of-range value. For example, caseId 9 or -1 also
            // writes to the edit form's password.
            default:
                return EditTeacherFormContent.inputPassword(this.teachersViewModel, (String) obj);
        }
    }
}
