/*
 * Shows the classroom picker for the grade book flow. It renders SelectClassroomScreen with the
 * admin flag and, once a classroom is picked, navigates to student grade book selection for that
 * classroom's id. No navigation arguments are read. The Function4 invoke casts its arguments and
 * forwards them to the typed invoke, and onClassroomSelected exposes the private lambda body.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen.SelectClassroomScreenKt;

import kotlin.jvm.functions.Function4;

public final class SelectClassroomGradeBookRoute implements Function4 {
    /**
     * Passed as the first argument of SelectClassroomScreen; this route does not read it
     * otherwise.
     */
    final boolean $isAdmin;
    final SchoolNavigationActions $navActions;

    public SelectClassroomGradeBookRoute(boolean $isAdmin, SchoolNavigationActions $navActions) {
        this.$isAdmin = $isAdmin;
        this.$navActions = $navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        // The same SelectClassroomScreen call appears in the lesson plan and progress report
        // routes; only the lambda's target differs. Here, picking classroom 5 calls
        // navigateToSelectStudentGradeBookNavigation(5).
        SelectClassroomScreenKt.SelectClassroomScreen(this.$isAdmin, null, (Integer id) -> invoke$lambda$0(schoolNavigationActions, id), composer, 0, 2);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts the generic arguments and returns Unit.INSTANCE after composing.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public static Unit onClassroomSelected(SchoolNavigationActions $navActions, int classroomId) {
        return invoke$lambda$0($navActions, classroomId);
    }

    private static final Unit invoke$lambda$0(SchoolNavigationActions $navActions, int classroomId) {
        // The picked id is passed through unchanged, with no range check.
        $navActions.navigateToSelectStudentGradeBookNavigation(classroomId);
        return Unit.INSTANCE;
    }
}
