/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and a change mask. Each constructor fixes caseIndex, so the objects stored in receiver
 * and handler match the branch that invoke later takes. invoke casts them back and forwards them,
 * together with the Composer and mask it receives, to that branch's static function.
 */
package com.dalratia.dinolearning.test.compose.presentation.navigation;

import androidx.activity.K_2;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen.SelectClassroomScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationBackPressOrSelectLambda implements Function2 {
    public final boolean flag;
    public final Object receiver;
    public final Function handler;
    public final int firstValue;
    public final int secondValue;
    public final int caseIndex;

    /**
     * Sets case 0, so receiver holds a K_2 and handler holds a Function0, which are the types the
     * first branch casts to.
     */
    public NavigationBackPressOrSelectLambda(K_2 receiver, boolean flag, Function0 handler, int firstValue, int secondValue) {
        caseIndex = 0;
        this.receiver = receiver;
        this.flag = flag;
        this.handler = handler;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Sets case 1, so receiver holds a ClassroomViewModel and handler holds a Function1, which are
     * the types the default branch casts to.
     */
    public NavigationBackPressOrSelectLambda(boolean flag, ClassroomViewModel receiver, Function1 handler, int firstValue, int secondValue) {
        caseIndex = 1;
        this.flag = flag;
        this.receiver = receiver;
        this.handler = handler;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0: {
                K_2 receiver = (K_2) this.receiver;
                Function0 handler = (Function0) this.handler;
                Composer composer = (Composer) first;
                // The second argument is unboxed through Integer, so a null value throws
                // NullPointerException and a non-Integer value throws ClassCastException.
                int changed = (int) second;
                int secondValue = this.secondValue;
                return BackPressHandlerKt.restartBackPressHandler(receiver, flag, handler, firstValue, secondValue, composer, changed);
            }
            // Any caseIndex other than 0 lands here. Only the second constructor sets such a
            // value, so the casts below match what it stored.
            default: {
                ClassroomViewModel receiver = (ClassroomViewModel) this.receiver;
                Function1 handler = (Function1) this.handler;
                Composer composer = (Composer) first;
                int changed = (int) second;
                int secondValue = this.secondValue;
                return SelectClassroomScreenKt.selectClassroomLambda2(flag, receiver, handler, firstValue, secondValue, composer, changed);
            }
        }
    }
}
