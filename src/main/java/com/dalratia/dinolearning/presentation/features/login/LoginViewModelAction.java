/*
 * Binds a LoginViewModel to a no-argument function. invoke() passes the model to the student-login
 * handler for id 0 and to the parent-login handler for any other id.
 */
package com.dalratia.dinolearning.presentation.features.login;

import kotlin.jvm.functions.Function0;

public final class LoginViewModelAction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final LoginViewModel viewModel;

    public LoginViewModelAction(LoginViewModel loginViewModel, int i) {
        this.classId = i;
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        LoginViewModel loginViewModel = this.viewModel;
        // Every id other than 0 falls to the parent-login branch, so an unknown id runs a parent
        // login instead of failing.
        switch (i) {
            case 0:
                return StudentLoginScreenKt$StudentLoginScreen$7.onStudentLoginClicked(loginViewModel);
            default:
                return UserLoginScreenKt$UserLoginScreen$10.parentLoginClicked(loginViewModel);
        }
    }
}
