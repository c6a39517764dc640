/*
 * Adapts a page-index callback into a Function1 that writes the new page into a shared
 * MutableIntState. The variant chosen at construction decides which screen's onGraphPageChanged
 * handles the write.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import androidx.compose.runtime.MutableIntState;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressPracticeTimeItem;

import kotlin.jvm.functions.Function1;

public final class GraphPageLambda implements Function1 {
    public final int variant;
    public final MutableIntState graphPage;

    public GraphPageLambda(MutableIntState mutableIntState, int variant) {
        this.variant = variant;
        this.graphPage = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        MutableIntState mutableIntState = this.graphPage;
        // The argument must be an Integer: any other type fails at this cast, and null fails at
        // intValue.
        int intValue = ((Integer) obj).intValue();
        switch (variant) {
            case 0:
                return PracticeTimeItem.onGraphPageChanged(mutableIntState, intValue);
            // Every variant other than 0 routes to the MyProgressPracticeTimeItem handler instead.
            default:
                return MyProgressPracticeTimeItem.onGraphPageChanged(mutableIntState, intValue);
        }
    }
}
