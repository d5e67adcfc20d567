/*
 * Exposes the views of layout activity_class_chart as sixteen typed fields: six TextViews whose
 * names start with b, an EditText, two BarCharts from the com.github.mikephil.charting library,
 * three LinearLayouts, a RecyclerView and three more TextViews. An inflate overload builds the
 * tree and calls bind. bind resolves each id in declaration order and returns a binding only when
 * all sixteen exist. The BarChart fields are found the same way as the platform widgets, so the
 * chart views must carry these exact ids in the layout.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.selrorex.VKID.R;

public final class ActivityClassChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the layout may use a TextView or any subclass of it, a Button
     * included, under this id.
     */
    @NonNull
    public final TextView bActivityClassChartListening;

    @NonNull
    public final TextView bActivityClassChartReading;

    @NonNull
    public final TextView bActivityClassChartReading2;

    @NonNull
    public final TextView bActivityClassChartTest;

    @NonNull
    public final TextView bActivityClassChartTest2;

    @NonNull
    public final TextView bActivityClassChartWatching;

    @NonNull
    public final EditText etActivityClassChart;

    @NonNull
    public final BarChart lcActivityClassChart1;

    @NonNull
    public final BarChart lcActivityClassChart2;

    @NonNull
    public final LinearLayout llActivityClassChartCommentParent;

    @NonNull
    public final LinearLayout llActivityClassChartStudent;

    @NonNull
    public final LinearLayout llActivityClassChartTime;

    /**
     * Bound without an adapter or layout manager; setting those is left to the caller.
     */
    @NonNull
    public final RecyclerView rvActivityClassChart;

    @NonNull
    public final TextView tvActivityClassChartEndTime;

    @NonNull
    public final TextView tvActivityClassChartStartTime;

    @NonNull
    public final TextView tvActivityClassChartStudent;

    private ActivityClassChartBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView bActivityClassChartListening,
                                      @NonNull TextView bActivityClassChartReading,
                                      @NonNull TextView bActivityClassChartReading2,
                                      @NonNull TextView bActivityClassChartTest,
                                      @NonNull TextView bActivityClassChartTest2,
                                      @NonNull TextView bActivityClassChartWatching,
                                      @NonNull EditText etActivityClassChart,
                                      @NonNull BarChart lcActivityClassChart1,
                                      @NonNull BarChart lcActivityClassChart2,
                                      @NonNull LinearLayout llActivityClassChartCommentParent,
                                      @NonNull LinearLayout llActivityClassChartStudent,
                                      @NonNull LinearLayout llActivityClassChartTime,
                                      @NonNull RecyclerView rvActivityClassChart,
                                      @NonNull TextView tvActivityClassChartEndTime,
                                      @NonNull TextView tvActivityClassChartStartTime,
                                      @NonNull TextView tvActivityClassChartStudent) {
        this.rootView = rootView;
        this.bActivityClassChartListening = bActivityClassChartListening;
        this.bActivityClassChartReading = bActivityClassChartReading;
        this.bActivityClassChartReading2 = bActivityClassChartReading2;
        this.bActivityClassChartTest = bActivityClassChartTest;
        this.bActivityClassChartTest2 = bActivityClassChartTest2;
        this.bActivityClassChartWatching = bActivityClassChartWatching;
        this.etActivityClassChart = etActivityClassChart;
        this.lcActivityClassChart1 = lcActivityClassChart1;
        this.lcActivityClassChart2 = lcActivityClassChart2;
        this.llActivityClassChartCommentParent = llActivityClassChartCommentParent;
        this.llActivityClassChartStudent = llActivityClassChartStudent;
        this.llActivityClassChartTime = llActivityClassChartTime;
        this.rvActivityClassChart = rvActivityClassChart;
        this.tvActivityClassChartEndTime = tvActivityClassChartEndTime;
        this.tvActivityClassChartStartTime = tvActivityClassChartStartTime;
        this.tvActivityClassChartStudent = tvActivityClassChartStudent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the View return type of ViewBinding.getRoot to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityClassChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned
        // unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassChartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; parent is passed only for layout params, and attaching
        // is done by addView below.
        View root = inflater.inflate(R.layout.activity_class_chart, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassChartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup below stores its id before searching; any null result breaks here to the
        // error path, carrying the id that failed.
        missingId: {
            id = R.id.b_activity_class_chart_listening;
            TextView bActivityClassChartListening = ViewBindings.findChildViewById(rootView, id);
            if (bActivityClassChartListening == null) {
                break missingId;
            }

            id = R.id.b_activity_class_chart_reading;
            TextView bActivityClassChartReading = ViewBindings.findChildViewById(rootView, id);
            if (bActivityClassChartReading == null) {
                break missingId;
            }

            // b_activity_class_chart_reading2 is a separate id from
            // b_activity_class_chart_reading; both must exist, and a missing one reports its own
            // name.
            id = R.id.b_activity_class_chart_reading2;
            TextView bActivityClassChartReading2 = ViewBindings.findChildViewById(rootView, id);
            if (bActivityClassChartReading2 == null) {
                break missingId;
            }

            id = R.id.b_activity_class_chart_test;
            TextView bActivityClassChartTest = ViewBindings.findChildViewById(rootView, id);
            if (bActivityClassChartTest == null) {
                break missingId;
            }

            id = R.id.b_activity_class_chart_test2;
            TextView bActivityClassChartTest2 = ViewBindings.findChildViewById(rootView, id);
            if (bActivityClassChartTest2 == null) {
                break missingId;
            }

            id = R.id.b_activity_class_chart_watching;
            TextView bActivityClassChartWatching = ViewBindings.findChildViewById(rootView, id);
            if (bActivityClassChartWatching == null) {
                break missingId;
            }

            id = R.id.et_activity_class_chart;
            EditText etActivityClassChart = ViewBindings.findChildViewById(rootView, id);
            if (etActivityClassChart == null) {
                break missingId;
            }

            // If the view with this id is not a BarChart, the assignment throws a
            // ClassCastException rather than breaking to the missing-view error.
            id = R.id.lc_activity_class_chart_1;
            BarChart lcActivityClassChart1 = ViewBindings.findChildViewById(rootView, id);
            if (lcActivityClassChart1 == null) {
                break missingId;
            }

            id = R.id.lc_activity_class_chart_2;
            BarChart lcActivityClassChart2 = ViewBindings.findChildViewById(rootView, id);
            if (lcActivityClassChart2 == null) {
                break missingId;
            }

            id = R.id.ll_activity_class_chart_commentParent;
            LinearLayout llActivityClassChartCommentParent = ViewBindings.findChildViewById(rootView, id);
            if (llActivityClassChartCommentParent == null) {
                break missingId;
            }

            id = R.id.ll_activity_class_chart_student;
            LinearLayout llActivityClassChartStudent = ViewBindings.findChildViewById(rootView, id);
            if (llActivityClassChartStudent == null) {
                break missingId;
            }

            id = R.id.ll_activity_class_chart_time;
            LinearLayout llActivityClassChartTime = ViewBindings.findChildViewById(rootView, id);
            if (llActivityClassChartTime == null) {
                break missingId;
            }

            // By this point twelve views have been resolved; an absent rv_activity_class_chart
            // reports this id whatever else is missing after it.
            id = R.id.rv_activity_class_chart;
            RecyclerView rvActivityClassChart = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityClassChart == null) {
                break missingId;
            }

            // endTime is looked up before startTime, so a layout lacking both reports
            // tv_activity_class_chart_endTime.
            id = R.id.tv_activity_class_chart_endTime;
            TextView tvActivityClassChartEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityClassChartEndTime == null) {
                break missingId;
            }

            id = R.id.tv_activity_class_chart_startTime;
            TextView tvActivityClassChartStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityClassChartStartTime == null) {
                break missingId;
            }

            id = R.id.tv_activity_class_chart_student;
            TextView tvActivityClassChartStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityClassChartStudent == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two of the same type
            // would still compile but would bind the wrong views.
            return new ActivityClassChartBinding((LinearLayout) rootView,
                    bActivityClassChartListening, bActivityClassChartReading,
                    bActivityClassChartReading2, bActivityClassChartTest, bActivityClassChartTest2,
                    bActivityClassChartWatching, etActivityClassChart, lcActivityClassChart1,
                    lcActivityClassChart2, llActivityClassChartCommentParent, llActivityClassChartStudent,
                    llActivityClassChartTime, rvActivityClassChart, tvActivityClassChartEndTime,
                    tvActivityClassChartStartTime, tvActivityClassChartStudent);
        }
        // Reached only through a break; id names the failed lookup, and getResourceName gives its
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the mismatch at bind time, before any field could be read
        // as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
