/*
 * Draws an info-circle icon that responds to clicks and is tied to a tooltip. The constructor
 * captures a CoroutineScope and a BasicTooltipState, which are shared by the click action built
 * during composition and by the static showTooltip path. showTooltip forwards to a private helper.
 * That helper hands a new TooltipShowCoroutine for the given state to
 * ComposeHelpers.launchCoroutine on the scope and returns Unit without waiting for it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.common.TooltipClickAction;
import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.dalratia.dinolearning.test.compose.utils.VibrationHelperKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import base.UnitValue;
import deps.AggregateDepsModuleA;
import graphics.layer.ComposeAlignmentDefaults;
import helpers.ComposeHelpers;

/**
 * Display as an "i" symbol within a circle. Shows the tooltip
 * when clicked.
 */
public final class InfoTooltipIcon implements Function2 {
    /**
     * Scope used to launch the tooltip work so it does not block composition.
     */
    final CoroutineScope scope;
    /**
     * Tooltip state passed both to the click action and to the coroutine.
     */
    final BasicTooltipState tooltipState;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // With the flag test passing and the composer skipping, the earlier icon is kept as is.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter is remembered across recompositions.
            p0.b_2 painter = AggregateDepsModuleA.rememberPainter(IconsKt.getInfoCircleIcon(), composer, 6);
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            // Change the tooltip state when icon is clicked
            CoroutineScope scope = this.scope;
            BasicTooltipState tooltipState = this.tooltipState;
            // vibrateClickable wraps the companion with a TooltipClickAction built from the scope
            // and tooltip state. The result then goes to r0_2.m with 12.
            Modifier showTooltipModifier = r0_2.m(VibrationHelperKt.vibrateClickable(modifierCompanion, false, null,
                    new TooltipClickAction(scope, tooltipState, 1),
                    composer, 6, 3), 12);

            int unspecified = ComposeAlignmentDefaults.unspecified;

            // The painter, the clickable modifier and the default icon tint are passed together,
            // so the click target is the icon itself.
            q0_2.a(painter, "", showTooltipModifier, ComposeAlignmentDefaults.iconTint, composer, 3128, 0);
        }
    }

    /**
     * Both references are kept for the lambda's lifetime and read on every composition.
     */
    public InfoTooltipIcon(CoroutineScope scope, BasicTooltipState tooltipState) {
        this.scope = scope;
        this.tooltipState = tooltipState;
    }

    /**
     * Takes the state first and the scope second, the reverse of the helper, and swaps them when
     * forwarding.
     */
    public static UnitValue showTooltip(BasicTooltipState tooltipState, CoroutineScope scope) {
        return invoke$lambda$0(scope, tooltipState);
    }

    private static final UnitValue invoke$lambda$0(CoroutineScope scope, BasicTooltipState tooltipState) {
        // Launching returns at once, so callers get Unit before the coroutine has done anything
        // with tooltipState.
        ComposeHelpers.launchCoroutine(scope, null, null, new TooltipShowCoroutine(tooltipState, null), 3);
        return UnitValue.INSTANCE;
    }
}
