/*
 * Decorates a text field's inner content with a placeholder. When the current text is empty and
 * the field is not focused, it draws the hint with AutoResizeText in the input hint style, and
 * after that it draws the inner text field it was given. The focus flag is read from a shared
 * MutableState, so whatever writes that state controls when the hint disappears.
 */
package app.ui.buttons;

import A6.A_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.common.AutoResizeTextKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HintTextDecorator implements Function3 {
    public final String text;
    public final String hint;
    public final MutableState focusedState;

    public HintTextDecorator(String text, String hint, MutableState focusedState) {
        this.text = text;
        this.hint = hint;
        this.focusedState = focusedState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        Function2 it = (Function2) innerTextFieldArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the mask says nothing about the inner field, it is filled from
        // composer.changedInstance: 4 if the lambda instance changed and 2 if not.
        if ((changed & 14) == 0) {
            changed |= composer.changedInstance(it) ? 4 : 2;
        }
        // If this check fails, composer.skipToGroupEnd keeps the previous output and neither the
        // hint nor the inner field is drawn again.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(-67285347);
            // The hint shows only while the field is empty and not focused.
            if (this.text.length() == 0 && !((Boolean) this.focusedState.getValue()).booleanValue()) {
                AutoResizeTextKt.AutoResizeText_8fPJB3w(null, this.hint, 0, 0L, TypeKt.getDinoInputTextHintStyle(), 0L, composer, 0, 45);
            }
            composer.endReplaceGroup();
            // Only the inner field's bits of the mask are forwarded.
            it.invoke(composer, Integer.valueOf(changed & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return A_2.a;
    }
}
