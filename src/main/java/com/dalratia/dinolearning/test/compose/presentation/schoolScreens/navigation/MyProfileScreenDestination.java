/*
 * Serves as the content of a navigation destination that shows the teacher profile screen. The
 * generic four-argument invoke unboxes its arguments and hands them to the typed invoke, which
 * draws the screen. The single shared INSTANCE holds no state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileScreenKt;

import kotlin.jvm.functions.Function4;

public final class MyProfileScreenDestination implements Function4 {
    public static final MyProfileScreenDestination INSTANCE = new MyProfileScreenDestination();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The Int flags arrive boxed as a Number, so intValue() unboxes them before the typed
        // call.
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // Neither the scope nor the back stack entry is passed on. The two nulls with the trailing
        // 3 leave the screen's first two parameters at their defaults.
        TeacherMyProfileScreenKt.TeacherMyProfileScreen(null, null, composer, 0, 3);
    }
}
