/*
 * Shows the edit-student destination. It reads both a classroom id and a student id from the
 * back-stack entry and passes them, in that order, to EditStudentScreen. Its only callback pops
 * the back stack. The Function4 invoke casts its arguments and delegates to the typed invoke. The
 * static onBack exposes the pop to NavigationActionSwitch case 1.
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

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen.EditStudentScreenKt;

import kotlin.jvm.functions.Function4;

public final class EditStudentRoute implements Function4 {
    final SchoolNavigationActions $navActions;

    public EditStudentRoute(SchoolNavigationActions $navActions) {
        this.$navActions = $navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        int studentId;
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each id is read on its own, with its own null check. Arguments {classroomId=3,
        // studentId=7} yield (3, 7); arguments with only classroomId=3 yield (3, 0); no arguments
        // yield (0, 0).
        BaseBundle bundleArguments = it.getArguments();
        int classroomId = bundleArguments != null ? bundleArguments.getInt("classroomId") : 0;
        BaseBundle bundleArguments2 = it.getArguments();
        if (bundleArguments2 != null) {
            studentId = bundleArguments2.getInt("studentId");
        } else {
            studentId = 0;
        }
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        // The classroom id comes before the student id, the same order
        // ClassroomDetailRoute.onEditStudent uses when navigating here.
        EditStudentScreenKt.EditStudentScreen(null, classroomId, studentId, null, () -> invoke$lambda$0(schoolNavigationActions), composer, 0, 9);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts the generic arguments and returns Unit.INSTANCE after the screen is composed.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Reached from NavigationActionSwitch case 1.
     */
    public static Unit onBack(SchoolNavigationActions $navActions) {
        return invoke$lambda$0($navActions);
    }

    private static final Unit invoke$lambda$0(SchoolNavigationActions $navActions) {
        $navActions.popBackStack();
        return Unit.INSTANCE;
    }
}
