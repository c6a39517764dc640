// Stand-in for MPAndroidChart's BarDataSet, not the real library.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries) {
        super(entries);
    }
}
