/*
 * Decoration lambda for the number input: while the text is empty and the field lacks focus it
 * draws the hint, then composes the inner text field on top. The focus flag comes from the
 * MutableState owned by DinoInputNumber via DinoInputNumber$lambda$2, so focus changes trigger
 * recomposition here.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s6.a_2;

public final class NumberInputHintDecorator implements Function3 {
    final String $hint;
    final MutableState<Boolean> $isFocusedDelegate;
    final String $text;

    public NumberInputHintDecorator(String str, String str2, MutableState<Boolean> mutableState) {
        this.$text = str;
        this.$hint = str2;
        this.$isFocusedDelegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object function2, Object composer, Object num) {
        invoke((Function2) function2, (Composer) composer, ((Number) num).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public final void invoke(Function2<? super Composer, ? super Integer, A6.A_2> innerTextField, Composer composer, int i) {
        a_2.w(innerTextField, "innerTextField");
        // If the incoming flags leave innerTextField's state open, changedInstance decides it: 4
        // for a new instance, 2 for the same one.
        if ((i & 14) == 0) {
            i |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // With the tracked bits at 18 under mask 91 and the composer skipping, nothing is emitted
        // and the group is skipped to its end.
        if ((i & 91) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(250625509);
            // The hint needs both conditions: "" plus unfocused shows it, while either a digit in
            // the text or focus removes it.
            if (this.$text.length() == 0 && !DinoInputNumberKt.DinoInputNumber$lambda$2(this.$isFocusedDelegate)) {
                AutoResizeTextKt.AutoResizeText_8fPJB3w(null, this.$hint, 0, 0L, TypeKt.getDinoInputTextHintStyle(), 0L, composer, 24576, 45);
            }
            composer.endReplaceGroup();
            // The inner field receives just its own three flag bits from i.
            innerTextField.invoke(composer, Integer.valueOf(i & 14));
            return;
        }
        composer.skipToGroupEnd();
    }
}
