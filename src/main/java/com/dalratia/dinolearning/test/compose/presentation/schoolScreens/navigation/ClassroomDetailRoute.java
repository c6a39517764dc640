/*
 * Shows the classroom detail destination. It reads the classroom id from the back-stack entry's
 * arguments and renders ClassroomDetailScreen with callbacks for the student list, classroom
 * editing, student editing and going back. The four-argument invoke receives the generic Function4
 * call, casts the arguments and delegates to the typed invoke. Each callback body is a private
 * static invoke$lambda$N that calls one SchoolNavigationActions method and returns Unit. Public
 * static wrappers expose those same bodies so NavigationActionSwitch and NavigationIntActionSwitch
 * can run them.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen.ClassroomDetailScreenKt;

import kotlin.jvm.functions.Function4;

public final class ClassroomDetailRoute implements Function4 {
    /**
     * Passed straight to ClassroomDetailScreen; this route itself never branches on it.
     */
    final boolean $isAdmin;
    final SchoolNavigationActions $navActions;

    public ClassroomDetailRoute(boolean $isAdmin, SchoolNavigationActions $navActions) {
        this.$isAdmin = $isAdmin;
        this.$navActions = $navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // Missing arguments and a missing "classroomId" key both give 0: the else branch assigns
        // 0, and Bundle.getInt returns 0 for an absent key, so the screen cannot tell either case
        // from a real id of 0.
        int currentClassroomId;
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        BaseBundle bundleArguments = it.getArguments();
        if (bundleArguments != null) {
            currentClassroomId = bundleArguments.getInt("classroomId");
        } else {
            currentClassroomId = 0;
        }
        // Copied into a local so the lambdas capture only the actions object, not this route
        // instance.
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        // Callback order matters. The first Integer lambda opens the student list and the second
        // opens classroom editing, both for the given id. The no-argument lambda pops the back
        // stack. The two-Integer lambda receives the classroom id, then the student id.
        ClassroomDetailScreenKt.ClassroomDetailScreen(null, currentClassroomId, (Integer id) -> invoke$lambda$0(schoolNavigationActions, id), (Integer id) -> invoke$lambda$1(schoolNavigationActions, id), () -> invoke$lambda$2(schoolNavigationActions), this.$isAdmin, (Integer classroomId, Integer studentId) -> invoke$lambda$3(schoolNavigationActions, classroomId, studentId), composer, 0, 1);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Unboxes the fourth argument through Number, so any boxed numeric type is accepted.
        // Returns Unit.INSTANCE because the typed invoke returns nothing.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Reached from NavigationActionSwitch case 4.
     */
    public static Unit onBack(SchoolNavigationActions $navActions) {
        return invoke$lambda$2($navActions);
    }

    /**
     * Takes the classroom id first and the student id second, the order navigateToEditStudent
     * expects; NavigationIntActionSwitch case 0 calls this.
     */
    public static Unit onEditStudent(SchoolNavigationActions $navActions, int classroomId, int studentId) {
        return invoke$lambda$3($navActions, classroomId, studentId);
    }

    public static Unit onEditClassroom(SchoolNavigationActions $navActions, int classroomId) {
        return invoke$lambda$1($navActions, classroomId);
    }

    public static Unit onStudentList(SchoolNavigationActions $navActions, int classroomId) {
        return invoke$lambda$0($navActions, classroomId);
    }

    private static final Unit invoke$lambda$3(SchoolNavigationActions $navActions, int classroomId, int studentId) {
        $navActions.navigateToEditStudent(classroomId, studentId);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(SchoolNavigationActions $navActions) {
        $navActions.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(SchoolNavigationActions $navActions, int classroomId) {
        $navActions.navigateToEditClassroomDetail(classroomId);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$0(SchoolNavigationActions $navActions, int classroomId) {
        $navActions.navigateToClassroomStudentList(classroomId);
        return Unit.INSTANCE;
    }
}
