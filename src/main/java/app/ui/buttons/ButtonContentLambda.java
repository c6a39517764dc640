/*
 * Holds every argument of a button call so that the button composable can be run again later, with
 * the same inputs, on the composer supplied at invoke time. The variant fixed at construction
 * picks the composable: 0 calls DinoButtonsKt.AnimatedDinoButton and any other value calls
 * DinoButtonsKt.DinoButton. Both paths pass the stored changed mask with its lowest bit set, run
 * through R.s_2.k, and pass the stored default mask unchanged.
 */
package app.ui.buttons;

import A6.A_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    /**
     * Only 0 is special, so 1, 2 or a negative value all reach DinoButton.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final DinoButtonType buttonType;
    public final Function0 onClick;
    /**
     * Changed mask captured from the original call and reused on every invoke. It is never
     * updated.
     */
    public final int changed;
    public final int defaultMask;

    public ButtonContentLambda(Modifier modifier, String text, boolean firstFlag, boolean secondFlag, boolean thirdFlag, DinoButtonType buttonType, Function0 onClick, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.buttonType = buttonType;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changedArg given to invoke is ignored, and only the captured mask reaches the
        // button.
        switch (this.variant) {
            case 0:
                int updatedChanged = R.s_2.k(this.changed | 1);
                DinoButtonsKt.AnimatedDinoButton(this.modifier, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.buttonType, this.onClick, (Composer) composerArg, updatedChanged, this.defaultMask);
                return A_2.a;
            default:
                int updatedChanged2 = R.s_2.k(this.changed | 1);
                DinoButtonsKt.DinoButton(this.modifier, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.buttonType, this.onClick, (Composer) composerArg, updatedChanged2, this.defaultMask);
                return A_2.a;
        }
    }
}
