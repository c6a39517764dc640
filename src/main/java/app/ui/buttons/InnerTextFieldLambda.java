/*
 * A decoration that draws the inner text field and nothing more, kept as one shared instance. It
 * runs the same changed-mask check as the hint decorator and passes on only the inner field's mask
 * bits.
 */
package app.ui.buttons;

import A6.A_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InnerTextFieldLambda implements Function3 {
    /**
     * This single shared instance has no fields, so every text field that uses it shares it.
     */
    public static final InnerTextFieldLambda instance = new InnerTextFieldLambda();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        Function2 innerTextField = (Function2) innerTextFieldArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 14) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            // If the check above fails, the inner field is not drawn again and
            // composer.skipToGroupEnd reuses its earlier output.
            innerTextField.invoke(composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return A_2.a;
    }
}
