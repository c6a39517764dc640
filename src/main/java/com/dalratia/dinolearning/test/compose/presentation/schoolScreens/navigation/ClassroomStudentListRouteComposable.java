/*
 * Builds the classroom student list destination: it reads the classroom id from the back stack
 * entry and gives the screen three callbacks, for creating a student, editing one and going back.
 * Each callback forwards to a private $lambda helper that calls the matching
 * SchoolNavigationActions method on the captured navActions and returns Unit. The public static
 * wrappers call the same helpers, so both paths navigate identically.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen.ClassroomStudentListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ClassroomStudentListRouteComposable implements Function4 {
    final SchoolNavigationActions navActions;



    public ClassroomStudentListRouteComposable(SchoolNavigationActions navActions) {
        this.navActions = navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // A missing argument bundle and a missing classroomId key both yield 0, which is passed to
        // the screen unchanged.
        BaseBundle arguments = it.getArguments();
        // The edit callback takes both ids from the screen, so (4, 17) becomes
        // navigateToEditStudent(4, 17), while the create callback takes only the classroom id. The
        // boxed Integer parameters are unboxed on the way to the helpers, so a null id would
        // throw.
        ClassroomStudentListScreenKt.ClassroomStudentListScreen(null, arguments != null ? arguments.getInt("classroomId") : 0, (Integer id) -> navigateToCreateStudentAction$lambda(navActions, id), (Integer classroomId, Integer studentId) -> navigateToEditStudentAction$lambda(navActions, classroomId, studentId), () -> popBackStackAction$lambda(navActions), composer, 0, 1);
    }

    // Untyped entry point: casts the arguments and forwards to the typed overload.
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is unboxed through Number, so any numeric box is accepted; a null
        // one throws.
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public static Unit popBackStackAction(SchoolNavigationActions schoolNavigationActions) {
        return popBackStackAction$lambda(schoolNavigationActions);
    }

    /**
     * classroomId comes before studentId, the same order navigateToEditStudent expects.
     */
    public static Unit navigateToEditStudentAction(SchoolNavigationActions schoolNavigationActions, int classroomId, int studentId) {
        return navigateToEditStudentAction$lambda(schoolNavigationActions, classroomId, studentId);
    }

    /**
     * Static form of the create callback; only the classroom id is forwarded.
     */
    public static Unit navigateToCreateStudentAction(SchoolNavigationActions schoolNavigationActions, int classroomId) {
        return navigateToCreateStudentAction$lambda(schoolNavigationActions, classroomId);
    }

    private static final Unit popBackStackAction$lambda(SchoolNavigationActions schoolNavigationActions) {
        schoolNavigationActions.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit navigateToEditStudentAction$lambda(SchoolNavigationActions schoolNavigationActions, int classroomId, int studentId) {
        schoolNavigationActions.navigateToEditStudent(classroomId, studentId);
        return Unit.INSTANCE;
    }

    private static final Unit navigateToCreateStudentAction$lambda(SchoolNavigationActions schoolNavigationActions, int classroomId) {
        schoolNavigationActions.navigateToCreateStudent(classroomId);
        return Unit.INSTANCE;
    }
}
