/*
 * Binds a ClassroomEvent to one of ten ClassroomViewModel state updaters. invoke casts its
 * argument to ClassroomState and returns what the updater chosen by caseIndex gives for that event
 * and state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom;

import kotlin.jvm.functions.Function1;

public final class ClassroomEventLambda implements Function1 {
    /**
     * Read by every branch, and the same event object goes to whichever updater caseIndex selects.
     */
    public final ClassroomEvent event;
    public final int caseIndex;

    public ClassroomEventLambda(ClassroomEvent event, int caseIndex) {
        this.caseIndex = caseIndex;
        this.event = event;
    }

    @Override
    public final Object invoke(Object value) {
        ClassroomEvent event = this.event;
        ClassroomState state = (ClassroomState) value;
        // Case numbers 0 to 8 map to fixed updaters. Every other value, 9 included, falls to
        // withEditName in the default branch.
        switch (caseIndex) {
            case 0: {
                return ClassroomViewModel.withCreateCourse(event, state);
            }
            case 1: {
                return ClassroomViewModel.withEditStudentCount(event, state);
            }
            case 2: {
                return ClassroomViewModel.withEditTeacher(event, state);
            }
            case 3: {
                return ClassroomViewModel.withCreateGuidedMode(event, state);
            }
            case 4: {
                return ClassroomViewModel.withCreateName(event, state);
            }
            case 5: {
                return ClassroomViewModel.withCreateStudentCount(event, state);
            }
            case 6: {
                return ClassroomViewModel.withCreateTeacher(event, state);
            }
            case 7: {
                return ClassroomViewModel.withEditCourse(event, state);
            }
            case 8: {
                return ClassroomViewModel.withEditGuidedMode(event, state);
            }
            default: {
                return ClassroomViewModel.withEditName(event, state);
            }
        }
    }
}
