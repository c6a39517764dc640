/*
 * Supplies the body of an animated-visibility block that shows the fixed text Invalid Mail in the
 * theme's input hint style, with color O3.a_2.O. It holds no state, so the single INSTANCE is
 * shared. The untyped Function3 entry unpacks its arguments and forwards them to the typed
 * composable.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

public final class InvalidMailAnimatedText implements Function3 {
    public static final InvalidMailAnimatedText INSTANCE = new InvalidMailAnimatedText();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changedFlags) {
        androidx.compose.ui.text.H_2 dinoInputTextHintStyle = TypeKt.getDinoInputTextHintStyle();
        long fontSize = F6.a_2.s0(12);
        // Compared with AnimatedHintText, the text is fixed, O3.a_2.O is passed as the color, and
        // the int arguments differ (16777212 and 48 here).
        K4.a_2.k(null, "Invalid Mail",
                androidx.compose.ui.text.H_2.a(0, 16777212, O3.a_2.O, fontSize, 0L, 0L, null, null, null,
                dinoInputTextHintStyle, null, null, null, null), 0, composer, 48, 9);
    }
}
