/*
 * Builds the lesson plan destination: given a back stack entry, it reads the classroom id from the
 * entry's arguments and renders the lesson plan screen with that id and a back callback. Both that
 * callback and the static popBackStackAction end in popBackStackAction$lambda, which pops the back
 * stack through the shared navActions.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ClassroomLessonPlanRouteComposable implements Function4 {
    /**
     * Captured at construction; every callback handed to the screen acts on this same instance.
     */
    final SchoolNavigationActions navActions;

    public ClassroomLessonPlanRouteComposable(SchoolNavigationActions navActions) {
        this.navActions = navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // When the entry has no arguments the id falls back to 0, and Bundle.getInt also yields 0
        // for an absent key, so both cases reach the screen as classroom 0.
        BaseBundle arguments = it.getArguments();
        ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen(null, Integer.valueOf(arguments != null ? arguments.getInt("classroomId") : 0), () -> popBackStackAction$lambda(navActions), composer, 0, 1);
    }

    // Untyped entry point: casts the arguments and forwards to the typed overload.
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Runs the same pop as the screen's back callback without needing an instance, and returns
     * Unit so it can stand as a function result.
     */
    public static Unit popBackStackAction(SchoolNavigationActions schoolNavigationActions) {
        return popBackStackAction$lambda(schoolNavigationActions);
    }

    private static final Unit popBackStackAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        schoolNavigationActions.popBackStack();
        return Unit.INSTANCE;
    }
}
