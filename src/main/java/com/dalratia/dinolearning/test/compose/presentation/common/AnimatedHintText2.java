/*
 * Wraps a hint string as a three-argument function that Compose calls with an
 * AnimatedVisibilityScope, a Composer and an int. Each call builds a text style from the theme's
 * hint style and hands it, with the stored hint and the composer, to K4.a_2.k.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

import s6.a_2;

public final class AnimatedHintText2 implements Function3 {
    final String $hint;

    public AnimatedHintText2(String str) {
        this.$hint = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments into the typed overload below; the int arrives as a Number
        // and is narrowed with intValue.
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        a_2.w(AnimatedVisibility, "$this$AnimatedVisibility");
        String str = this.$hint;
        // The theme hint style is read on every call and passed into H_2.a together with
        // F6.a_2.s0(12), so the derived style is rebuilt each time.
        androidx.compose.ui.text.H_2 textStyle = TypeKt.getDinoInputTextHintStyle();
        K4.a_2.k(null, str,
                androidx.compose.ui.text.H_2.a(0, 16777213, 0L, F6.a_2.s0(12), 0L, 0L, null, null, null,
                textStyle, null, null, null, null), 0, composer, 0, 9);
    }
}
