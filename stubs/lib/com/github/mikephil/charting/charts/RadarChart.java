// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.RadarChart (the library is not
// served here): entry i of every data set lies on spoke i, at a distance from the centre set by its
// value within the y axis range; each data set is drawn as a closed polygon.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.Arrays;
import java.util.List;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private boolean drawWeb = true;
    private int skipWebLineCount;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    /** The spokes and the rings at the y axis label values. */
    public void setDrawWeb(boolean enabled) {
        drawWeb = enabled;
    }

    /** Draws only every (count + 1)-th spoke. */
    public void setSkipWebLineCount(int count) {
        skipWebLineCount = Math.max(0, count);
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        RadarData data = getData();
        int spokes = 0;
        for (IRadarDataSet set : data.getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
        }
        if (spokes == 0) {
            return;
        }
        XAxis xAxis = getXAxis();
        // Here the range always reaches down to at least zero, while MPAndroidChart's radar chart
        // calculates its y axis from the data's own minimum and maximum.
        yAxis.calculate(Math.min(0f, data.getYMin()), data.getYMax());
        float cx = area.centerX();
        float cy = area.centerY();
        float labelRoom = xAxis.isEnabled() ? dp(xAxis.getTextSize()) * 2.5f : dp(8);
        float radius = Math.min(area.width(), area.height()) / 2 - labelRoom;
        if (radius <= 0) {
            return;
        }
        List<Float> rings = axisValues(yAxis);

        if (drawWeb) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.rgb(122, 122, 122));
            for (int i = 0; i < spokes; i += skipWebLineCount + 1) {
                PointF p = point(cx, cy, radius, i, spokes);
                canvas.drawLine(cx, cy, p.x, p.y, paint);
            }
            for (float v : rings) {
                float[] ring = new float[spokes];
                Arrays.fill(ring, v);
                canvas.drawPath(polygon(cx, cy, radius, ring, spokes), paint);
            }
        }
        for (IRadarDataSet set : data.getDataSets()) {
            float[] values = new float[set.getEntryCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = set.getEntryForIndex(i).getValue();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(polygon(cx, cy, radius, values, spokes), paint);
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setColor(Color.BLACK);
                for (int i = 0; i < values.length; i++) {
                    PointF p = point(cx, cy, distance(radius, values[i]), i, spokes);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(values[i]), p.x, p.y - dp(3), paint);
                }
            }
        }
        if (yAxis.isEnabled()) {
            textStyle(yAxis);
            paint.setTextAlign(Paint.Align.LEFT);
            for (float v : rings) {
                canvas.drawText(yAxis.getValueFormatter().getAxisLabel(v, yAxis),
                        cx + dp(yAxis.getXOffset()), cy - distance(radius, v), paint);
            }
        }
        if (xAxis.isEnabled()) {
            textStyle(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < spokes; i++) {
                PointF p = point(cx, cy, radius + labelRoom / 2, i, spokes);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(i, xAxis), p.x,
                        p.y + paint.getTextSize() / 3, paint);
            }
        }
    }

    private float distance(float radius, float value) {
        return (value - yAxis.getAxisMinimum()) / (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) * radius;
    }

    /** Spoke i of count starts at the top and goes clockwise. */
    private PointF point(float cx, float cy, float distance, int i, int count) {
        // Spoke 0 always points straight up here, while MPAndroidChart's radar chart adds a
        // rotation angle that touch can change.
        double angle = Math.toRadians(-90 + 360.0 * i / count);
        return new PointF(cx + (float) (distance * Math.cos(angle)), cy + (float) (distance * Math.sin(angle)));
    }

    private Path polygon(float cx, float cy, float radius, float[] values, int spokes) {
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            PointF p = point(cx, cy, distance(radius, values[i]), i, spokes);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        return path;
    }
}
