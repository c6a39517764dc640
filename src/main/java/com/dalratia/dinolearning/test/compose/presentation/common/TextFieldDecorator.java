/*
 * Decoration lambda for a text field: it opens one layout node, composes the hint only when the
 * condition holds, then composes innerTextField inside the same node. The focus flag lives in
 * $isFocusedDelegate$delegate, which the caller passes in, and it is read through
 * DinoPasswordInputTextKt.DinoPasswordInputText$lambda$2.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b_2;
import androidx.compose.ui.layout.MeasurePolicy;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Box around the inner text field that shows the hint while the text is empty and the field is unfocused.
public final class TextFieldDecorator implements Function3 {
    final String $hint;
    final MutableState<Boolean> $isFocusedDelegate$delegate;
    final String $text;

    public TextFieldDecorator(String str, String str2, MutableState<Boolean> mutableState) {
        this.$text = str;
        this.$hint = str2;
        this.$isFocusedDelegate$delegate = mutableState;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        invoke((Function2) innerTextField, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public final void invoke(Function2<? super Composer, ? super Integer, A6.A_2> innerTextField, Composer composer, int i) {
        // Low bits of 0 mean the caller did not say whether innerTextField changed, so it is
        // checked here: 4 if the instance changed, 2 if not.
        if ((i & 14) == 0) {
            i |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Mask 91 equal to 18 needs innerTextField unchanged plus bit 16 from the caller. Example:
        // with i = 16, the same instance gives 18 and may skip; a new instance gives 20, and 20 &
        // 91 = 16, so it recomposes.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier modifier = r0_2.c(Modifier.Companion, 1.0f);
        String text = this.$text;
        String hint = this.$hint;
        MutableState<Boolean> isFocusedState = this.$isFocusedDelegate$delegate;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.t_2.e(b_2.b, false);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = d0.f_2.d(composer, modifier);
        B0.i_2 nodeFactory = B0.j_2.b;
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, measurePolicy, B0.j_2.g);
        F6.a_2.U0(composer, currentCompositionLocalMap, B0.j_2.f);
        B0.h_2 setCompositeKeyHash = B0.j_2.j;
        if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), compoundKeyHash)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier, B0.j_2.d);
        // The conditional hint sits in its own replace group, so its appearing or disappearing
        // stays confined to this group.
        composer.startReplaceGroup(1211911059);
        // Example: text "" while unfocused shows the hint; text "a" hides it whatever the focus.
        if (text.length() == 0 && !DinoPasswordInputTextKt.DinoPasswordInputText$lambda$2(isFocusedState)) {
            AutoResizeTextKt.AutoResizeText_8fPJB3w(null, hint, 0, 0L, TypeKt.getDinoInputTextHintStyle(), 0L, composer, 24576, 45);
        }
        composer.endReplaceGroup();
        // Composed after the hint, in the same node; i & 14 forwards only the bits that describe
        // innerTextField.
        innerTextField.invoke(composer, i & 14);
        // Closes the node opened by startReusableNode; it must run after innerTextField so that
        // the field stays a child of this node.
        composer.endNode();
    }
}
