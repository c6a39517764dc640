/*
 * Composable content that emits one layout node and places the hint text inside it. The node is
 * created on first composition and reused afterwards. Its measure policy, composition locals, key
 * hash and modifier are set in that order before the child text is composed, and endNode then
 * closes it.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function2;

// Rounded, padded box with the hint text inside.
public final class HintText implements Function2 {
    final String $hint;

    public HintText(String str) {
        this.$hint = str;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the changed bits masked by 11 equal 2 and the composer allows skipping, for
        // example i = 2; the existing node is then kept.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier modifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.i(androidx.compose.ui.draw.a_2.b(Modifier.Companion, E.g_2.b(20)), O3.a_2.K, graphics.layer.U_2.c), 12);
        String hint = this.$hint;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = d0.f_2.d(composer, modifier);
        B0.i_2 nodeFactory = B0.j_2.b;
        // Nodes can only be emitted through an Applier; with any other applier the call ends with
        // an exception after F6.a_2.t0().
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        // createNode runs only while inserting; on recomposition useNode reuses the existing node.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, measurePolicy, B0.j_2.g);
        F6.a_2.U0(composer, currentCompositionLocalMap, B0.j_2.f);
        B0.h_2 setCompositeKeyHash = B0.j_2.j;
        // The key hash is written when inserting or when it differs from the remembered value, so
        // an unchanged node is not rewritten.
        if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), compoundKeyHash)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier, B0.j_2.d);
        androidx.compose.ui.text.H_2 textViewStyle = TypeKt.getDinoTextViewStyle();
        // getDinoTextViewStyle is the base style passed into H_2.a together with the other
        // arguments, and the result styles the hint string.
        K4.a_2.k(null, hint, androidx.compose.ui.text.H_2.a(0, 16777212, k0.x_2.f, F6.a_2.s0(12), 0L, 0L, null, null, null, textViewStyle, null, null, null, null), 0, composer, 0, 9);
        composer.endNode();
    }
}
