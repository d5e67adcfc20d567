/*
 * Binds the activity_student_chart layout, whose root is a LinearLayout, to eleven typed child
 * references: seven TextViews, two BarCharts, a LinearLayout and a RecyclerView. inflate creates
 * the tree unattached, adds it to the parent only on request, then calls bind. bind resolves every
 * child in field order and either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find. No field is left null, so callers
 * need no null checks after a successful bind.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.selrorex.VKID.R;

public final class ActivityStudentChartBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned by getRoot as the top of the inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bActivityStudentChartListening;

  @NonNull
  public final TextView bActivityStudentChartReading;

  @NonNull
  public final TextView bActivityStudentChartReading2;

  @NonNull
  public final TextView bActivityStudentChartTest;

  @NonNull
  public final TextView bActivityStudentChartTest2;

  @NonNull
  public final TextView bActivityStudentChartWatching;

  /**
   * Both chart fields use the charting library's BarChart; the generic lookup in bind takes its
   * type from the assignment, so a view with this id of another class would fail with
   * ClassCastException on that line.
   */
  @NonNull
  public final BarChart lcActivityStudentChart1;

  @NonNull
  public final BarChart lcActivityStudentChart2;

  @NonNull
  public final LinearLayout llActivityStudentChartCommentParent;

  @NonNull
  public final RecyclerView rvActivityStudentChart;

  @NonNull
  public final TextView tvActivityStudentChart;

  /**
   * Private and called only by bind after every lookup has succeeded, so each argument has already
   * been null-checked; it stores the references without validating them again.
   */
  private ActivityStudentChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bActivityStudentChartListening,
      @NonNull TextView bActivityStudentChartReading, @NonNull TextView bActivityStudentChartReading2,
      @NonNull TextView bActivityStudentChartTest, @NonNull TextView bActivityStudentChartTest2,
      @NonNull TextView bActivityStudentChartWatching, @NonNull BarChart lcActivityStudentChart1,
      @NonNull BarChart lcActivityStudentChart2, @NonNull LinearLayout llActivityStudentChartCommentParent,
      @NonNull RecyclerView rvActivityStudentChart, @NonNull TextView tvActivityStudentChart) {
    this.rootView = rootView;
    this.bActivityStudentChartListening = bActivityStudentChartListening;
    this.bActivityStudentChartReading = bActivityStudentChartReading;
    this.bActivityStudentChartReading2 = bActivityStudentChartReading2;
    this.bActivityStudentChartTest = bActivityStudentChartTest;
    this.bActivityStudentChartTest2 = bActivityStudentChartTest2;
    this.bActivityStudentChartWatching = bActivityStudentChartWatching;
    this.lcActivityStudentChart1 = lcActivityStudentChart1;
    this.lcActivityStudentChart2 = lcActivityStudentChart2;
    this.llActivityStudentChartCommentParent = llActivityStudentChartCommentParent;
    this.rvActivityStudentChart = rvActivityStudentChart;
    this.tvActivityStudentChart = tvActivityStudentChart;
  }

  /**
   * Returns the same LinearLayout instance on every call, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: layout params declared on the root in XML are not
    // resolved against any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and bind always
    // receives that root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_student_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if the listening TextView is found but the reading one is absent, id is left at
    // the reading id when the break fires, the remaining nine lookups are skipped, and the message
    // names the reading id.
    missingId: {
      id = R.id.b_activity_student_chart_listening;
      TextView bActivityStudentChartListening = ViewBindings.findChildViewById(rootView, id);
      if (bActivityStudentChartListening == null) {
        break missingId;
      }

      id = R.id.b_activity_student_chart_reading;
      TextView bActivityStudentChartReading = ViewBindings.findChildViewById(rootView, id);
      if (bActivityStudentChartReading == null) {
        break missingId;
      }

      id = R.id.b_activity_student_chart_reading2;
      TextView bActivityStudentChartReading2 = ViewBindings.findChildViewById(rootView, id);
      if (bActivityStudentChartReading2 == null) {
        break missingId;
      }

      id = R.id.b_activity_student_chart_test;
      TextView bActivityStudentChartTest = ViewBindings.findChildViewById(rootView, id);
      if (bActivityStudentChartTest == null) {
        break missingId;
      }

      id = R.id.b_activity_student_chart_test2;
      TextView bActivityStudentChartTest2 = ViewBindings.findChildViewById(rootView, id);
      if (bActivityStudentChartTest2 == null) {
        break missingId;
      }

      id = R.id.b_activity_student_chart_watching;
      TextView bActivityStudentChartWatching = ViewBindings.findChildViewById(rootView, id);
      if (bActivityStudentChartWatching == null) {
        break missingId;
      }

      id = R.id.lc_activity_student_chart_1;
      BarChart lcActivityStudentChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lcActivityStudentChart1 == null) {
        break missingId;
      }

      id = R.id.lc_activity_student_chart_2;
      BarChart lcActivityStudentChart2 = ViewBindings.findChildViewById(rootView, id);
      if (lcActivityStudentChart2 == null) {
        break missingId;
      }

      id = R.id.ll_activity_student_chart_commentParent;
      LinearLayout llActivityStudentChartCommentParent = ViewBindings.findChildViewById(rootView, id);
      if (llActivityStudentChartCommentParent == null) {
        break missingId;
      }

      id = R.id.rv_activity_student_chart;
      RecyclerView rvActivityStudentChart = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityStudentChart == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_chart;
      TextView tvActivityStudentChart = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentChart == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast of rootView to
      // LinearLayout throws ClassCastException if bind was handed a view of another type.
      return new ActivityStudentChartBinding((LinearLayout) rootView,
          bActivityStudentChartListening, bActivityStudentChartReading,
          bActivityStudentChartReading2, bActivityStudentChartTest, bActivityStudentChartTest2,
          bActivityStudentChartWatching, lcActivityStudentChart1, lcActivityStudentChart2,
          llActivityStudentChartCommentParent, rvActivityStudentChart, tvActivityStudentChart);
    }
    // getResourceName turns the saved integer id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
