/*
 * Composed modifier factory that returns the incoming modifier unchanged when animate is false.
 * When animate is true, it applies an effect built from three colors and two animated offsets, and
 * it tracks the layout size. The size lives in a remembered MutableState that starts at zero and
 * is updated by a remembered listener through recordSize. The offsets are recomputed from that
 * size and a float state on each composition. Because the listener writes the state that the
 * offsets read, the first composition sees width 0 until a size is reported.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import R.m1_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import s6.a_2;

import z5.b_2;

public final class ShimmerSizeModifierFactory implements Function3 {
    final boolean animate;

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }

    @Composable
    public final Modifier invoke(Modifier composed, Composer $composer, int $changed) {
        a_2.w(composed, "$this$composed");
        $composer.startReplaceGroup(2011532303);
        // Both paths close the outer replace group at the end, so the group stays balanced whether
        // or not animate is set.
        if (this.animate) {
            $composer.startReplaceGroup(1067945641);
            Object remembered = $composer.rememberedValue();
            z.T_2 empty = R.m_2.b;
            if (remembered == empty) {
                // The size state starts as V0.j_2(0L), so width and height both read as 0 until
                // the listener fires.
                remembered = F6.a_2.B0(new V0.j_2(0L), m1_2.a);
                $composer.updateRememberedValue(remembered);
            }
            MutableState sizeState = (MutableState) remembered;
            $composer.endReplaceGroup();
            // Offset sweeps from -2 to 2 times the measured width (upper 32 bits of the packed size), 1000 ms per run
            app.compose.lambda.G_2 shimmerOffset = X6.G_2.j(X6.G_2.u(null, $composer, 1), (float) -2 * (int) (currentSize(sizeState) >> 32),
                    (float) 2 * (int) (currentSize(sizeState) >> 32), X6.G_2.q(X6.G_2.A(1000, 0, null, 6), 0, 6), "",
                    $composer, 28680, 0);
            // The first and last colors are the same value, with a different one in the middle.
            List colors = b_2.X(new k0.x_2[]{new k0.x_2(androidx.compose.ui.graphics.a_2.c(817411509)), new k0.x_2(androidx.compose.ui.graphics.a_2.e(2425326475L)), new k0.x_2(androidx.compose.ui.graphics.a_2.c(817411509))});
            // Example: with width 200, height 50 and animated value -400, startOffset comes from
            // (-400, 0). endOffset comes from (-400 + 200, 50) = (-200, 50), so the effect begins
            // fully left of the view and sweeps right as the value rises to 400.
            long startOffset = K4.a_2.r(readFloat(shimmerOffset), 0.0F);
            long endOffset = K4.a_2.r(readFloat(shimmerOffset) + (int) (currentSize(sizeState) >> 32),
                    (int) (currentSize(sizeState) & 0xffffffffL));
            Modifier modifierApplyShimmerEffect = androidx.compose.foundation.a_2.h(composed, new graphics.layer.H_2(colors, startOffset, endOffset, 0), null, 6);
            $composer.startReplaceGroup(1067972122);
            Object rememberedListener = $composer.rememberedValue();
            // The listener is created once per slot and keeps writing into the sizeState it
            // captured.
            if (rememberedListener == empty) {
                rememberedListener = new M3.i_2(sizeState, 10);
                $composer.updateRememberedValue(rememberedListener);
            }
            Function1 sizeListener = (Function1) rememberedListener;
            $composer.endReplaceGroup();
            // The size listener is attached after the effect, and the resulting modifier replaces
            // composed as the return value.
            composed = androidx.compose.ui.layout.a_2.j(modifierApplyShimmerEffect, sizeListener);
        }
        $composer.endReplaceGroup();
        return composed;
    }

    public ShimmerSizeModifierFactory(boolean z) {
        this.animate = z;
    }

    /**
     * Entry point for the size listener. It stores the coordinates' size into sizeState, whose
     * readers in invoke then recompose with the new width and height.
     */
    public static A6.A_2 onSizeChanged(MutableState sizeState, LayoutCoordinates coordinates) {
        return recordSize(sizeState, coordinates);
    }

    /**
     * Returns the packed long held by the state's value. Callers take the width from the upper 32
     * bits and the height from the lower 32 bits.
     */
    private static final long currentSize(MutableState<V0.j_2> mutableState) {
        return mutableState.getValue().a;
    }

    private static final void updateSize(MutableState<V0.j_2> mutableState, long j) {
        mutableState.setValue(new V0.j_2(j));
    }

    private static final float readFloat(State<Float> state) {
        return state.getValue().floatValue();
    }

    /**
     * Checks both arguments with a_2.w, then wraps the reported size in a new V0.j_2 and writes it
     * to sizeState.
     */
    private static final A6.A_2 recordSize(MutableState sizeState, LayoutCoordinates it) {
        a_2.w(sizeState, "$size$delegate");
        a_2.w(it, "it");
        updateSize(sizeState, it.getSize_YbymL2g());
        return A6.A_2.a;
    }
}
