/*
 * Stateless composable content, shared through INSTANCE, that emits nothing wherever a Function2
 * body is required.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return A6.A_2.a;
    }

    @Composable
    public final void invoke(Composer composer, int changed) {
        // Skips to the group end when the masked flags equal 2 and the composer is skipping.
        // Example: changed 3 gives 3 & 11 = 3, so the empty body runs instead.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
