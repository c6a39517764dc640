/*
 * Content block for an AnimatedVisibilityScope on the edit-teacher screen. It renders
 * PasswordComponents.RequirementsList for the password held in the edit form's state. The generic
 * invoke casts its arguments and delegates to the typed composable invoke.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen;

import app.core.UnitValue;

import app.resources.ResourceStrings;

import app.ui.buttons.PasswordComponents;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersState;

import kotlin.jvm.functions.Function3;

public final class EditPasswordFieldContent implements Function3 {
    /**
     * The value is read through getValue inside composition, so password edits trigger
     * recomposition of this block.
     */
    final State<TeachersState> teachersStateDelegate;

    public EditPasswordFieldContent(State<TeachersState> state) {
        this.teachersStateDelegate = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i2) {
        String stringResource = ResourceStrings.stringResource(2131952860, composer);
        // The edit data's password may be null here, and the next line handles that case.
        String password = this.teachersStateDelegate.getValue().getEditTeacherData().getPassword();
        // A null password is replaced by "", so the list always receives a non-null string and
        // shows the result for an empty input.
        PasswordComponents.RequirementsList(password == null ? "" : password, stringResource, null, composer, 0, 4);
    }
}
