/*
 * Restarts a composable when a Composer invokes this two-argument function, using a stored
 * boolean, one argument and a changed mask. Ids 0 and 1 redraw the rate-us dialog with the
 * argument as a Function0. Any other id draws a password check item with the argument as a String.
 */
package com.dalratia.dinolearning.presentation.features.rateus;

import base.UnitValue;

import app.ui.buttons.PasswordComponents;

import R.ChangedFlags;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RateUsComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final boolean flag;
    public final Object argument;
    public final int changed;

    public RateUsComposableLambda(boolean flag, Object argument, int changed, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.classId;
        boolean z = this.flag;
        int i = this.changed;
        Object argument = this.argument;
        switch (id) {
            case 0:
                // Ids 0 and 1 ignore flagsArg and set the lowest bit of the stored mask.
                RateUsDialogKt.RateUsDialog(z, (Function0) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                // Both dialog ids return kotlin's Unit, while the check-item branch returns a
                // separate UnitValue object.
                return Unit.INSTANCE;
            case 1:
                RateUsDialogKt.RateUsDialog(z, (Function0) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                {
                    // This branch also ignores flagsArg and ORs the mask with 1, so 6 becomes 7
                    // and 7 stays 7. It updates the mask through ChangedFlags instead of
                    // RecomposeScopeImplKt.
                    String str = (String) argument;
                    Composer composer = (Composer) composerArg;
                    PasswordComponents.CheckItem(z, str, composer, ChangedFlags.updateChangedFlags(i | 1));
                    return UnitValue.INSTANCE;
                }
        }
    }
}
