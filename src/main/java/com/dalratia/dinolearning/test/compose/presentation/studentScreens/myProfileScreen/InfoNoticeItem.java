/*
 * Composes an information notice as a lazy list item: one layout node, with a background color
 * from the caller's colors, holds an info icon and a text read from a string resource. The node is
 * emitted by hand through the Composer. It captures the key hash, the composition locals and the
 * modifier, starts a reusable node, creates or reuses it, and applies values through F6.a_2.U0. It
 * then composes the icon and the text inside the node before endNode closes it.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import kotlin.jvm.functions.Function3;

/** Row with an info icon and a notice text. */
public final class InfoNoticeItem implements Function3 {
    /**
     * Colors from the caller: d0 goes into the background modifier and Z colors the notice text.
     */
    final O3.b_2 $colors;

    public InfoNoticeItem(O3.b_2 $colors) {
        this.$colors = $colors;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        s6.a_2.w(item, "$this$item");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            androidx.compose.ui.j_2 baseModifier = Modifier.Companion;
            Modifier background = androidx.compose.foundation.a_2.i(r0_2.c(baseModifier, 1.0f), this.$colors.d0, E.g_2.b(16.0f));
            Modifier padded = androidx.compose.foundation.layout.b_2.v(background, 16.0f, 8.0f, 16.0f, 8.0f);
            k0_2 row = i0_2.b(o_2.h(10, androidx.compose.ui.b_2.o), androidx.compose.ui.b_2.l, $composer, 54);
            // The key hash, the locals and the materialized modifier are all captured before
            // startReusableNode, so they belong to the node about to be emitted.
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = d0.f_2.d($composer, padded);
            B0.i_2 constructor = B0.j_2.b;
            // If the composer's applier is not an Applier, the method ends in a throw instead of
            // emitting the row.
            if (!($composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition a new node is created with the constructor; on recomposition
            // the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F6.a_2.U0($composer, row, B0.j_2.g);
            F6.a_2.U0($composer, localMap, B0.j_2.f);
            B0.h_2 block = B0.j_2.j;
            // K_2.v runs only when inserting or when the remembered value differs from the key
            // hash, so a node that has not moved skips it.
            if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), compoundKeyHash)) {
                K_2.v(compoundKeyHash, $composer, compoundKeyHash, block);
            }
            F6.a_2.U0($composer, materialized, B0.j_2.d);
            Modifier iconModifier = r0_2.m(baseModifier, 24);
            // The icon gets an empty string as its content description.
            q0_2.a(K4.a_2.i1(IconsKt.getInfoCircleIcon(), $composer, 6), "", iconModifier, O3.f_2.a, $composer, 3512, 0);
            String notice = z5.b_2.p0(2131952249, $composer);
            K4.a_2.k(null, notice, H_2.a(5, 16744444, this.$colors.Z, F6.a_2.s0(12), 0L, 0L, null, null, null, TypeKt.getDinoTextViewStyle(), null, null, null, null), 0, $composer, 0, 9);
            // Closes the node opened by startReusableNode, so the icon and the text composed since
            // then become its children; without this call the node tree would be unbalanced.
            $composer.endNode();
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }
}
