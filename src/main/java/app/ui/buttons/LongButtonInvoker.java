/*
 * Captures the arguments of a DinoButtonsKt.DinoDownloadButton call, including a nullable icon id
 * and a color held as a long, and replays the call on the composer given at invoke time. The
 * changed mask passed to the composable is the stored one with its lowest bit set and run through
 * R.s_2.k, and the default mask goes through untouched.
 */
package app.ui.buttons;

import A6.A_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongButtonInvoker implements Function2 {
    public final Modifier modifier;
    public final Integer iconId;
    public final String text;
    /**
     * Kept as a raw long and handed on without conversion.
     */
    public final long color;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;
    public final boolean thirdFlag;
    public final int changed;
    public final int defaultMask;

    public LongButtonInvoker(Modifier modifier, Integer iconId, String text, long color, boolean firstFlag, boolean secondFlag, Function0 onClick, boolean thirdFlag, int changed, int defaultMask) {
        this.modifier = modifier;
        this.iconId = iconId;
        this.text = text;
        this.color = color;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Built from the stored field each time, so every replay passes the same mask.
        int updatedChanged = R.s_2.k(this.changed | 1);
        DinoButtonsKt.DinoDownloadButton(this.modifier, this.iconId, this.text, this.color, this.firstFlag, this.secondFlag, this.onClick, this.thirdFlag, (Composer) composerArg, updatedChanged, this.defaultMask);
        return A_2.a;
    }
}
