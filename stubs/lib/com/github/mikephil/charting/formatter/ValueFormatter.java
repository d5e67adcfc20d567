// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (the library is
// not served here): turns data and axis values into label text; subclasses override one method.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** Text for a value drawn next to a bar or point; the plain number unless overridden. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text for an axis label; falls back to getFormattedValue. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
