/*
 * Click callback that routes, by variant, to one of three static tooltip helpers. Each helper gets
 * the same scope and tooltip state, and invoke returns whatever that helper returns.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Click action shared by the tooltip icons; variant selects the screen whose tooltip is shown.
public final class TooltipActionLambda implements Function0 {
    /**
     * Fixed at construction; HelpIconButton passes 0.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final BasicTooltipState tooltipState;

    /**
     * The parameter order is scope, state, variant, unlike the field order.
     */
    public TooltipActionLambda(CoroutineScope scope, BasicTooltipState tooltipState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.tooltipState = tooltipState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        BasicTooltipState tooltipState = this.tooltipState;
        CoroutineScope scope = this.scope;
        // 0 goes to HelpIconButton, 1 to GradebookTooltipAnchor, and any other value, such as 2 or
        // -1, to MyGradesTooltipAnchor.
        switch (variant) {
            case 0:
                return HelpIconButton.showHelpTooltip(tooltipState, scope);
            case 1:
                return com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.GradebookTooltipAnchor.showTooltip(tooltipState, scope);
            default:
                return com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesTooltipAnchor.showTooltip(tooltipState, scope);
        }
    }
}
