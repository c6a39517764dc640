/*
 * Formats a line-chart value for an integer index by handing the stored float, a fixed 6 and the
 * index to formatLineValue.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component;

import kotlin.jvm.functions.Function1;

public final class LineValueFormatter implements Function1 {
    public final float value;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object i) {
        // The argument must be an Integer, because the cast fails on any other type.
        return PracticeTimeLineChartKt.formatLineValue(this.value, 6, ((Integer) i).intValue());
    }

    public LineValueFormatter(float f) {
        this.value = f;
    }
}
