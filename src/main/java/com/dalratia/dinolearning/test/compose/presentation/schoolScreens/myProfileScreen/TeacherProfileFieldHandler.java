/*
 * Text-change callback for the profile and password fields that forwards the entered string to one
 * view model setter, chosen by mode.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

import kotlin.jvm.functions.Function1;

public final class TeacherProfileFieldHandler implements Function1 {
    // Selects which profile or password field receives the entered text.
    public final int mode;
    public final TeacherMyProfileViewModel viewModel;

    public TeacherProfileFieldHandler(TeacherMyProfileViewModel teacherMyProfileViewModel, int i) {
        this.mode = i;
        this.viewModel = teacherMyProfileViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        TeacherMyProfileViewModel teacherMyProfileViewModel = this.viewModel;
        // The argument is cast to String, so any other type throws ClassCastException.
        String it = (String) obj;
        // Modes 0, 1 and 2 set the name, last initial and e-mail, and mode 3 sets the password.
        // Any other value, such as 4, sets the confirmation password.
        switch (i) {
            case 0:
                return TeacherMyProfileContent.enterName(teacherMyProfileViewModel, it);
            case 1:
                return TeacherMyProfileContent.enterLastInitial(teacherMyProfileViewModel, it);
            case 2:
                return TeacherMyProfileContent.enterMail(teacherMyProfileViewModel, it);
            case 3:
                return ChangePasswordItem.enterPassword(teacherMyProfileViewModel, it);
            default:
                return ChangePasswordItem.enterConfPassword(teacherMyProfileViewModel, it);
        }
    }
}
