/*
 * Holds an alert's data and, when composed, passes its description string as the first argument to
 * o1_2.b, with the composer and fixed constants for the rest.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import A6.A_2;

import androidx.compose.material3.o1_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function2;

public final class DinoAlertDescription implements Function2 {
    final DinoAlertData data;

    public DinoAlertDescription(DinoAlertData data) {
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
        // The call runs unless the flags masked with 0b1011 equal 2 and the composer is skipping.
        // In that case skipToGroupEnd keeps the output from the last composition.
        if ((changedFlags & 0b1011) != 2 || !composer.getSkipping()) {
            o1_2.b(this.data.getDesc(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
