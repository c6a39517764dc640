/*
 * A Function2 that, when invoked with a Composer, calls DinoInputNumber for kind 0 or
 * DinoPasswordInputText for any other kind. Both calls get the same captured modifier, text, hint,
 * enabled and read-only flags, value-change callback and trailing ints, so one class serves both
 * input fields.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldComposable implements Function2 {
    public final int kind;
    public final boolean $enabled;
    public final String $hint;
    public final int $imeAction;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final String $text;
    public final int $maxLines;

    /**
     * Parameter order differs from field order: maxLines is the second argument, i fills
     * $imeAction and the last argument i2 becomes kind.
     */
    public InputFieldComposable(Modifier modifier, int maxLines, String str, String str2, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$modifier = modifier;
        this.$text = str;
        this.$hint = str2;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$onValueChange = function1;
        this.$maxLines = maxLines;
        this.$imeAction = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // $maxLines is passed as the changed flags with the low force bit set, and
                // $imeAction as the final int; the incoming p1 is not forwarded.
                DinoInputNumberKt.DinoInputNumber(this.$modifier, this.$text, this.$hint, this.$enabled, this.$readOnly, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$maxLines | 1), this.$imeAction);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                DinoPasswordInputTextKt.DinoPasswordInputText(this.$modifier, this.$text, this.$hint, this.$enabled, this.$readOnly, this.$onValueChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$maxLines | 1), this.$imeAction);
                return Unit.INSTANCE;
        }
    }
}
