/*
 * Shows the edit-classroom destination. It reads "classroomId" from the back-stack entry and
 * renders EditClassroomScreen for that id, with a back callback that pops the back stack. The
 * generic Function4 invoke casts its arguments and forwards them to the typed one. The public
 * static onBack lets NavigationActionSwitch case 3 reach the same pop.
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

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.EditClassroomScreenKt;

import kotlin.jvm.functions.Function4;

public final class EditClassroomRoute implements Function4 {
    final SchoolNavigationActions $navActions;

    public EditClassroomRoute(SchoolNavigationActions $navActions) {
        this.$navActions = $navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        int classroomId;
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the entry has no arguments, or the key is absent, classroomId ends up 0 because
        // Bundle.getInt defaults to 0.
        BaseBundle bundleArguments = it.getArguments();
        if (bundleArguments != null) {
            classroomId = bundleArguments.getInt("classroomId");
        } else {
            classroomId = 0;
        }
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        // Only the id and the back callback come from this route; the null arguments and the
        // trailing ints are passed as they stand.
        EditClassroomScreenKt.EditClassroomScreen(null, classroomId, () -> invoke$lambda$0(schoolNavigationActions), null, composer, 0, 9);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Bridges the untyped call to the typed invoke; a wrong argument type fails here with a
        // ClassCastException.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Reached from NavigationActionSwitch case 3.
     */
    public static Unit onBack(SchoolNavigationActions $navActions) {
        return invoke$lambda$0($navActions);
    }

    private static final Unit invoke$lambda$0(SchoolNavigationActions $navActions) {
        $navActions.popBackStack();
        return Unit.INSTANCE;
    }
}
