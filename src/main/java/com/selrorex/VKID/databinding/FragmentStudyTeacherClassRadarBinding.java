/*
 * Binds the fragment_study_teacher_class_radar layout, whose ScrollView root holds an
 * MPAndroidChart RadarChart, a FrameLayout, five ScaleRatingBars and a TextView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind fetches the eight children by id in
 * a fixed order, chart first and TextView last. It returns a binding that holds every view, or
 * throws a NullPointerException naming the first id it did not find.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.R;

public final class FragmentStudyTeacherClassRadarBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type, and bind's cast throws
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadarChart bcActivityClassChartRadar;

  @NonNull
  public final FrameLayout flExercisesTest;

  /**
   * The five rating bars share one type and differ only by id suffix, so a wrong id in bind would
   * still compile and bind the wrong bar to the field.
   */
  @NonNull
  public final ScaleRatingBar rbExercisesTestCihui;

  @NonNull
  public final ScaleRatingBar rbExercisesTestKouyu;

  @NonNull
  public final ScaleRatingBar rbExercisesTestYuedu;

  @NonNull
  public final ScaleRatingBar rbExercisesTestYuyin;

  @NonNull
  public final ScaleRatingBar rbExercisesTestYuyong;

  @NonNull
  public final TextView tvExercisesTest;

  /**
   * Parameter order must match the constructor call in bind. The five ScaleRatingBar parameters
   * sit next to each other, so a reordering there would go unnoticed by the compiler.
   */
  private FragmentStudyTeacherClassRadarBinding(@NonNull ScrollView rootView,
      @NonNull RadarChart bcActivityClassChartRadar, @NonNull FrameLayout flExercisesTest,
      @NonNull ScaleRatingBar rbExercisesTestCihui, @NonNull ScaleRatingBar rbExercisesTestKouyu,
      @NonNull ScaleRatingBar rbExercisesTestYuedu, @NonNull ScaleRatingBar rbExercisesTestYuyin,
      @NonNull ScaleRatingBar rbExercisesTestYuyong, @NonNull TextView tvExercisesTest) {
    this.rootView = rootView;
    this.bcActivityClassChartRadar = bcActivityClassChartRadar;
    this.flExercisesTest = flExercisesTest;
    this.rbExercisesTestCihui = rbExercisesTestCihui;
    this.rbExercisesTestKouyu = rbExercisesTestKouyu;
    this.rbExercisesTestYuedu = rbExercisesTestYuedu;
    this.rbExercisesTestYuyin = rbExercisesTestYuyin;
    this.rbExercisesTestYuyong = rbExercisesTestYuyong;
    this.tvExercisesTest = tvExercisesTest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTeacherClassRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stands alone until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTeacherClassRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind receives the ScrollView itself rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_study_teacher_class_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTeacherClassRadarBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The chart is looked up first. For example, if bc_activity_class_chart_radar and
    // tv_exercises_test are both absent, id is still the chart's id at the break, so only the
    // chart is reported and the later lookups never run.
    missingId: {
      id = R.id.bc_activity_class_chart_radar;
      RadarChart bcActivityClassChartRadar = ViewBindings.findChildViewById(rootView, id);
      if (bcActivityClassChartRadar == null) {
        break missingId;
      }

      id = R.id.fl_exercises_test;
      FrameLayout flExercisesTest = ViewBindings.findChildViewById(rootView, id);
      if (flExercisesTest == null) {
        break missingId;
      }

      id = R.id.rb_exercises_test_cihui;
      ScaleRatingBar rbExercisesTestCihui = ViewBindings.findChildViewById(rootView, id);
      if (rbExercisesTestCihui == null) {
        break missingId;
      }

      id = R.id.rb_exercises_test_kouyu;
      ScaleRatingBar rbExercisesTestKouyu = ViewBindings.findChildViewById(rootView, id);
      if (rbExercisesTestKouyu == null) {
        break missingId;
      }

      id = R.id.rb_exercises_test_yuedu;
      ScaleRatingBar rbExercisesTestYuedu = ViewBindings.findChildViewById(rootView, id);
      if (rbExercisesTestYuedu == null) {
        break missingId;
      }

      id = R.id.rb_exercises_test_yuyin;
      ScaleRatingBar rbExercisesTestYuyin = ViewBindings.findChildViewById(rootView, id);
      if (rbExercisesTestYuyin == null) {
        break missingId;
      }

      id = R.id.rb_exercises_test_yuyong;
      ScaleRatingBar rbExercisesTestYuyong = ViewBindings.findChildViewById(rootView, id);
      if (rbExercisesTestYuyong == null) {
        break missingId;
      }

      id = R.id.tv_exercises_test;
      TextView tvExercisesTest = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesTest == null) {
        break missingId;
      }

      // Reached only once all eight lookups are non-null, so every public field of the new binding
      // refers to a real view in this tree.
      return new FragmentStudyTeacherClassRadarBinding((ScrollView) rootView,
          bcActivityClassChartRadar, flExercisesTest, rbExercisesTestCihui, rbExercisesTestKouyu,
          rbExercisesTestYuedu, rbExercisesTestYuyin, rbExercisesTestYuyong, tvExercisesTest);
    }
    // The name of the id that failed, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
