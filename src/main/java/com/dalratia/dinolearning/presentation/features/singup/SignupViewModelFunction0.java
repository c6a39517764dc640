/*
 * Binds the signup view model to one of four no-argument actions, either the continue click or one
 * of three age range choices, so the pair can be passed wherever a plain callback is expected.
 */
package com.dalratia.dinolearning.presentation.features.singup;

import kotlin.jvm.functions.Function0;

public final class SignupViewModelFunction0 implements Function0 {
    // Selects which action this instance runs.
    public final int kind;
    public final SignupViewModel viewModel;

    public SignupViewModelFunction0(SignupViewModel signupViewModel, int i) {
        this.kind = i;
        this.viewModel = signupViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends the continue click, and 1 and 2 select the three and six ranges; 3 and
        // every other value select the twelve range.
        switch (this.kind) {
            case 0:
                SignupViewModel continueViewModel = this.viewModel;
                return SignupScreenKt$SignupScreen$6.sendContinueClicked(continueViewModel);
            case 1:
                SignupViewModel threeAgeViewModel = this.viewModel;
                return SignupAgeRangeSelectScreenKt.selectThreeAgeRange(threeAgeViewModel);
            case 2:
                SignupViewModel sixAgeViewModel = this.viewModel;
                return SignupAgeRangeSelectScreenKt.selectSixAgeRange(sixAgeViewModel);
            default:
                SignupViewModel twelveAgeViewModel = this.viewModel;
                return SignupAgeRangeSelectScreenKt.selectTwelveAgeRange(twelveAgeViewModel);
        }
    }
}
