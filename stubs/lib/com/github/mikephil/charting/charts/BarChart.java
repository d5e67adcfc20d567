// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (the library is not
// served here): draws each BarEntry as a bar of the data's bar width centred on its x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * This stub draws bars without highlighting a tapped bar, unlike MPAndroidChart's BarChart, where
 * a tap highlights the bar by default.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = getData().getBarWidth() / 2;
        float base = Math.max(0f, getAxisLeft().getAxisMinimum());
        for (IBarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(toX(e.getX() - half), toY(Math.max(e.getY(), base)),
                        toX(e.getX() + half), toY(Math.min(e.getY(), base)), paint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, e.getY(), toX(e.getX()), toY(Math.max(e.getY(), base)));
                }
            }
        }
    }
}
