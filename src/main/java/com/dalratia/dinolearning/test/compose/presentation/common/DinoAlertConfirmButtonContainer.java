/*
 * Emits a confirm button whose label comes from a DinoAlertData and whose click runs a stored
 * onConfirm callback. invoke keeps a click callback in the composer's remembered slot and rebuilds
 * it only when onConfirm changed or the slot holds the R.m_2.b sentinel. It then passes that
 * callback, together with a DinoAlertConfirmButtonContent label lambda, to X6.G_2.a.
 * confirmHandler runs the callback it is given.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DinoAlertConfirmButtonContainer implements Function2 {
    final Function0<A6.A_2> onConfirm;
    final DinoAlertData data;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridges the untyped Function2 call to the typed body. changed may be any Number and is
        // narrowed with intValue.
        invoke((Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // When the masked flags equal 2 and the composer allows skipping, the previous output
        // stays in place and the button is not emitted again.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The replace group with a fixed key brackets the remember logic, so the remembered
            // slot keeps the same position between recompositions.
            $composer.startReplaceGroup(2034394930);
            boolean invalid = $composer.changed(this.onConfirm);
            Function0<A6.A_2> function0 = this.onConfirm;
            Object remembered = $composer.rememberedValue();
            // A new confirm callback is created and remembered when onConfirm changed or nothing is remembered yet
            if (!invalid) {
                if (remembered == R.m_2.b) {
                    remembered = B0.A_2.e(function0, 14, $composer);
                }
            } else {
                remembered = B0.A_2.e(function0, 14, $composer);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endReplaceGroup();
            X6.G_2.a(onClick, null, false, null, null, null, null, null, null,
                    Z.q_2.c(-1328928572, new DinoAlertConfirmButtonContent(this.data), $composer), $composer, 805306368, 510);
        }
    }

    public DinoAlertConfirmButtonContainer(Function0<A6.A_2> function0, DinoAlertData dinoAlertData) {
        this.onConfirm = function0;
        this.data = dinoAlertData;
    }

    /**
     * Runs onConfirm synchronously through runConfirm and returns the same A6.A_2.a value on every
     * call.
     */
    public static A6.A_2 confirmHandler(Function0 onConfirm) {
        return runConfirm(onConfirm);
    }

    private static final A6.A_2 runConfirm(Function0 $onConfirm) {
        $onConfirm.invoke();
        return A6.A_2.a;
    }
}
