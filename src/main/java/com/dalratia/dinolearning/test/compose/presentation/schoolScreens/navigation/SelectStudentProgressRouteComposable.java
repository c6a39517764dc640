/*
 * Renders the same student selection screen as the grade book route, but a chosen student leads to
 * the progress report instead. The classroom id is read from the back stack entry, and the screen
 * gets a back callback and a three-id selection callback. Selection calls
 * navigateToProgressReportNavigation on the captured navActions with school, classroom and student
 * ids in that order. NavActionDispatcher3 reaches navigateToProgressReportAction for any actionId
 * other than 0.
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

public final class SelectStudentProgressRouteComposable implements Function4 {
    final SchoolNavigationActions navActions;



    public SelectStudentProgressRouteComposable(SchoolNavigationActions navActions) {
        this.navActions = navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // A missing bundle or missing classroomId key falls back to 0 rather than failing.
        BaseBundle arguments = it.getArguments();
        // Only the selection target differs from the grade book route; a choice of (2, 5, 31)
        // leads to the progress report for school 2, classroom 5, student 31. The boxed ids are
        // unboxed on the way to the helper, so nulls would throw.
        SelectStudentScreenKt.SelectStudentScreen(null, Integer.valueOf(arguments != null ? arguments.getInt("classroomId") : 0), () -> popBackStackAction$lambda(navActions), (Integer schoolId, Integer classroomId, Integer studentId) -> navigateToProgressReportAction$lambda(navActions, schoolId, classroomId, studentId), composer, 0, 1);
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
     * Static form of the selection callback, with ids in the order school, classroom, student.
     */
    public static Unit navigateToProgressReportAction(SchoolNavigationActions schoolNavigationActions, int schoolId, int classroomId, int studentId) {
        return navigateToProgressReportAction$lambda(schoolNavigationActions, schoolId, classroomId, studentId);
    }

    private static final Unit popBackStackAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        schoolNavigationActions.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit navigateToProgressReportAction$lambda(SchoolNavigationActions schoolNavigationActions, int schoolId, int classroomId, int studentId) {
        schoolNavigationActions.navigateToProgressReportNavigation(schoolId, classroomId, studentId);
        return Unit.INSTANCE;
    }
}
