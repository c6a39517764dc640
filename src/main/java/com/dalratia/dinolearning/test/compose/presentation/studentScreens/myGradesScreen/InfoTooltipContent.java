/*
 * Renders a small info icon that shows a tooltip when clicked. Its composable body wraps a
 * TooltipActionLambda, holding the captured coroutine scope and tooltip state, in a clickable
 * modifier. The static helpers launch a TooltipShowEffect for that state on that scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.common.TooltipActionLambda;
import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.dalratia.dinolearning.test.compose.utils.VibrationHelperKt;

import graphics.layer.ComposeAlignmentDefaults;
import helpers.ComposeHelpers;
import lang.UnitValue;
import painting.IconPainter;
import widgets.ComposeWidgets;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InfoTooltipContent implements Function2 {
    /**
     * Scope and state are captured at construction and handed to the click lambda on every
     * composition.
     */
    final CoroutineScope $scope;
    final BasicTooltipState $tooltipState;

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the first argument to Composer and unboxes the second from Number; arguments of
        // other types throw ClassCastException.
        invoke((Composer) o, ((Number) o1).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the icon only when the bit test on i yields 2 and the composer reports that
        // skipping is allowed.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Painter for the info circle icon, resolved on each composition that is not skipped.
            IconPainter painter = ComposeWidgets.painterResource(IconsKt.getInfoCircleIcon(), composer, 6);
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            CoroutineScope scope = $scope;
            BasicTooltipState state = $tooltipState;
            // The clickable modifier wraps a TooltipActionLambda over the same scope and state,
            // and r0_2.m with 12 is applied on top of it.
            Modifier modifier = r0_2.m(VibrationHelperKt.vibrateClickable(modifierCompanion, false, null, new TooltipActionLambda(scope, state, 2),
                    composer, 6, 3), 12);
            int tintKey = ComposeAlignmentDefaults.defaultTintKey;
            // The painter, an empty description, the clickable modifier and the default tint go to
            // q0_2.a.
            q0_2.a(painter, "", modifier, ComposeAlignmentDefaults.defaultTint, composer, 3128, 0);
        }
    }

    public InfoTooltipContent(CoroutineScope scope, BasicTooltipState state) {
        $scope = scope;
        $tooltipState = state;
    }

    /**
     * Static bridge that takes the state first and the scope second, then swaps them for
     * invoke$lambda$0.
     */
    public static UnitValue showTooltip(BasicTooltipState state, CoroutineScope scope) {
        return invoke$lambda$0(scope, state);
    }

    // Click action: launches the coroutine that shows the tooltip
    private static final UnitValue invoke$lambda$0(CoroutineScope $scope, BasicTooltipState $tooltipState) {
        // Builds a TooltipShowEffect for the state and hands it to ComposeHelpers.launch on the
        // captured scope, then returns the shared UnitValue.
        ComposeHelpers.launch($scope, null, null, new TooltipShowEffect($tooltipState, null), 3);
        return UnitValue.INSTANCE;
    }
}
