/*
 * Composed modifier factory that adds click handling to a Modifier and calls a stored onClick.
 * invoke remembers one MutableInteractionSource for the composition slot, plus a click callback
 * that is rebuilt only when onClick changes. It then hands both, with the incoming modifier, to
 * androidx.compose.foundation.a_2.m. An outer replace group wraps the two inner remember groups,
 * so the start and end calls must stay nested in the order shown.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import s6.a_2;

public final class OnClickModifierFactory implements Function3 {
    final Function0<A6.A_2> onClick;

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }

    @Composable
    public final Modifier invoke(Modifier composed, Composer $composer, int $changed) {
        a_2.w(composed, "$this$composed");
        $composer.startReplaceGroup(1885438049);
        $composer.startReplaceGroup(1904971602);
        // The interaction source is created only when the slot holds the sentinel, stored with
        // updateRememberedValue, and reused on later compositions, so its state survives
        // recomposition.
        Object remembered = $composer.rememberedValue();
        z.T_2 empty = R.m_2.b;
        if (remembered == empty) {
            remembered = new w.h_2();
            $composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1904972900);
        // changed compares onClick with the value recorded at the previous composition, so passing
        // a new lambda instance forces a fresh callback.
        boolean invalid = $composer.changed(this.onClick);
        Function0<A6.A_2> function0 = this.onClick;
        Object rememberedClick = $composer.rememberedValue();
        // A new click callback is created and remembered when onClick changed or nothing is remembered yet
        Function0 onClick = (Function0) (invalid || rememberedClick == empty ? B0.A_2.e(function0, 11, $composer) : rememberedClick);
        $composer.endReplaceGroup();
        Modifier modifier = androidx.compose.foundation.a_2.m(composed, mutableInteractionSource, null, false, null, onClick, 28);
        $composer.endReplaceGroup();
        return modifier;
    }

    public OnClickModifierFactory(Function0<A6.A_2> function0) {
        this.onClick = function0;
    }

    /**
     * Passes onClick through a_2.w before running it synchronously in runClick.
     */
    public static A6.A_2 clickHandler(Function0 onClick) {
        return runClick(onClick);
    }

    private static final A6.A_2 runClick(Function0 $onClick) {
        a_2.w($onClick, "$onClick");
        $onClick.invoke();
        return A6.A_2.a;
    }
}
