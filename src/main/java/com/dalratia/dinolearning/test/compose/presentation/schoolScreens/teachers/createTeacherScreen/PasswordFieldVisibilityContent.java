/*
 * Content block for an AnimatedVisibilityScope on the create-teacher screen. It renders
 * PasswordComponents.RequirementsList for the password in the create form's state, under a string
 * resource as its label. The untyped three-argument invoke casts its inputs and forwards them to
 * the typed composable invoke.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen;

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

public final class PasswordFieldVisibilityContent implements Function3 {
    /**
     * The state is read during composition, so a change to the create form's password makes this
     * block compose again with the new value.
     */
    final State<TeachersState> teachersStateDelegate;

    public PasswordFieldVisibilityContent(State<TeachersState> state) {
        this.teachersStateDelegate = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; it is converted to int for the typed overload.
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i10) {
        String stringResource = ResourceStrings.stringResource(2131952860, composer);
        // Goes through CreateTeacherScreen$lambda$2 to get the current TeachersState, then takes
        // createTeacherData's password as the first argument of the list.
        PasswordComponents.RequirementsList(CreateTeacherScreenKt.CreateTeacherScreen$lambda$2(this.teachersStateDelegate).getCreateTeacherData().getPassword(), stringResource, null, composer, 0, 4);
    }
}
