package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen.ClassroomListScreenKt;

import kotlin.jvm.functions.Function4;

/**
 * Classroom list destination. It needs no arguments and wires classroom selection and classroom
 * creation to navigation.
 */
public final class ClassroomListRoute implements Function4 {
    final SchoolNavigationActions $navActions;

    public ClassroomListRoute(SchoolNavigationActions $navActions) {
        this.$navActions = $navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, N1.m_2 it, Composer composer, int i) {
        s6.a_2.w(composable, "$this$composable");
        s6.a_2.w(it, "it");
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        // Switch index 0 resolves to onCreateClassroom. That is the only case where
        // NavigationActionSwitch navigates forward rather than back.
        ClassroomListScreenKt.ClassroomListScreen(null, new NavigationActionDispatcher(schoolNavigationActions, 21), new NavigationActionSwitch(schoolNavigationActions, 0), composer, 0, 1);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (N1.m_2) o1, (Composer) o2, ((Number) o3).intValue());
        return A6.A_2.a;
    }

    /**
     * Creation opens the create screen with no id.
     */
    public static A6.A_2 onCreateClassroom(SchoolNavigationActions actions) {
        return invoke$lambda$1(actions);
    }

    /**
     * The selected classroom id opens its detail screen.
     */
    public static A6.A_2 onClassroomSelected(SchoolNavigationActions actions, int classroomId) {
        return invoke$lambda$0(actions, classroomId);
    }

    private static final A6.A_2 invoke$lambda$0(SchoolNavigationActions actions, int classroomId) {
        actions.navigateToClassroomDetail(classroomId);
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$1(SchoolNavigationActions actions) {
        actions.navigateToCreateClassroomDetail();
        return A6.A_2.a;
    }
}
