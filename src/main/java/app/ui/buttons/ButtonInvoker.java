/*
 * Captures the arguments of a DinoButtonsKt.DinoIconButton call and replays that call when invoked
 * with a composer. The icon id is a nullable Integer and is passed on as is, so a null icon
 * reaches the composable unchanged. Each invoke sets the lowest bit of the captured changed mask,
 * runs it through R.s_2.k and forwards the captured default mask. The changed argument supplied at
 * invoke time is not used.
 */
package app.ui.buttons;

import A6.A_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonInvoker implements Function2 {
    public final Modifier modifier;
    public final Integer iconId;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final DinoButtonType buttonType;
    public final Function0 onClick;
    public final boolean fourthFlag;
    public final int changed;
    public final int defaultMask;

    public ButtonInvoker(Modifier modifier, Integer iconId, String text, boolean firstFlag, boolean secondFlag, boolean thirdFlag, DinoButtonType buttonType, Function0 onClick, boolean fourthFlag, int changed, int defaultMask) {
        this.modifier = modifier;
        this.iconId = iconId;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.buttonType = buttonType;
        this.onClick = onClick;
        this.fourthFlag = fourthFlag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // This is computed fresh from the stored field on each invoke, so repeated calls pass the
        // same value.
        int updatedChanged = R.s_2.k(this.changed | 1);
        DinoButtonsKt.DinoIconButton(this.modifier, this.iconId, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.buttonType, this.onClick, this.fourthFlag, (Composer) composerArg, updatedChanged, this.defaultMask);
        return A_2.a;
    }
}
