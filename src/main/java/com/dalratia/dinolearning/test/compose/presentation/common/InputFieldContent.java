/*
 * Holds the arguments of an input-field composable so that it can be called again later as a
 * function of a Composer and an Integer. variant chooses the target: 0 calls
 * DinoDropdownTextViewKt.restartDinoDropdownTextView, and any other value calls
 * DinoInputMailKt.updateDinoInputMail. Each target gets the stored modifier, label, value, enabled
 * flag, callback and both flag ints.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent implements Function2 {
    /**
     * Typed only as Function. Its real type must match variant (Function0 for 0, Function1
     * otherwise), or the cast in invoke throws ClassCastException.
     */
    public final Function callback;
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final int flags;
    public final int changedFlags;
    public final boolean enabled;
    public final int variant;

    public InputFieldContent(Modifier modifier, String label, String value, boolean enabled, Function callback, int flags, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function function = this.callback;
        switch (variant) {
            case 0:
                Function0 action = (Function0) function;
                Modifier modifier = this.modifier;
                String label = this.label;
                String value = this.value;
                return DinoDropdownTextViewKt.restartDinoDropdownTextView(modifier, label, value, this.enabled, action, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Function1 function1 = (Function1) function;
                String str = this.value;
                return DinoInputMailKt.updateDinoInputMail(this.modifier, this.label, str, this.enabled, function1, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
