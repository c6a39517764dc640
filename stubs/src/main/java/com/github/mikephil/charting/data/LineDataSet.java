// Stand-in for MPAndroidChart's LineDataSet, not the real library: entries plus line, circle and
// fill settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * These start at 0 or false here, while MPAndroidChart's line data set starts with line width
     * 2.5 and circles drawn.
     */
    private float lineWidth;
    private boolean drawCircles;
    private float circleRadius;
    private float circleHoleRadius;
    private int circleColor;
    private boolean drawFilled;
    private int fillColor;

    public LineDataSet(List<Entry> entries) {
        super(entries);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }
}
