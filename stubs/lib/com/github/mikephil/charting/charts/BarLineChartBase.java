// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (the library is
// not served here): a chart with an x axis below and a value axis on the left, labels and grid.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<?>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /** Where the data is drawn, worked out on each draw. */
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** Kept for its settings; only the left axis is drawn. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Draws the data sets inside content, using toX/toY. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        T data = getData();
        XAxis xAxis = getXAxis();
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(Math.min(0f, data.getYMin()), data.getYMax());
        List<Float> yValues = axisValues(axisLeft);
        List<Float> xValues = axisValues(xAxis);

        content.set(area);
        textStyle(axisLeft);
        float textHeight = paint.getTextSize();
        content.top += textHeight;
        if (axisLeft.isEnabled()) {
            float widest = 0;
            for (float v : yValues) {
                widest = Math.max(widest, paint.measureText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft)));
            }
            content.left += widest + dp(axisLeft.getXOffset());
        }
        textStyle(xAxis);
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xAxis.isEnabled()) {
            float room = paint.getTextSize() + dp(xAxis.getYOffset()) + dp(4);
            if (xOnTop) {
                content.top += room;
            } else {
                content.bottom -= room;
            }
        }
        content.right -= dp(8);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
            for (float v : yValues) {
                canvas.drawLine(content.left, toY(v), content.right, toY(v), paint);
            }
        }
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
            for (float v : xValues) {
                canvas.drawLine(toX(v), content.top, toX(v), content.bottom, paint);
            }
        }
        paint.setColor(axisLeft.getAxisLineColor());
        paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
        canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
        float axisY = xOnTop ? content.top : content.bottom;
        canvas.drawLine(content.left, axisY, content.right, axisY, paint);

        if (axisLeft.isEnabled()) {
            textStyle(axisLeft);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yValues) {
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft),
                        content.left - dp(axisLeft.getXOffset()), toY(v) + textHeight / 3, paint);
            }
        }
        if (xAxis.isEnabled()) {
            textStyle(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xOnTop ? content.top - dp(xAxis.getYOffset()) - dp(2)
                    : content.bottom + dp(xAxis.getYOffset()) + paint.getTextSize();
            for (float v : xValues) {
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), toX(v), y, paint);
            }
        }

        canvas.save();
        canvas.clipRect(content.left, area.top, content.right, content.bottom);
        drawData(canvas);
        canvas.restore();
    }

    protected float toX(float x) {
        XAxis axis = getXAxis();
        return content.left + (x - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * content.width();
    }

    protected float toY(float y) {
        return content.bottom - (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * content.height();
    }

    /** Writes a data set's label for value above (x, y). */
    protected void drawValue(Canvas canvas, IDataSet<?> set, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(null);
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setColor(android.graphics.Color.BLACK);
        // Labels here are always black in the default typeface and sit 3dp above the point.
        // MPAndroidChart's bar renderer instead takes the colour and typeface from the data set's
        // value settings and uses a 4.5dp offset.
        canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y - dp(3), paint);
    }
}
