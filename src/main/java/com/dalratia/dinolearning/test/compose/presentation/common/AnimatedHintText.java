/*
 * Supplies the body of an animated-visibility block that shows the hint string captured at
 * construction, styled from the theme's input hint style. The untyped Function3 entry unpacks its
 * three arguments and forwards them to the typed composable, which passes the hint and the derived
 * style to K4.a_2.k.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

public final class AnimatedHintText implements Function3 {
    final String hint;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument may be any Number; only its int value reaches the typed overload.
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changedFlags) {
        String str = this.hint;
        androidx.compose.ui.text.H_2 dinoInputTextHintStyle = TypeKt.getDinoInputTextHintStyle();
        K4.a_2.k(null, str,
                androidx.compose.ui.text.H_2.a(0, 16777213, 0L, F6.a_2.s0(12), 0L, 0L, null, null, null,
                dinoInputTextHintStyle, null, null, null, null), 0, composer, 0, 9);
    }

    public AnimatedHintText(String hint) {
        this.hint = hint;
    }
}
