/*
 * Lets one class stand in for seven single-argument functions used by the signup screen: six take
 * an Integer and one takes an animated content transition scope. The kind fixed at construction
 * picks which one is called.
 */
package com.dalratia.dinolearning.presentation.features.singup;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class SignupIndexedFunction1 implements Function1 {
    // Selects which function this instance calls.
    public final int kind;

    public SignupIndexedFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 5 are matched, and 6 or any other value calls keepExit. Casting null to
        // Integer does not throw, so a null argument reaches the chosen function.
        switch (this.kind) {
            case 0:
                return SignupScreenKt$SignupScreen$6.keepInt((Integer) obj);
            case 1:
                return SignupScreenKt$SignupScreen$6.keepIntCopy((Integer) obj);
            case 2:
                return SignupScreenKt.signupContentTransition((AnimatedContentTransitionScope) obj);
            case 3:
                return SignupScreenKt.keepEnter((Integer) obj);
            case 4:
                return SignupScreenKt.negateEnter((Integer) obj);
            case 5:
                return SignupScreenKt.negateExit((Integer) obj);
            default:
                return SignupScreenKt.keepExit((Integer) obj);
        }
    }
}
