/*
 * Zero-argument callback for profile screen buttons. Depending on a mode fixed at construction, it
 * runs either the user update or the password update against one view model.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

import kotlin.jvm.functions.Function0;

public final class TeacherProfileActionHandler implements Function0 {
    // Selects the action: 0 updates the user data, anything else updates the password.
    public final int mode;
    public final TeacherMyProfileViewModel viewModel;

    public TeacherProfileActionHandler(TeacherMyProfileViewModel teacherMyProfileViewModel, int i) {
        this.mode = i;
        this.viewModel = teacherMyProfileViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        TeacherMyProfileViewModel teacherMyProfileViewModel = this.viewModel;
        // The profile form's Update button uses mode 0, and the chosen helper's result is returned
        // unchanged as the callback's value.
        switch (i) {
            case 0:
                return TeacherMyProfileContent.updateUser(teacherMyProfileViewModel);
            default:
                return ChangePasswordItem.submitPasswordUpdate(teacherMyProfileViewModel);
        }
    }
}
