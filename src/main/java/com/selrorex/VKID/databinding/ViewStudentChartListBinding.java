/*
 * Binds view_student_chart_list to four TextView fields under a LinearLayout root. inflate creates
 * the tree from the layout resource, attaches it on request, and defers to bind. bind fetches each
 * child by ID in a fixed order and constructs the holder only once all four are present. The
 * fields are final, so an instance always refers to the views it was built with.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewStudentChartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv_view_student_chart_list_error as a TextView. The lookup result is cast on
   * assignment, so a view of another type at that ID fails with ClassCastException.
   */
  @NonNull
  public final TextView ivViewStudentChartListError;

  @NonNull
  public final TextView tvViewStudentChartListCompletion;

  @NonNull
  public final TextView tvViewStudentChartListCorrect;

  @NonNull
  public final TextView tvViewStudentChartListName;

  private ViewStudentChartListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivViewStudentChartListError,
      @NonNull TextView tvViewStudentChartListCompletion,
      @NonNull TextView tvViewStudentChartListCorrect,
      @NonNull TextView tvViewStudentChartListName) {
    this.rootView = rootView;
    this.ivViewStudentChartListError = ivViewStudentChartListError;
    this.tvViewStudentChartListCompletion = tvViewStudentChartListCompletion;
    this.tvViewStudentChartListCorrect = tvViewStudentChartListCorrect;
    this.tvViewStudentChartListName = tvViewStudentChartListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudentChartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudentChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachment happens through addView.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_student_chart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudentChartListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The lookup order is error, completion, correct, then name, and it decides which ID the
      // exception reports. If both error and name are missing, only error's ID appears in the
      // message.
      id = R.id.iv_view_student_chart_list_error;
      TextView ivViewStudentChartListError = ViewBindings.findChildViewById(rootView, id);
      if (ivViewStudentChartListError == null) {
        break missingId;
      }

      id = R.id.tv_view_student_chart_list_completion;
      TextView tvViewStudentChartListCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStudentChartListCompletion == null) {
        break missingId;
      }

      id = R.id.tv_view_student_chart_list_correct;
      TextView tvViewStudentChartListCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStudentChartListCorrect == null) {
        break missingId;
      }

      id = R.id.tv_view_student_chart_list_name;
      TextView tvViewStudentChartListName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStudentChartListName == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // even when the root has another type.
      return new ViewStudentChartListBinding((LinearLayout) rootView, ivViewStudentChartListError,
          tvViewStudentChartListCompletion, tvViewStudentChartListCorrect,
          tvViewStudentChartListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
