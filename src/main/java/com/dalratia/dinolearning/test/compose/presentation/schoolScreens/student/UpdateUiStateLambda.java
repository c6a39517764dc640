/*
 * Applies a StudentEvent to the current StudentState. It captures the event, and on invoke passes
 * the event and the state to one of the StudentViewModel onEvent functions, picked by variant.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student;

import kotlin.jvm.functions.Function1;

public final class UpdateUiStateLambda implements Function1 {
    public final int variant;
    public final StudentEvent event;

    public UpdateUiStateLambda(StudentEvent studentEvent, int variant) {
        this.variant = variant;
        this.event = studentEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        StudentEvent studentEvent = this.event;
        // The argument must be a StudentState; any other type fails at this cast.
        StudentState studentState = (StudentState) obj;
        // Variant n from 0 to 6 calls onEvent$lambda$n. Variant 7 and every other value, negative
        // ones included, call onEvent$lambda$7.
        switch (variant) {
            case 0:
                return StudentViewModel.onEvent$lambda$0(studentEvent, studentState);
            case 1:
                return StudentViewModel.onEvent$lambda$1(studentEvent, studentState);
            case 2:
                return StudentViewModel.onEvent$lambda$2(studentEvent, studentState);
            case 3:
                return StudentViewModel.onEvent$lambda$3(studentEvent, studentState);
            case 4:
                return StudentViewModel.onEvent$lambda$4(studentEvent, studentState);
            case 5:
                return StudentViewModel.onEvent$lambda$5(studentEvent, studentState);
            case 6:
                return StudentViewModel.onEvent$lambda$6(studentEvent, studentState);
            default:
                return StudentViewModel.onEvent$lambda$7(studentEvent, studentState);
        }
    }
}
