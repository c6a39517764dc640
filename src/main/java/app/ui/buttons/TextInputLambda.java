/*
 * Captures the arguments of one of two input-field composables and replays the call on a new
 * composer. The constructor used sets the variant. The one taking maxLength before text sets 0 and
 * leads to DinoInputComponents.DinoSelectableInputField, and the one taking it after hint sets 1
 * and leads to DinoAnimatedHintInputField. Both paths pass the same fields in the same order, with
 * the stored changed mask given its lowest bit and run through R.s_2.k.
 */
package app.ui.buttons;

import A6.A_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int maxLength;
    public final String text;
    public final String hint;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaultMask;

    /**
     * The two constructors differ only in where the int sits, so swapping them at a call site
     * quietly changes which field is drawn.
     */
    public TextInputLambda(Modifier modifier, int maxLength, String text, String hint, boolean firstFlag, boolean secondFlag, Function1 onValueChange, int changed, int defaultMask) {
        this.variant = 0;
        this.modifier = modifier;
        this.maxLength = maxLength;
        this.text = text;
        this.hint = hint;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public TextInputLambda(Modifier modifier, String text, String hint, int maxLength, boolean firstFlag, boolean secondFlag, Function1 onValueChange, int changed, int defaultMask) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.maxLength = maxLength;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        A_2 unit = A_2.a;
        switch (this.variant) {
            case 0:
                int updatedChanged = R.s_2.k(this.changed | 1);
                // Here the changed mask comes before the composer, the reverse of the button
                // wrappers' order.
                DinoInputComponents.DinoSelectableInputField(this.modifier, this.text, this.hint, this.firstFlag, this.secondFlag, this.onValueChange, this.maxLength, updatedChanged, (Composer) composerArg, this.defaultMask);
                return unit;
            default:
                int updatedChanged2 = R.s_2.k(this.changed | 1);
                // Any variant other than 0 reaches this call, though the constructors only ever
                // set 0 or 1.
                DinoInputComponents.DinoAnimatedHintInputField(this.modifier, this.text, this.hint, this.firstFlag, this.secondFlag, this.onValueChange, this.maxLength, updatedChanged2, (Composer) composerArg, this.defaultMask);
                return unit;
        }
    }
}
