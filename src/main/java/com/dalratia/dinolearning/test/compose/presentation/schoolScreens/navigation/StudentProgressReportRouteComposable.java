/*
 * Renders a student's progress report from school, classroom and student ids read from the back
 * stack entry, each falling back to 0 when the entry has no arguments or the key is absent. The
 * screen's only callback pops the back stack through the captured navActions, via the same private
 * helper that the static popBackStackAction calls.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class StudentProgressReportRouteComposable implements Function4 {
    final SchoolNavigationActions navActions;

    public StudentProgressReportRouteComposable(SchoolNavigationActions navActions) {
        this.navActions = navActions;
    }


    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        BaseBundle arguments = it.getArguments();
        // id holds the classroom id and id2 the student id; a missing key leaves either at 0.
        int id = arguments != null ? arguments.getInt("classroomId") : 0;
        BaseBundle arguments2 = it.getArguments();
        int id2 = arguments2 != null ? arguments2.getInt("studentId") : 0;
        BaseBundle arguments3 = it.getArguments();
        // The order passed is school, classroom, student, so id and id2 follow the inline
        // schoolId.
        StudentProgressReportScreenKt.StudentProgressReportScreen(null, arguments3 != null ? arguments3.getInt("schoolId") : 0, id, id2, () -> popBackStackAction$lambda(navActions), composer, 0, 1);
    }

    // Untyped entry point: casts the arguments and forwards to the typed overload.
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Gives callers without an instance the same pop the screen's back button triggers.
     */
    public static Unit popBackStackAction(SchoolNavigationActions schoolNavigationActions) {
        return popBackStackAction$lambda(schoolNavigationActions);
    }

    private static final Unit popBackStackAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        schoolNavigationActions.popBackStack();
        return Unit.INSTANCE;
    }
}
