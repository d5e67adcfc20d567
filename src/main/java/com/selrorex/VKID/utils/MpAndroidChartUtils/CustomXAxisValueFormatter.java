/*
 * Turns an X-axis position into its month label by truncating it to an index and appending 月; 2.7
 * gives the third label, and positions outside the list give an empty string.
 */
package com.selrorex.VKID.utils.MpAndroidChartUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class CustomXAxisValueFormatter extends ValueFormatter {
    private final List<String> xValues;

    public CustomXAxisValueFormatter(List<String> xValues) {
        this.xValues = xValues;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (index >= 0 && index < xValues.size()) {
            return xValues.get(index) + "月";
        } else {
            return "";
        }
    }
}
