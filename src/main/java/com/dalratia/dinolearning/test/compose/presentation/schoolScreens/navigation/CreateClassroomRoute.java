/*
 * Shows the create-classroom destination. It hands the caller's ClassroomViewModel to
 * CreateClassroomScreen along with a back callback that pops the back stack. No navigation
 * arguments are read here. The public static onBack wraps the same private lambda so
 * NavigationActionSwitch case 2 can trigger the pop without a route instance.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.CreateClassroomScreenKt;

import kotlin.jvm.functions.Function4;

public final class CreateClassroomRoute implements Function4 {
    /**
     * Held for the life of this route object and passed on every composition, so the screen always
     * receives this same caller-supplied instance.
     */
    final ClassroomViewModel $classroomViewModel;
    final SchoolNavigationActions $navActions;

    public CreateClassroomRoute(ClassroomViewModel $classroomViewModel, SchoolNavigationActions $navActions) {
        this.$classroomViewModel = $classroomViewModel;
        this.$navActions = $navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // A local copy lets the back lambda capture only the actions object.
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        CreateClassroomScreenKt.CreateClassroomScreen(this.$classroomViewModel, () -> invoke$lambda$0(schoolNavigationActions), composer, 8, 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts the generic arguments to their real types and returns Unit.INSTANCE.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Reached from NavigationActionSwitch case 2.
     */
    public static Unit onBack(SchoolNavigationActions $navActions) {
        return invoke$lambda$0($navActions);
    }

    private static final Unit invoke$lambda$0(SchoolNavigationActions $navActions) {
        $navActions.popBackStack();
        return Unit.INSTANCE;
    }
}
