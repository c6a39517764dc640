/*
 * Content lambda for an animated-visibility block; it draws the hint string with a style derived
 * from the input hint style.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

public final class HintTextVisibilityContent implements Function3 {
    final String $hint;

    public HintTextVisibilityContent(String str) {
        this.$hint = str;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Raw Function3 entry: casts the scope, composer and changed flag, then returns A_2.a.
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedVisibilityScope animatedVisibility, Composer composer, int i) {
        String hint = this.$hint;
        androidx.compose.ui.text.H_2 hintStyle = TypeKt.getDinoInputTextHintStyle();
        // getDinoInputTextHintStyle is the base passed to H_2.a, and the result styles the hint
        // string.
        K4.a_2.k(null, hint, androidx.compose.ui.text.H_2.a(0, 16777213, 0L, F6.a_2.s0(12), 0L, 0L, null, null, null, hintStyle, null, null, null, null), 0, composer, 0, 9);
    }
}
