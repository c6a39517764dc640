/*
 * PlotType marker with no members of its own, shared through one INSTANCE.
 */
package chart;

import co.yml.charts.common.model.PlotType;

public final class ChartPlotType implements PlotType {
    public static final ChartPlotType INSTANCE;

    static {
        INSTANCE = new ChartPlotType();
    }

}
