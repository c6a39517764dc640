/*
 * Bundles three untyped arguments, a changed mask and an id into a two-argument function that a
 * Composer calls with a flags value. invoke() casts the stored objects to the types its chosen
 * target needs and forwards everything. Id 0 restarts the login bottom bar, and any other id runs
 * the signup content adapter.
 */
package com.dalratia.dinolearning.presentation.features.login;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.presentation.features.singup.SignupScreenKt;
import com.dalratia.dinolearning.presentation.features.singup.SignupViewModel;
import com.dalratia.dinolearning.presentation.features.singup.UIState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    /**
     * The three slots have no fixed type, and their meaning depends on classId; a mismatch shows
     * up only as a ClassCastException inside invoke().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public LoginComposableLambda(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.classId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // flagsArg must be a non-null Integer, because unboxing a null throws
                    // NullPointerException.
                    int flags = (Integer) flagsArg;
                    // Id 0 expects first as a LoginState and second and third as Function0 values.
                    // The stored changed mask is passed along unaltered with the caller's flags.
                    return UserLoginScreenKt.bottomBarRestart((LoginState) first, (Function0) second, (Function0) third, changed, composer, flags);
                }
            default:
                {
                    Composer composer2 = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Any other id expects a ColumnScope, a SignupViewModel and a UIState, in that
                    // order.
                    return SignupScreenKt.signupContentAdapter((ColumnScope) first, (SignupViewModel) second, (UIState) third, changed, composer2, flags);
                }
        }
    }
}
