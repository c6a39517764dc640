/*
 * Navigation destination that shows the settings screen. A single shared INSTANCE acts as a
 * Function4. Each call checks that the animated scope and the route entry are not null, then
 * composes SettingScreen with false passed explicitly as its second argument; no route argument is
 * read from the entry.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import checks.Checks;

import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;

import kotlin.jvm.functions.Function4;

import lang.UnitValue;

import nav.RouteEntry;

public final class SettingsDestination implements Function4 {
    /**
     * Holds no state, so one shared instance serves every visit to this route.
     */
    public static final SettingsDestination INSTANCE = new SettingsDestination();

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts each argument and unboxes the changed flags from a Number before delegating.
        invoke((AnimatedContentScope) obj, (RouteEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, RouteEntry it, Composer composer, int i) {
        Checks.checkNotNullParameter(composable, "$this$composable");
        Checks.checkNotNullParameter(it, "it");
        SettingScreenKt.SettingScreen(null, false, null, null, composer, 48, 13);
    }
}
