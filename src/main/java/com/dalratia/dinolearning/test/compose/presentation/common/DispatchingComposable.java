/*
 * A Function2 that, when Compose calls it with a Composer, calls one of two composables again with
 * captured arguments. The first constructor sets kind 0 and targets an OTP character cell; the
 * second sets kind 1 and targets a divider.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.DividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposable implements Function2 {
    public final String text;
    public final int number;
    public final int kind;
    public final int flags;

    public DispatchingComposable(int number, String text, int flags) {
        this.kind = 0;
        this.number = number;
        this.text = text;
        this.flags = flags;
    }

    public DispatchingComposable(String text, int number, int flags) {
        this.kind = 1;
        this.text = text;
        this.number = number;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        switch (this.kind) {
            case 0:
                // Setting the low bit on the stored flags before updateChangedFlags forces the
                // called composable to run its body instead of skipping.
                DinoOtpTextViewKt.DinoOtpTextViewCharView(this.number, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // In this branch number holds the changed flags and flags is passed through as the
                // last argument, so the constructor's argument order decides which value goes
                // where.
                DividerKt.Divider(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
