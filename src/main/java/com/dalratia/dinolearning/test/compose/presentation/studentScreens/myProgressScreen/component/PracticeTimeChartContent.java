/*
 * Composable chart content that holds practice-time data, a page and a chartType selector. invoke
 * routes chartType 0 to the bar-chart updater and every other value to the line-chart updater,
 * both given the Composer and the changed flags.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component;

import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData;

import kotlin.jvm.functions.Function2;

public final class PracticeTimeChartContent implements Function2 {
    public final int chartType;
    public final int page;
    public final PracticeTimeData practiceTime;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Example: chartType 1 or 2 draws the line chart; only 0 draws bars.
        switch (this.chartType) {
            case 0:
                return PracticeTimeBarChartKt.updatePracticeTimeBarChart(this.practiceTime, this.page, (Composer) composer, ((Integer) changed).intValue());
            default:
                return PracticeTimeLineChartKt.updatePracticeTimeLineChart(this.practiceTime, this.page, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * The parameter order is data, page, type, which differs from the field order.
     */
    public PracticeTimeChartContent(PracticeTimeData practiceTimeData, int i, int i2) {
        this.chartType = i2;
        this.practiceTime = practiceTimeData;
        this.page = i;
    }
}
