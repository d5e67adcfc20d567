/*
 * Configures an MPAndroidChart line chart with fixed styling and loads LineData built by the
 * caller. The constructor sets everything that does not depend on data: touch off, legend below
 * left, a transparent description, and a left Y axis fixed at 0 to 100 with percent labels.
 * loadData then sets the X axis from the month labels and count before handing the data to the
 * chart.
 */
package com.selrorex.VKID.utils.MpAndroidChartUtils;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineChartUtils {
    private LineChart mLineChart;
    private String title = "";
    private float x, y;
    public LineChartUtils(LineChart lineChart) {
        this.mLineChart = lineChart;
        setConfig();
        setLegend();
        setDesc();
        setYAxis();
    }

    private void setConfig() {
        mLineChart.setTouchEnabled(false);//是否进行触摸事件响应
    }

    public void setDesc() {
        Description desc = mLineChart.getDescription();
        String value = "Label";
        desc.setText(value);
        desc.setTextSize(1);
        desc.setTextColor(Color.TRANSPARENT);
    }

    private void setLegend() {
        Legend legend = mLineChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE); //设置图比例块形状
        legend.setTextSize(16f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        legend.setFormSize(12f);
        legend.setDrawInside(false);//是否将图例绘制在图标里面
    }

    /**
     * Only the X axis depends on the arguments here; the Y range stays 0–100 whatever the data
     * holds.
     */
    public void loadData(LineData data, List<String> labels, float count) {
        //配置X轴
        setXAxis(labels, count);
        mLineChart.setData(data);
        mLineChart.setBackgroundColor(Color.WHITE);

    }

    private void setXAxis(List<String> labels, float count) {
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setSpaceMin(0.5f);//设置x轴左侧的空间
        xAxis.setSpaceMax(1f);//设置x轴右侧的空间
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(0);
        xAxis.setLabelCount((int) count);//x轴显示几个变量值
        // The axis spans -0.5 to count; with count 6 it runs from -0.5 to 6 and asks for six
        // labels.
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setAxisMaximum(count);
        xAxis.setAxisLineWidth(count);
        xAxis.setAxisLineColor(Color.TRANSPARENT);//透明色
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(0);
        xAxis.setTextSize(14);
        xAxis.setTextColor(Color.GRAY);
        // Granularity 1 keeps labels at whole steps, so consecutive labels differ by at least one
        // position.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Casting truncates toward zero, so position -0.5 maps to index 0 and 3.9 to index
                // 3; an index past the last label yields an empty string.
                int index = (int) value;
                if (labels.size() - 1 >= index) {
                    return labels.get(index) + "月";
                }
                return "";
            }
        });
    }


    private void setYAxis() {
        //隐藏右侧的显示
        mLineChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = mLineChart.getAxisLeft();
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setAxisMinimum(0f);
        // The fixed 0 to 100 range matches the percent labels and is not derived from the data.
        axisLeft.setAxisMaximum(100f);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setAxisLineWidth(1F);
        axisLeft.setAxisLineColor(Color.TRANSPARENT);
        axisLeft.setGridColor(Color.GRAY);//分割线
        axisLeft.setGridLineWidth(2f);
        axisLeft.setXOffset(15);
        axisLeft.setTextSize(14);
        axisLeft.setTextColor(Color.BLACK);
        axisLeft.setTypeface(Typeface.DEFAULT_BOLD);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels drop any fraction before the percent sign is added, so 62.5 shows as
                // "62%".
                return (int) value + "%";
            }
        });
    }
}
