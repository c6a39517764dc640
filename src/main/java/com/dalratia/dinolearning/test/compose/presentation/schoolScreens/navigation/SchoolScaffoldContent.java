/*
 * Composes the scaffold's bottom-bar slot. It wraps SchoolBottomBarContent in AnimatedVisibility,
 * keyed on showBottomBar, with a slide-and-fade enter and exit. The Function2 invoke unboxes the
 * change flags and delegates to the typed invoke, which can skip the whole body when the composer
 * reports nothing to redo. Every captured value is passed unchanged to SchoolBottomBarContent.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;


import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;


public final class SchoolScaffoldContent implements Function2 {
    /**
     * When true, AnimatedVisibility runs the enter transition and shows the bar; when false, it
     * runs the exit transition and then removes the bar.
     */
    final boolean $showBottomBar;
    final String $currentDestination;
    final Function0<Unit> $onLogout;
    final SchoolNavigationActions $navActions;
    final MutableState<Boolean> $isMenuShow;
    final boolean $isAdmin;

    public SchoolScaffoldContent(boolean $showBottomBar, SchoolNavigationActions $navActions, MutableState<Boolean> $isMenuShow, String $currentDestination, Function0<Unit> $onLogout, boolean $isAdmin
    ) {
        this.$isAdmin = $isAdmin;
        this.$showBottomBar = $showBottomBar;
        this.$navActions = $navActions;
        this.$isMenuShow = $isMenuShow;
        this.$currentDestination = $currentDestination;
        this.$onLogout = $onLogout;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the flag test matches and the composer is skipping, the body is skipped and the
        // previous output stays; otherwise the transitions and the bar are rebuilt.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bottom bar shown or hidden with an animated transition
            EnterTransition enter = EnterExitTransitionKt.slideInVertically(AnimationSpecKt.spring(1f, 400f, null), (Integer height) -> enterOffset(height))
                    .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1f, 400f, null), 0f));
            // Every spring here uses damping ratio 1 and stiffness 400, so motion settles without
            // bounce. With offsets equal to the height, a 64-pixel bar enters from 64 px below
            // while fading in from alpha 0, and exits by sliding 64 px down while fading to 0.
            ExitTransition exit = EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.spring(1f, 400f, null), (Integer height) -> exitOffset(height))
                    .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1f, 400f, null), 0f));
            // rememberComposableLambda keeps one lambda object across recompositions and updates
            // it with the new SchoolBottomBarContent, so changed captured values still reach the
            // bar.
            AnimatedVisibilityKt.AnimatedVisibility(this.$showBottomBar, null, enter, exit, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1760905453, true, new SchoolBottomBarContent(this.$navActions, this.$isMenuShow, this.$currentDestination, this.$onLogout, this.$isAdmin), composer, 54), composer, 200064, 18);
        }
    }

    /**
     * Returns the full height as the starting y offset; positive y points down, so the bar rises
     * into place from below.
     */
    public static int enterOffset(int height) {
        return invoke$lambda$0(height);
    }

    /**
     * Same identity mapping, used as the exit target offset so the bar slides out downward by its
     * full height.
     */
    public static int exitOffset(int height) {
        return invoke$lambda$1(height);
    }

    private static final int invoke$lambda$0(int height) {
        return height;
    }

    private static final int invoke$lambda$1(int height) {
        return height;
    }
}
