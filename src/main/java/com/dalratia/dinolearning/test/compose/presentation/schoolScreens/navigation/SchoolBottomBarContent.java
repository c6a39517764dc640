/*
 * Composes the bottom bar inside the AnimatedVisibility slot that SchoolScaffoldContent sets up.
 * On every composition it passes SchoolBottomBar the captured values plus a setter lambda for the
 * menu-visibility state. The setter is kept in the Composer's remembered slot, so recompositions
 * hand the bar the same function instance instead of a new one each time.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SchoolBottomBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


/**
 * Content slot for the animated bottom bar. It forwards the captured navigation actions, menu
 * state, current destination, logout callback and admin flag to SchoolBottomBar on each
 * composition.
 */
public final class SchoolBottomBarContent implements Function3 {
    final String $currentDestination;
    final Function0<Unit> $onLogout;
    final SchoolNavigationActions $navActions;
    /**
     * Handed to SchoolBottomBar both as the state itself and through the remembered setter, which
     * writes into the object captured when the setter was first created.
     */
    final MutableState<Boolean> $isMenuShow;
    final boolean $isAdmin;

    public SchoolBottomBarContent(SchoolNavigationActions $navActions, MutableState<Boolean> $isMenuShow, String $currentDestination, Function0<Unit> $onLogout, boolean $isAdmin
    ) {
        this.$isAdmin = $isAdmin;
        this.$navActions = $navActions;
        this.$isMenuShow = $isMenuShow;
        this.$currentDestination = $currentDestination;
        this.$onLogout = $onLogout;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        SchoolNavigationActions schoolNavigationActions = this.$navActions;
        // startReplaceGroup and endReplaceGroup must stay paired around the remembered-value
        // lookup; otherwise the composer's group structure is left unbalanced.
        composer.startReplaceGroup(-426074010);
        MutableState<Boolean> isMenuShow = this.$isMenuShow;
        // Remember the menu visibility setter across recompositions
        Object objRememberedValue = composer.rememberedValue();
        // The slot is empty only on first composition. Later passes reuse the stored lambda, so it
        // keeps writing to the MutableState captured then, even if a different one is passed
        // afterward.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            kotlin.jvm.functions.Function1<Boolean, Unit> stateActionSwitch = (Boolean show) -> setMenuShow(isMenuShow, show);
            composer.updateRememberedValue(stateActionSwitch);
            objRememberedValue = stateActionSwitch;
        }
        composer.endReplaceGroup();
        // rememberedValue returns Object, hence the cast back to Function1 before the setter is
        // passed on.
        SchoolBottomBarKt.SchoolBottomBar(schoolNavigationActions, this.$isAdmin, this.$isMenuShow, this.$currentDestination, (Function1) objRememberedValue, null, this.$onLogout, composer, 24968, 32);
    }

    /**
     * Stores show into the given state, boxed as a Boolean. Any MutableState passed here is
     * overwritten.
     */
    public static Unit setMenuShow(MutableState mutableState, boolean show) {
        return invoke$lambda$1$lambda$0(mutableState, show);
    }

    private static final Unit invoke$lambda$1$lambda$0(MutableState mutableState, boolean show) {
        // Writing the state notifies readers of it, so composables that read this value recompose
        // with the new visibility.
        mutableState.setValue(Boolean.valueOf(show));
        return Unit.INSTANCE;
    }
}
