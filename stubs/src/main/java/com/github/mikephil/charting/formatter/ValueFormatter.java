// Stand-in for MPAndroidChart's ValueFormatter, not the real library: turns chart values into
// label text; subclasses override what they change.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
