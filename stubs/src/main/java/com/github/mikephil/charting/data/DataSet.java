// Stand-in for MPAndroidChart's DataSet, not the real library: a chart's entries and the settings
// for showing them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private float valueTextSize;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    protected DataSet(List<T> entries) {
        this.entries = entries;
        // Each set starts black here, while MPAndroidChart's data sets start with a light blue.
        colors.add(Color.BLACK);
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getColor() {
        return colors.get(0);
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
