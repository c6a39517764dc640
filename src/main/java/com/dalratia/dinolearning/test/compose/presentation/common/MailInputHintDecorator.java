/*
 * Draws the mail field's hint behind the inner text field while the text is empty and the field is
 * unfocused, then composes the inner field. Focus is read from the MutableState shared with
 * DinoInputMail through DinoInputMail$lambda$2, so reading it during composition makes a focus
 * change recompose this lambda.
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

public final class MailInputHintDecorator implements Function3 {
    final String $hint;
    final MutableState<Boolean> $isFocusedDelegate;
    final String $text;

    public MailInputHintDecorator(String str, String str2, MutableState<Boolean> mutableState) {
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
        // When the caller has not settled whether innerTextField changed, compare it now: 4 marks
        // it changed, 2 unchanged.
        if ((i & 14) == 0) {
            i |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // The body is skipped only when the tracked bits equal 18 under mask 91, meaning unchanged
        // with no forced run, and the composer reports it is skipping.
        if ((i & 91) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1816114957);
            // Example: empty text with focus false shows the hint; one typed character or gaining
            // focus hides it on the next composition.
            if (this.$text.length() == 0 && !DinoInputMailKt.DinoInputMail$lambda$2(this.$isFocusedDelegate)) {
                AutoResizeTextKt.AutoResizeText_8fPJB3w(null, this.$hint, 0, 0L, TypeKt.getDinoInputTextHintStyle(), 0L, composer, 24576, 45);
            }
            composer.endReplaceGroup();
            // Only the innerTextField bits (mask 14) are forwarded as its changed flags.
            innerTextField.invoke(composer, Integer.valueOf(i & 14));
            return;
        }
        composer.skipToGroupEnd();
    }
}
