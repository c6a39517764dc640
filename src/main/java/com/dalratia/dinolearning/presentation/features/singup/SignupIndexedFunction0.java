/*
 * Holds a fixed choice among four no-argument signup functions and calls it on each invoke,
 * returning whatever that function returns.
 */
package com.dalratia.dinolearning.presentation.features.singup;

import kotlin.jvm.functions.Function0;

public final class SignupIndexedFunction0 implements Function0 {
    // Selects which function this instance calls.
    public final int kind;

    public SignupIndexedFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 are matched; every other kind value calls noOpAction.
        switch (this.kind) {
            case 0:
                return SignupCourseSelectScreenKt$SignupCourseSelectScreen$1$1$2$1$2.unitResult();
            case 1:
                return Signup.createSerializer();
            case 2:
                return SignupScreenKt.noOpCallback();
            default:
                return SignupScreenKt.noOpAction();
        }
    }
}
