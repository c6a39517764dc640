/*
 * Holds up to eight captured values plus an id and acts as a Composer-driven two-argument function
 * that re-invokes one of two composables. With id 0 it restarts the user login screen from a
 * LoginViewModel and five Function0 callbacks. Any other id rebuilds a lesson-plan parent list
 * item from a Modifier, a parent item and four Function1 callbacks. Both paths pass the stored
 * changed and defaults masks through untouched, together with the incoming flags.
 */
package com.dalratia.dinolearning.presentation.features.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanParentItem;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginFormComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final Object first;
    public final Object second;
    /**
     * Typed only as kotlin.Function so that one class can hold either Function0 or Function1
     * values; invoke() narrows them by id.
     */
    public final Function third;
    public final Function fourth;
    public final Function fifth;
    public final Function sixth;
    public final int changed;
    public final int defaults;

    public LoginFormComposableLambda(Object first, Object second, Function third, Function fourth, Function fifth, Function sixth, int changed, int defaults, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.classId;
        // The locals run in reverse: sixth becomes function and third becomes function4. The casts
        // below still follow constructor order despite these names.
        Function function = this.sixth;
        Function function2 = this.fifth;
        Function function3 = this.fourth;
        Function function4 = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // For id 0, second is also cast to Function0, which makes five callbacks in
                    // total; any other type throws ClassCastException here.
                    return UserLoginScreenKt.userLoginScreenRestart((LoginViewModel) first, (Function0) second, (Function0) function4, (Function0) function3, (Function0) function2, (Function0) function, this.changed, this.defaults, composer, flags);
                }
            default:
                {
                    Composer composer2 = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Here first must be a Modifier and second a ClassroomLessonPlanParentItem.
                    // The four Function slots are cast to Function1.
                    return ClassroomLessonPlanScreenKt.updateParentListItem((Modifier) first, (ClassroomLessonPlanParentItem) second, (Function1) function4, (Function1) function3, (Function1) function2, (Function1) function, this.changed, this.defaults, composer2, flags);
                }
        }
    }
}
