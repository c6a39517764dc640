/*
 * Calls again either the splash screen or a student classroom card as a two-argument recompose
 * function, reusing the four arguments and the flag value stored at construction.
 */
package com.dalratia.dinolearning.presentation.features.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.component.StudentClassroomCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SplashComposableLambda implements Function2 {
    // Selects which composable this instance recomposes.
    public final int kind;
    /**
     * The four object fields change meaning with kind. For 0 they are a SplashViewModel and then
     * three Function0 callbacks; otherwise they are two Strings, an Integer and a List. A mismatch
     * throws ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Note the argument order: the flag value comes fifth and kind comes last.
     */
    public SplashComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // Only 0 picks the splash screen; every other kind draws the classroom card.
        switch (this.kind) {
            case 0:
                SplashScreenKt.SplashScreen((SplashViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                StudentClassroomCardKt.StudentClassroomCard((String) this.first, (String) this.second, (Integer) this.third, (List) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
