/*
 * Renders a student's grade book from three ids read out of the back stack entry: school,
 * classroom and student. Each id is read with its own getArguments call and falls back to 0 when
 * the entry has no arguments or the key is absent. The only callback is a back action that pops
 * the stack through the captured navActions.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class StudentGradebookRouteComposable implements Function4 {
    final SchoolNavigationActions navActions;

    public StudentGradebookRouteComposable(SchoolNavigationActions navActions) {
        this.navActions = navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        BaseBundle arguments = it.getArguments();
        // Bundle.getInt returns 0 for an absent key, so a missing classroomId cannot be told apart
        // from a real 0.
        int classroomId = arguments != null ? arguments.getInt("classroomId") : 0;
        BaseBundle arguments2 = it.getArguments();
        int studentId = arguments2 != null ? arguments2.getInt("studentId") : 0;
        BaseBundle arguments3 = it.getArguments();
        // The screen takes school, classroom, student in that order, although classroom and
        // student were read first; schoolId is read inline as the second argument.
        StudentGradebookScreenKt.StudentGradebookScreen(null, arguments3 != null ? arguments3.getInt("schoolId") : 0, classroomId, studentId, () -> popBackStackAction$lambda(navActions), composer, 0, 1);
    }

    // Untyped entry point: casts the arguments and forwards to the typed overload.
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null or non-numeric fourth argument throws here before the screen is composed.
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public static Unit popBackStackAction(SchoolNavigationActions schoolNavigationActions) {
        return popBackStackAction$lambda(schoolNavigationActions);
    }

    private static final Unit popBackStackAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        schoolNavigationActions.popBackStack();
        return Unit.INSTANCE;
    }
}
