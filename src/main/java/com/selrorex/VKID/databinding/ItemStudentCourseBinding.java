/*
 * Wraps an inflated item_student_course row, exposing four TextViews under a LinearLayout root.
 * inflate produces the view tree and forwards it to bind. bind looks up name, new, time and week
 * in that order and returns a binding only if all four are present. Otherwise the first absent ID
 * ends the search and is reported in the exception. The fields are final, so a binding always
 * refers to the views found when it was created.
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

public final class ItemStudentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemStudentCourseName;

  @NonNull
  public final TextView tvItemStudentCourseNew;

  @NonNull
  public final TextView tvItemStudentCourseTime;

  @NonNull
  public final TextView tvItemStudentCourseWeek;

  private ItemStudentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemStudentCourseName, @NonNull TextView tvItemStudentCourseNew,
      @NonNull TextView tvItemStudentCourseTime, @NonNull TextView tvItemStudentCourseWeek) {
    this.rootView = rootView;
    this.tvItemStudentCourseName = tvItemStudentCourseName;
    this.tvItemStudentCourseNew = tvItemStudentCourseNew;
    this.tvItemStudentCourseTime = tvItemStudentCourseTime;
    this.tvItemStudentCourseWeek = tvItemStudentCourseWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; callers that need container layout params
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params but is not attached to by the inflater; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_student_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is reassigned before every lookup, breaking out at any point leaves the exact
    // missing ID for the message below. If only the time TextView is missing, the name and new
    // lookups pass and tv_item_student_course_time is reported.
    missingId: {
      id = R.id.tv_item_student_course_name;
      TextView tvItemStudentCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentCourseName == null) {
        break missingId;
      }

      id = R.id.tv_item_student_course_new;
      TextView tvItemStudentCourseNew = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentCourseNew == null) {
        break missingId;
      }

      id = R.id.tv_item_student_course_time;
      TextView tvItemStudentCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_item_student_course_week;
      TextView tvItemStudentCourseWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentCourseWeek == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root must be a LinearLayout for the cast to
      // hold.
      return new ItemStudentCourseBinding((LinearLayout) rootView, tvItemStudentCourseName,
          tvItemStudentCourseNew, tvItemStudentCourseTime, tvItemStudentCourseWeek);
    }
    // The resource name of the ID left in id becomes part of the NullPointerException message, so
    // a layout missing a child fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
