// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (the library is not served
// here): a View that keeps the data it is given and draws it, with a legend and a description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<?>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private T data;
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Kept only: the chart has no highlighting, zooming or dragging. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** The data area, between the padding and above the legend. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (legend.isEnabled()) {
            area.bottom -= drawLegend(canvas, area);
        }
        drawChart(canvas, area);
        if (description.isEnabled() && description.getText() != null) {
            textStyle(description);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), area.right - dp(description.getXOffset()),
                    area.bottom - dp(description.getYOffset()), paint);
        }
    }

    /** One row at the bottom: a colour mark and the label of each data set. Returns its height. */
    private float drawLegend(Canvas canvas, RectF area) {
        textStyle(legend);
        paint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float height = Math.max(form, paint.getTextSize()) + 2 * dp(legend.getYOffset());
        float x = area.left + dp(legend.getXOffset());
        float mid = area.bottom - height / 2;
        for (IDataSet<?> set : data.getDataSets()) {
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, mid - form / 2, x + form, mid + form / 2, paint);
            x += form + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, mid + paint.getTextSize() / 3, paint);
            x += paint.measureText(label) + dp(12);
        }
        return height;
    }

    /** Sets the paint to a component's text size (dp), colour and typeface. */
    protected void textStyle(ComponentBase component) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(component.getTextSize()));
        paint.setColor(component.getTextColor());
        paint.setTypeface(component.getTypeface());
    }

    /**
     * Label values of an axis after calculate(): about getLabelCount() of them, on multiples of a
     * round step (1, 2, 5, 10... times a power of ten), never closer than the granularity.
     */
    protected List<Float> axisValues(AxisBase axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        double raw = (max - min) / Math.max(1, axis.getLabelCount());
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.max(Math.round(raw / magnitude) * magnitude, axis.getGranularity());
        List<Float> values = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step / 1000; v += step) {
            values.add((float) v + 0f); // no "-0.0"
        }
        return values;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
