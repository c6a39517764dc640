/*
 * Renders the student selection screen for the grade book flow. The classroom id comes from the
 * back stack entry, and the screen receives a back callback and a callback that takes school,
 * classroom and student ids. Choosing a student calls navigateToGradeBookNavigation on the
 * captured navActions with those three ids in that order. The public static methods reach the same
 * private helpers, and NavActionDispatcher3 uses navigateToGradeBookAction when its actionId is 0.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SelectStudentGradeBookRouteComposable implements Function4 {
    final SchoolNavigationActions navActions;


    public SelectStudentGradeBookRouteComposable(SchoolNavigationActions navActions) {
        this.navActions = navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // An absent argument bundle or an absent classroomId key both give 0.
        BaseBundle arguments = it.getArguments();
        // The selection callback receives boxed Integer ids that are unboxed on the way to the
        // helper, so the screen must supply non-null values; for example (2, 5, 31) navigates with
        // school 2, classroom 5 and student 31.
        SelectStudentScreenKt.SelectStudentScreen(null, Integer.valueOf(arguments != null ? arguments.getInt("classroomId") : 0), () -> popBackStackAction$lambda(navActions), (Integer schoolId, Integer classroomId, Integer studentId) -> navigateToGradeBookAction$lambda(navActions, schoolId, classroomId, studentId), composer, 0, 1);
    }

    // Untyped entry point: casts the arguments and forwards to the typed overload.
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public static Unit popBackStackAction(SchoolNavigationActions schoolNavigationActions) {
        return popBackStackAction$lambda(schoolNavigationActions);
    }

    /**
     * Keeps the parameter order school, classroom, student that NavActionDispatcher3 passes
     * through unchanged.
     */
    public static Unit navigateToGradeBookAction(SchoolNavigationActions schoolNavigationActions, int schoolId, int classroomId, int studentId) {
        return navigateToGradeBookAction$lambda(schoolNavigationActions, schoolId, classroomId, studentId);
    }

    private static final Unit popBackStackAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        schoolNavigationActions.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit navigateToGradeBookAction$lambda(SchoolNavigationActions schoolNavigationActions, int schoolId, int classroomId, int studentId) {
        schoolNavigationActions.navigateToGradeBookNavigation(schoolId, classroomId, studentId);
        return Unit.INSTANCE;
    }
}
