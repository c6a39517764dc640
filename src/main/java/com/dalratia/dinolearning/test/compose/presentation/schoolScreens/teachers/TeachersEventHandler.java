/*
 * Applies one teacher-form field change to a TeachersState: kind picks a static TeachersViewModel
 * method, which receives the captured event and the incoming state and whose return value is
 * passed back.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers;

import kotlin.jvm.functions.Function1;

// Lambda implementations for TeachersViewModel state updates
public final class TeachersEventHandler implements Function1 {
    public final int kind;
    public final TeachersEvent event;

    public TeachersEventHandler(TeachersEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        TeachersEvent event = this.event;
        // An argument that is not a TeachersState throws ClassCastException here, before any
        // dispatch.
        TeachersState state = (TeachersState) obj;
        // Kinds 0 to 3 go to the create-form updates and 4 to 6 to the edit-form updates; any
        // other value, such as 7, 9 or -1, falls through to updateEditPassword.
        switch (i) {
            case 0:
                return TeachersViewModel.updateCreateEmail(event, state);
            case 1:
                return TeachersViewModel.updateCreateFirstName(event, state);
            case 2:
                return TeachersViewModel.updateCreateLastName(event, state);
            case 3:
                return TeachersViewModel.updateCreatePassword(event, state);
            case 4:
                return TeachersViewModel.updateEditEmail(event, state);
            case 5:
                return TeachersViewModel.updateEditFirstName(event, state);
            case 6:
                return TeachersViewModel.updateEditLastName(event, state);
            default:
                return TeachersViewModel.updateEditPassword(event, state);
        }
    }
}
