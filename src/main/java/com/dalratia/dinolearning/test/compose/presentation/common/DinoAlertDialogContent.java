/*
 * Builds the content block of an alert. It remembers a dismiss callback derived from onDismiss and
 * hands it to G_2.a, together with a value from q_2.c that wraps a DinoAlertDismissButtonContent
 * for the same data. Keeping the callback in the composer's remembered slot means it is rebuilt
 * only when onDismiss changes between recompositions.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import A6.A_2;

import X6.G_2;

import Z.q_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import callbacks.RememberedCallbacks;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DinoAlertDialogContent implements Function2 {
    final Function0<A_2> onDismiss;
    final DinoAlertData data;

    public DinoAlertDialogContent(Function0<A_2> function, DinoAlertData data) {
        this.onDismiss = function;
        this.data = data;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changedFlags) {
        if ((changedFlags & 0b1011) != 2 || !composer.getSkipping()) {
            Function0<A_2> onDismiss = this.onDismiss;
            // startReplaceGroup and endReplaceGroup must stay paired around the remembered-value
            // read, so the slot sits at a stable position from one composition to the next.
            composer.startReplaceGroup(2034402802);
            boolean changed = composer.changed(onDismiss);
            Object rememberedValue = composer.rememberedValue();
            // A new dismiss callback is built only when onDismiss changed or nothing is remembered yet
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = RememberedCallbacks.rememberCallback(onDismiss, 15, composer);
            }
            // The remembered value is cast to Function0, so rememberCallback has to produce one;
            // anything else throws ClassCastException here.
            Function0 dismissCallback = (Function0) rememberedValue;
            composer.endReplaceGroup();
            G_2.a(dismissCallback, null, false, null, null, null, null, null, null, q_2.c(-171396282, new DinoAlertDismissButtonContent(data), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Calls the given function for its side effect and returns A_2.a; a null function throws
     * NullPointerException.
     */
    public static A_2 invokeDismiss(Function0 function) {
        return dismissAction$dismissActionInvoke(function);
    }

    private static final A_2 dismissAction$dismissActionInvoke(Function0 this_dismissAction) {
        this_dismissAction.invoke();
        return A_2.a;
    }
}
