/*
 * Configures an MPAndroidChart bar chart with fixed styling and loads one or two bar series into
 * it. The constructor sets up the chart once: touch is turned off, the legend is placed below
 * left, and the description is made transparent. loadData sets up the Y axis from the maximum
 * value and the X axis from the month labels and count. It then builds the data sets and hands
 * them to the chart, so the axes are ready before the data arrives. Values on bars and Y labels
 * are shown as truncated integers.
 */
package com.selrorex.VKID.utils.MpAndroidChartUtils;

import android.graphics.Color;
import android.graphics.Typeface;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChartUtils {
    private BarChart mBarChart;
    private String title = "";
    private float x, y;
    public BarChartUtils(BarChart barChart) {
        this.mBarChart = barChart;
        setConfig();
        setLegend();
        setDesc();
    }

    private void setConfig() {
        mBarChart.setTouchEnabled(false);//是否进行触摸事件响应
    }

    public void setDesc() {
        Description desc = mBarChart.getDescription();
        String value = "Label";
        desc.setText(value);
        // A one-point transparent description leaves the "Label" text effectively invisible in the
        // chart corner.
        desc.setTextSize(1);
        desc.setTextColor(Color.TRANSPARENT);
    }

    private void setLegend() {
        Legend legend = mBarChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE); //设置图比例块形状
        legend.setTextSize(16f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        legend.setFormSize(12f);
        legend.setDrawInside(false);//是否将图例绘制在图标里面
    }

    /**
     * Each series gets one color parsed by Color.parseColor, which throws IllegalArgumentException
     * for a string it cannot read; name1 and name2 become the legend labels.
     */
    public void loadData(List<BarEntry> xVals, List<BarEntry> xVals2, String color1, String color2, List<String> xValue, float startValue, float maxValue, String name1, String name2) {
        //配置Y轴
        setYAxis(maxValue);
        //配置X轴
        setXAxis(xValue, startValue);
        List<IBarDataSet> dataSets = new ArrayList<>();
        BarDataSet barDataSet = new BarDataSet(xVals, name1);
        barDataSet.setValueFormatter(new IntegerValueFormatter());
        barDataSet.setColors(new int[]{Color.parseColor(color1)});
        barDataSet.setValueTextSize(10);
        dataSets.add(barDataSet);
        // The second series is added only when xVals2 is neither null nor empty, so a
        // single-series chart passes null or an empty list, and color2 and name2 are then unused.
        if (ObjectUtils.isNotEmpty(xVals2)) {
            BarDataSet barDataSet2 = new BarDataSet(xVals2, name2);
            barDataSet2.setValueFormatter(new IntegerValueFormatter());
            barDataSet2.setColors(new int[]{Color.parseColor(color2)});
            barDataSet2.setValueTextSize(10);
            dataSets.add(barDataSet2);
        }
        BarData data = new BarData(dataSets);
        // Bar width is in X-axis units, so each bar covers 0.3 of the space between consecutive
        // integer X positions.
        data.setBarWidth(0.3f);
        mBarChart.setData(data);
        mBarChart.setBackgroundColor(Color.WHITE);

    }

    private void setXAxis(List<String> xVals, float count) {
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setSpaceMin(0.5f);//设置左侧的空间
        xAxis.setSpaceMax(1f);//设置右侧的控制
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount((int) count);
        mBarChart.invalidate();
        // The range runs from -0.3 to count; with count 12 the axis spans -0.3 to 12 and asks for
        // 12 labels, each produced by CustomXAxisValueFormatter.
        xAxis.setAxisMinimum(-0.3F);
        xAxis.setAxisLineColor(Color.TRANSPARENT);//透明色
        xAxis.setAxisMaximum(count);
        xAxis.setAxisLineWidth(count);
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(0);
        xAxis.setTextSize(14);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setValueFormatter(new CustomXAxisValueFormatter(xVals));
    }


    private void setYAxis(float maxValue) {
        //隐藏右侧的显示
        mBarChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setValueFormatter(new IntegerValueFormatter());
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setLabelCount(6);
        axisLeft.setAxisMinimum(0f);
        // Ten units of headroom above the largest value: maxValue 50 gives an axis from 0 to 60,
        // split into six labels.
        axisLeft.setAxisMaximum(maxValue + 10);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setAxisLineWidth(1F);
        axisLeft.setAxisLineColor(Color.TRANSPARENT);
        axisLeft.setGridColor(Color.GRAY);//分割线
        axisLeft.setGridLineWidth(2f);
        axisLeft.setXOffset(15);
        axisLeft.setTextSize(9);
        axisLeft.setTextColor(Color.BLACK);
        axisLeft.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Drops the fraction toward zero, so 12.9 is shown as "12" and -0.5 as "0".
     */
    public class IntegerValueFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            int intValue = (int) value;
            return String.valueOf(intValue);
        }
    }
}
