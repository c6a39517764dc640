/*
 * Wraps one of four signup screen composables as a two-argument function, so Compose can call it
 * again with a fresh composer when that part of the UI must be drawn again. The screen choice, the
 * shared view model and the flag value are fixed at construction, and each call hands the same
 * view model to the chosen screen.
 */
package com.dalratia.dinolearning.presentation.features.singup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves four signup screens. kind picks the screen, and changed is passed on with its
 * lowest bit set, together with the composer.
 */
public final class SignupComposableLambda implements Function2 {
    // Selects which screen this instance recomposes.
    public final int kind;
    /**
     * Passed unchanged to whichever screen kind selects, so all four screens receive this same
     * instance.
     */
    public final SignupViewModel viewModel;
    /**
     * Flag bits captured from the first call; ORing in 1 turns 0 into 1 and 6 into 7 before
     * updateChangedFlags runs.
     */
    public final int changed;

    public SignupComposableLambda(SignupViewModel signupViewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = signupViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing needs a non-null Integer here; any other value throws before a screen runs.
        int intValue = ((Integer) obj2).intValue();
        // Kinds 0 to 2 are matched exactly; 3 and any other value, negative ones included, fall to
        // the password screen.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                SignupAgeRangeSelectScreenKtKt.SignupAgeRangeSelectScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SignupEnterChildNameScreenKt.SignupEnterChildNameScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SignupEnterMailScreenKt.SignupEnterMailScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SignupEnterPasswordScreenKt.SignupEnterPasswordScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
