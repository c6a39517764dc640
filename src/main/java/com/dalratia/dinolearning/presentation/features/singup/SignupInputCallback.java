/*
 * Routes a single input value to a handler chosen at construction. Text changes for child name,
 * mail and password go to the signup view model, and an index goes to the course item lookup.
 */
package com.dalratia.dinolearning.presentation.features.singup;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class SignupInputCallback implements Function1 {
    // Selects which handler this instance calls.
    public final int kind;
    /**
     * Its runtime type must match kind: a SignupViewModel for kinds 0 to 2 and a State for any
     * other kind. Otherwise the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public SignupInputCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SignupViewModel childNameViewModel = (SignupViewModel) this.target;
                return SignupEnterChildNameScreenKt.onChildNameChanged(childNameViewModel, (String) obj);
            case 1:
                SignupViewModel mailViewModel = (SignupViewModel) this.target;
                return SignupEnterMailScreenKt.onMailChanged(mailViewModel, (String) obj);
            case 2:
                SignupViewModel passwordViewModel = (SignupViewModel) this.target;
                return SignupEnterPasswordScreenKt.onPasswordChanged(passwordViewModel, (String) obj);
            default:
                State state = (State) this.target;
                return SignupCourseSelectScreenKt.courseItemForIndex(state, (Integer) obj);
        }
    }
}
