/*
 * Renders the stored text as a composable content slot, using a style that H_2.a builds from
 * TypeKt.getDinoInputTextHintStyle(). It ignores the scope and changed mask it receives and hands
 * the text, the style and the composer to K4.a_2.k.
 */
package app.ui.buttons;

import A6.A_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

public final class AnimatedHintText implements Function3 {
    public final String text;

    public AnimatedHintText(String text) {
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        H_2 hintStyle = TypeKt.getDinoInputTextHintStyle();
        // The hint style and the value F6.a_2.s0(12) both go into H_2.a, and the style it returns
        // is what K4.a_2.k receives.
        K4.a_2.k(null, this.text, H_2.a(0, 16777213, 0L, F6.a_2.s0(12), 0L, 0L, null, null, null, hintStyle, null, null, null, null), 0, composer, 0, 9);
        return A_2.a;
    }
}
