/*
 * Row-scoped button content that renders the dismiss text of a DinoAlertData. It mirrors the
 * confirm content and differs only in reading getDismissButtonText.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.o1_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function3;

import s6.a_2;

public final class DinoAlertDismissButtonContent implements Function3 {
    final DinoAlertData data;

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope Button, Composer $composer, int $changed) {
        a_2.w(Button, "$this$Button");
        // When the masked flags equal 16 and the composer is skipping, the old label stays.
        // Otherwise getDismissButtonText is read on this run.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        String dismissButtonText = this.data.getDismissButtonText();
        o1_2.b(dismissButtonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }

    public DinoAlertDismissButtonContent(DinoAlertData dinoAlertData) {
        this.data = dinoAlertData;
    }
}
