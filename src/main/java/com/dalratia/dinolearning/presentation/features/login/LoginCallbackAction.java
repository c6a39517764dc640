/*
 * Wraps one stored Function0 callback as a no-argument function. The id fixed at construction
 * decides which of three login-screen helpers invoke() passes the callback to.
 */
package com.dalratia.dinolearning.presentation.features.login;

import kotlin.jvm.functions.Function0;

public final class LoginCallbackAction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final Function0 callback;

    public LoginCallbackAction(Function0 function0, int i) {
        this.classId = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Function0 function0 = this.callback;
        // Id 0 goes to the forgot-password helper and 1 to the student-login navigation. Any other
        // value, negatives included, falls to the signup navigation.
        switch (i) {
            case 0:
                return UserLoginScreenKt$UserLoginScreen$10.forgotPasswordClicked(function0);
            case 1:
                return UserLoginScreenKt.invokeNavigateToLoginStudent(function0);
            default:
                return UserLoginScreenKt.invokeNavigateToSignup(function0);
        }
    }
}
