/*
 * Renders the teacher list screen using a view model supplied at construction; the back stack
 * entry and animation scope are not read. The screen gets three no-argument callbacks, for adding
 * a teacher, editing a teacher and going back, each ending in a private $lambda helper that calls
 * the matching method on navActions and returns Unit. The edit callback passes no teacher id to
 * navigateToEditTeacher.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.TeacherListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TeacherListRouteComposable implements Function4 {
    /**
     * The same reference is passed to the screen on every invocation, so each recomposition sees
     * one view model instance.
     */
    final TeachersViewModel teachersViewModel;
    final SchoolNavigationActions navActions;

    public TeacherListRouteComposable(TeachersViewModel teachersViewModel, SchoolNavigationActions navActions) {
        this.teachersViewModel = teachersViewModel;
        this.navActions = navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // Unlike the other routes, a view model goes in the first argument instead of null, and
        // nothing is read from the back stack entry.
        TeacherListScreenKt.TeacherListScreen(teachersViewModel, () -> navigateToAddTeacherDetailAction$lambda(navActions), () -> navigateToEditTeacherAction$lambda(navActions), () -> popBackStackAction$lambda(navActions), composer, 8, 0);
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
     * Static form of the edit callback; like it, it forwards no teacher id.
     */
    public static Unit navigateToEditTeacherAction(SchoolNavigationActions schoolNavigationActions) {
        return navigateToEditTeacherAction$lambda(schoolNavigationActions);
    }

    /**
     * Static form of the add callback, reaching navigateToAddTeacherDetail through the same helper
     * the screen uses.
     */
    public static Unit navigateToAddTeacherDetailAction(SchoolNavigationActions schoolNavigationActions) {
        return navigateToAddTeacherDetailAction$lambda(schoolNavigationActions);
    }

    private static final Unit popBackStackAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        schoolNavigationActions.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit navigateToEditTeacherAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        // Called with no arguments, so any teacher selection must already be known to navActions
        // or elsewhere.
        schoolNavigationActions.navigateToEditTeacher();
        return Unit.INSTANCE;
    }

    private static final Unit navigateToAddTeacherDetailAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        schoolNavigationActions.navigateToAddTeacherDetail();
        return Unit.INSTANCE;
    }
}
