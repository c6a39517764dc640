/*
 * Applies a stored TeacherMyProfileEvent to a given TeacherMyProfileState by calling one of five
 * view-model methods chosen by branch: 0 name, 1 last initial, 2 mail, 3 password, and any other
 * value the confirmation password.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

import kotlin.jvm.functions.Function1;

public final class TeacherMyProfileEventRouter implements Function1 {
    public final int branch;
    public final TeacherMyProfileEvent event;

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        TeacherMyProfileEvent teacherMyProfileEvent = this.event;
        // Default covers branch 4 and any value outside 0 to 3, including negatives.
        return switch (i) {
            case 0 ->
                    TeacherMyProfileViewModel.applyNameEvent(teacherMyProfileEvent, (TeacherMyProfileState) obj);
            case 1 ->
                    TeacherMyProfileViewModel.applyLastInitialEvent(teacherMyProfileEvent, (TeacherMyProfileState) obj);
            case 2 ->
                    TeacherMyProfileViewModel.applyMailEvent(teacherMyProfileEvent, (TeacherMyProfileState) obj);
            case 3 ->
                    TeacherMyProfileViewModel.applyPasswordEvent(teacherMyProfileEvent, (TeacherMyProfileState) obj);
            default ->
                    TeacherMyProfileViewModel.applyConfPasswordEvent(teacherMyProfileEvent, (TeacherMyProfileState) obj);
        };
    }

    /**
     * The event comes first in the argument list even though branch is stored first.
     */
    public TeacherMyProfileEventRouter(TeacherMyProfileEvent event, int i) {
        this.branch = i;
        this.event = event;
    }
}
