/*
 * Wraps a composable content lambda as a plain Function2, then either runs the content or skips
 * the group, based on the change flags and whether the composer allows skipping.
 */
package com.dalratia.dinolearning.test.compose.theme;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ThemeContentWrapper implements Function2 {
    final Function2<Composer, Integer, Unit> content;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the untyped arguments, so anything other than a Composer and a Number fails with
        // ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Skip the content when its inputs are unchanged and the composer allows skipping
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            // Example: changed 2 gives 2 & 11 = 2, so the content runs only if skipping is off.
            // Changed 3 gives 3, so it always runs. The content is always passed 0.
            this.content.invoke($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public ThemeContentWrapper(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }
}
