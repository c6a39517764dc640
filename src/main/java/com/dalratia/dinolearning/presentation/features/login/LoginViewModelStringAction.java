/*
 * Binds a LoginViewModel to a one-argument function that receives edited text. The id chosen at
 * construction routes the string to the classroom-code, student-code, email or password update
 * handler.
 */
package com.dalratia.dinolearning.presentation.features.login;

import kotlin.jvm.functions.Function1;

public final class LoginViewModelStringAction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final LoginViewModel viewModel;

    public LoginViewModelStringAction(LoginViewModel loginViewModel, int i) {
        this.classId = i;
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        LoginViewModel loginViewModel = this.viewModel;
        // The cast happens before the switch, so a non-String argument throws ClassCastException
        // whatever the id. A null passes through to the handler.
        String str = (String) obj;
        switch (i) {
            case 0:
                return StudentLoginScreenKt$StudentLoginScreen$7.onClassroomCodeChanged(loginViewModel, str);
            case 1:
                return StudentLoginScreenKt$StudentLoginScreen$7.onStudentCodeChanged(loginViewModel, str);
            case 2:
                return UserLoginScreenKt$UserLoginScreen$10.emailChanged(loginViewModel, str);
            // Id 3, and any id outside 0 to 2, updates the password.
            default:
                return UserLoginScreenKt$UserLoginScreen$10.passwordChanged(loginViewModel, str);
        }
    }
}
