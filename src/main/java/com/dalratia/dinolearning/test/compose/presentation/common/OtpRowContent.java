/*
 * Lays out a horizontal row of OTP character cells, one per expected digit, each followed by an
 * item built from Modifier.Companion and 8. The row node goes through Compose's node protocol: it
 * is created on first insertion or reused afterwards, its measure policy, composition locals,
 * compound key hash and materialized modifier are set, the cells are emitted as children, and
 * endNode closes it. The row's children come only from the loop; the it argument is not invoked.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s6.a_2;

public final class OtpRowContent implements Function3 {
    final int $otpCount;
    final String $otpText;

    public OtpRowContent(int i, String str) {
        this.$otpCount = i;
        this.$otpText = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object function2, Object composer, Object num) {
        invoke((Function2) function2, (Composer) composer, ((Number) num).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public final void invoke(Function2<? super Composer, ? super Integer, A6.A_2> it, Composer composer, int i) {
        a_2.w(it, "it");
        // Skips only when the checked bits equal 16 under mask 81, meaning unchanged with no
        // forced run, and the composer is skipping.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            androidx.compose.foundation.layout.j_2 horizontalArrangementStart = androidx.compose.foundation.layout.o_2.e;
            Alignment.Companion.getClass();
            androidx.compose.ui.d_2 centerVertically = b_2.l;
            final int i2 = this.$otpCount;
            final String str = this.$otpText;
            androidx.compose.ui.j_2 companion2 = Modifier.Companion;
            // Measure policy for the row, built from start arrangement and vertical centering with
            // flags 54.
            k0_2 measurePolicyRowMeasurePolicy = i0_2.b(horizontalArrangementStart, centerVertically, composer, 54);
            // Hash and locals are read before the node starts so they describe this call site and
            // can be stored on the node below.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = d0.f_2.d(composer, companion2);
            ComposeUiNode.Companion.getClass();
            B0.i_2 constructor = B0.j_2.b;
            // The node can only be built under an Applier; otherwise F6.a_2.t0 is called and a
            // null throw follows.
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only changed properties are rewritten.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, measurePolicyRowMeasurePolicy, B0.j_2.g);
            F6.a_2.U0(composer, currentCompositionLocalMap, B0.j_2.f);
            B0.h_2 setCompositeKeyHash = B0.j_2.j;
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash, which avoids rewriting it on every pass.
            if (composer.getInserting() || !a_2.i(composer.rememberedValue(), currentCompositeKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            F6.a_2.U0(composer, modifierMaterialize, B0.j_2.d);
            // Grouping the loop lets the number of cells change between compositions without
            // confusing slot positions.
            composer.startReplaceGroup(607766282);
            // Example: otpCount 4 emits cells for indices 0 to 3, each with the full otpText, so a
            // cell picks its own character by index; a count of 0 or less leaves the row empty.
            for (int i3 = 0; i3 < i2; i3++) {
                DinoOtpTextViewKt.DinoOtpTextViewCharView(i3, str, composer, 0);
                androidx.compose.foundation.layout.b_2.d(r0_2.q(Modifier.Companion, 8), composer);
            }
            composer.endReplaceGroup();
            composer.endNode();
            return;
        }
        composer.skipToGroupEnd();
    }
}
