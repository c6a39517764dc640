package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.EditClassroomScreenKt;

import kotlin.jvm.functions.Function4;

/**
 * Destination for editing a classroom. The classroom id comes from the entry arguments.
 */
public final class EditClassroomRoute implements Function4 {
    final SchoolNavigationActions $navActions;

    public EditClassroomRoute(SchoolNavigationActions $navActions) {
        this.$navActions = $navActions;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, N1.m_2 it, Composer composer, int i) {
        int i2;
        s6.a_2.w(composable, "$this$composable");
        s6.a_2.w(it, "it");
        BaseBundle bundleArguments = it.a();
        // Without arguments, or without the key, the id is 0.
        if (bundleArguments != null) {
            i2 = bundleArguments.getInt("classroomId");
        } else {
            i2 = 0;
        }
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        // Switch index 3 resolves to onBack below.
        EditClassroomScreenKt.EditClassroomScreen(null, i2, new NavigationActionSwitch(schoolNavigationActions, 3), null, composer, 0, 9);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (N1.m_2) o1, (Composer) o2, ((Number) o3).intValue());
        return A6.A_2.a;
    }

    /**
     * Back pops one entry off the navigation stack.
     */
    public static A6.A_2 onBack(SchoolNavigationActions $navActions) {
        return invoke$lambda$0($navActions);
    }

    private static final A6.A_2 invoke$lambda$0(SchoolNavigationActions $navActions) {
        $navActions.popBackStack();
        return A6.A_2.a;
    }
}
