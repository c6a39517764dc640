/*
 * Composable content that draws the help-circle icon with a click modifier from
 * VibrationHelperKt.vibrateClickable. A click runs TooltipActionLambda with variant 0, which calls
 * showHelpTooltip; that launches TooltipShowCoroutine in $scope with $tooltipState.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.a_2;

import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.dalratia.dinolearning.test.compose.utils.VibrationHelperKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HelpIconButton implements Function2 {
    /**
     * Scope that owns the coroutine launched on each click.
     */
    final CoroutineScope $scope;
    /**
     * The same state object is handed to TooltipActionLambda and then to TooltipShowCoroutine.
     */
    final BasicTooltipState $tooltipState;

    public HelpIconButton(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.$scope = coroutineScope;
        this.$tooltipState = basicTooltipState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Mask 11 keeps the changed bits, and (i & 11) == 2 together with a skipping composer
        // means nothing changed, so the previous output is kept. Example: i = 2 gives 2 and may
        // skip, while i = 3 gives 3 and recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = a_2.b(Modifier.Companion, E.g_2.b(99));
            // A new TooltipActionLambda is built each time this branch runs; variant 0 routes the
            // click back to showHelpTooltip.
            Modifier clickableModifier = VibrationHelperKt.vibrateClickable(modifier, false, null, new TooltipActionLambda(this.$scope, this.$tooltipState, 0), composer, 0, 3);
            q0_2.a(K4.a_2.i1(IconsKt.getHelpCircleIcon(), composer, 6), "", clickableModifier, O3.a_2.L, composer, 3128, 0);
        }
    }

    /**
     * Static entry point for TooltipActionLambda case 0; it returns the A_2.a that launchTooltip
     * gives back.
     */
    public static A6.A_2 showHelpTooltip(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        return launchTooltip(coroutineScope, basicTooltipState);
    }

    // Starts a coroutine in the given scope that shows the tooltip.
    private static final A6.A_2 launchTooltip(CoroutineScope coroutineScope, BasicTooltipState tooltipState) {
        F6.a_2.x0(coroutineScope, null, null, new TooltipShowCoroutine(tooltipState, null), 3);
        return A6.A_2.a;
    }
}
