/*
 * Wraps the fragment_study_test_class_radar layout so its RadarChart and five ScaleRatingBar views
 * can be reached as typed fields under a ScrollView root. Both inflate overloads end in bind. bind
 * looks up every child by ID and calls the private constructor only after all six are found, so no
 * instance is built with a missing view. The fields are final and set once, so they always refer
 * to views of the same inflated tree.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.R;

public final class FragmentStudyTestClassRadarBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts rootView to ScrollView, so the layout's top-level
   * element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadarChart bcActivityClassChartRadar;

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

  private FragmentStudyTestClassRadarBinding(@NonNull ScrollView rootView,
      @NonNull RadarChart bcActivityClassChartRadar, @NonNull ScaleRatingBar rbExercisesTestCihui,
      @NonNull ScaleRatingBar rbExercisesTestKouyu, @NonNull ScaleRatingBar rbExercisesTestYuedu,
      @NonNull ScaleRatingBar rbExercisesTestYuyin, @NonNull ScaleRatingBar rbExercisesTestYuyong) {
    this.rootView = rootView;
    this.bcActivityClassChartRadar = bcActivityClassChartRadar;
    this.rbExercisesTestCihui = rbExercisesTestCihui;
    this.rbExercisesTestKouyu = rbExercisesTestKouyu;
    this.rbExercisesTestYuedu = rbExercisesTestYuedu;
    this.rbExercisesTestYuyin = rbExercisesTestYuyin;
    this.rbExercisesTestYuyong = rbExercisesTestYuyong;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and attachToParent false. The root's layout_*
   * attributes get no parent to build layout params from, and the caller must add the root to a
   * container.
   */
  @NonNull
  public static FragmentStudyTestClassRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTestClassRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach the root itself. parent is still given so
    // the root's layout params are built for that parent's type; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_study_test_class_radar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTestClassRadarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if the chart and rb_exercises_test_cihui are found but rb_exercises_test_kouyu is
    // not, the block exits with id equal to R.id.rb_exercises_test_kouyu.
    missingId: {
      id = R.id.bc_activity_class_chart_radar;
      RadarChart bcActivityClassChartRadar = ViewBindings.findChildViewById(rootView, id);
      if (bcActivityClassChartRadar == null) {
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

      // Reached only when all six lookups returned non-null. If rootView is not a ScrollView, this
      // cast throws ClassCastException instead of the missing-view error.
      return new FragmentStudyTestClassRadarBinding((ScrollView) rootView, bcActivityClassChartRadar,
          rbExercisesTestCihui, rbExercisesTestKouyu, rbExercisesTestYuedu, rbExercisesTestYuyin,
          rbExercisesTestYuyong);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/rb_exercises_test_kouyu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
