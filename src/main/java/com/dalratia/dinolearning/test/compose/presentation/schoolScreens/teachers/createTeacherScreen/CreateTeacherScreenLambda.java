/*
 * A two-argument function that takes a Composer and an int and calls CreateTeacherScreen or
 * EditTeacherScreen again. It passes the view model, callback, action and flag values captured at
 * construction. The constructor takes caseId last, after the two flag ints, unlike the field
 * order.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the create (case 0) or edit teacher screen.
public final class CreateTeacherScreenLambda implements Function2 {
    public final int caseId;
    public final TeachersViewModel teachersViewModel;
    public final Function1 callback;
    public final Function0 action;
    /**
     * Changed-flag bits captured for the screen call. Invoke ORs in 1 and runs them through
     * updateChangedFlags rather than passing them raw.
     */
    public final int $$changed;
    /**
     * Passed through unchanged as the screen function's last argument in both branches.
     */
    public final int $$default;

    public CreateTeacherScreenLambda(TeachersViewModel teachersViewModel, Function1 callback, Function0 action, int $$changed, int $$default, int caseId) {
        this.caseId = caseId;
        this.teachersViewModel = teachersViewModel;
        this.callback = callback;
        this.action = action;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                // The arguments must be a Composer and an Integer. Other types throw
                // ClassCastException before the screen is called.
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The captured values go through with the composer; the captured changed flags get
                // bit 0 set, and the int the caller supplies is not used.
                CreateTeacherScreenKt.CreateTeacherScreen(this.teachersViewModel, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            // Any caseId other than 0 renders the edit screen with the same captured arguments and
            // the same flag handling.
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                EditTeacherScreenKt.EditTeacherScreen(this.teachersViewModel, this.callback, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
