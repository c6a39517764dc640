/*
 * Shows the classroom list destination and wires its two callbacks: choosing a classroom opens
 * that classroom's detail, and the create action opens the create-classroom screen. The generic
 * four-argument invoke casts its arguments and forwards them to the typed invoke. The public
 * static wrappers expose the private lambda bodies so NavigationActionSwitch can run them by
 * index.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen.ClassroomListScreenKt;

import kotlin.jvm.functions.Function4;

public final class ClassroomListRoute implements Function4 {
    final SchoolNavigationActions $navActions;

    public ClassroomListRoute(SchoolNavigationActions $navActions) {
        this.$navActions = $navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        // The back-stack entry is only null-checked; this destination reads no arguments from it.
        Intrinsics.checkNotNullParameter(it, "it");
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        // The Integer lambda receives the chosen classroom's id and passes it unchanged, so
        // choosing classroom 4 calls navigateToClassroomDetail(4). The no-argument lambda handles
        // creation.
        ClassroomListScreenKt.ClassroomListScreen(null, (Integer id) -> invoke$lambda$0(schoolNavigationActions, id), () -> invoke$lambda$1(schoolNavigationActions), composer, 0, 1);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Bridges the untyped Function4 call to the typed invoke and then returns Unit.INSTANCE.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * NavigationActionSwitch case 0 runs this, which opens create-classroom rather than going
     * back.
     */
    public static Unit onCreateClassroom(SchoolNavigationActions actions) {
        return invoke$lambda$1(actions);
    }

    public static Unit onClassroomSelected(SchoolNavigationActions actions, int classroomId) {
        return invoke$lambda$0(actions, classroomId);
    }

    private static final Unit invoke$lambda$0(SchoolNavigationActions actions, int classroomId) {
        actions.navigateToClassroomDetail(classroomId);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(SchoolNavigationActions actions) {
        actions.navigateToCreateClassroomDetail();
        return Unit.INSTANCE;
    }
}
