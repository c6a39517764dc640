/*
 * Builds axis labels for the practice-time charts. chartType 0 formats the integer index with the
 * bar-chart label formatter and every other value uses the line-chart one, both reading the same
 * practice-time data.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData;

import kotlin.jvm.functions.Function1;

public final class PracticeTimeLabelFormatter implements Function1 {
    public final int chartType;
    public final PracticeTimeData practiceTime;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object i) {
        // The argument is cast to Integer, so a non-Integer index throws before any formatting.
        switch (this.chartType) {
            case 0:
                return PracticeTimeBarChartKt.formatBarLabel(this.practiceTime, ((Integer) i).intValue());
            default:
                return PracticeTimeLineChartKt.formatLineLabel(this.practiceTime, ((Integer) i).intValue());
        }
    }

    public PracticeTimeLabelFormatter(PracticeTimeData practiceTimeData, int i) {
        this.chartType = i;
        this.practiceTime = practiceTimeData;
    }
}
