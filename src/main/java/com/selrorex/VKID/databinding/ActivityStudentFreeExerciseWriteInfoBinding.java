/*
 * Binds the activity_student_free_exercise__write_info layout, which has a LinearLayout root, to
 * four required children: two TextViews, a Material Components ShapeableImageView and a
 * RelativeLayout. inflate creates the view unattached, optionally adds it to a parent and passes
 * it to bind. bind looks the children up in field order and returns an instance only if all four
 * are present.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class ActivityStudentFreeExerciseWriteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTeacherFreeExerciseCompleteName;

  @NonNull
  public final TextView activityTeacherFreeExerciseCompleteTime;

  /**
   * Declared as ShapeableImageView, so the view carrying this id must be that class or a subclass;
   * a plain ImageView would make bind fail with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivActivityTeacherInfo;

  @NonNull
  public final RelativeLayout rlTeacherFreeExerciseCompleteInfoBack;

  private ActivityStudentFreeExerciseWriteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTeacherFreeExerciseCompleteName,
      @NonNull TextView activityTeacherFreeExerciseCompleteTime,
      @NonNull ShapeableImageView ivActivityTeacherInfo,
      @NonNull RelativeLayout rlTeacherFreeExerciseCompleteInfoBack) {
    this.rootView = rootView;
    this.activityTeacherFreeExerciseCompleteName = activityTeacherFreeExerciseCompleteName;
    this.activityTeacherFreeExerciseCompleteTime = activityTeacherFreeExerciseCompleteTime;
    this.ivActivityTeacherInfo = ivActivityTeacherInfo;
    this.rlTeacherFreeExerciseCompleteInfoBack = rlTeacherFreeExerciseCompleteInfoBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentFreeExerciseWriteInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // tree through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFreeExerciseWriteInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root handed to bind is the layout's own LinearLayout and
    // never the parent; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_student_free_exercise__write_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFreeExerciseWriteInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With four lookups, a layout lacking only the RelativeLayout passes the first three checks,
    // leaves id at that RelativeLayout's id on break, and the error names it.
    missingId: {
      id = R.id.activity_teacher_free_exercise_complete_name;
      TextView activityTeacherFreeExerciseCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (activityTeacherFreeExerciseCompleteName == null) {
        break missingId;
      }

      id = R.id.activity_teacher_free_exercise_complete_time;
      TextView activityTeacherFreeExerciseCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTeacherFreeExerciseCompleteTime == null) {
        break missingId;
      }

      id = R.id.iv_activity_teacher_info;
      ShapeableImageView ivActivityTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityTeacherInfo == null) {
        break missingId;
      }

      id = R.id.rl_teacher_free_exercise_complete_info_back;
      RelativeLayout rlTeacherFreeExerciseCompleteInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherFreeExerciseCompleteInfoBack == null) {
        break missingId;
      }

      return new ActivityStudentFreeExerciseWriteInfoBinding((LinearLayout) rootView,
          activityTeacherFreeExerciseCompleteName, activityTeacherFreeExerciseCompleteTime,
          ivActivityTeacherInfo, rlTeacherFreeExerciseCompleteInfoBack);
    }
    // The id kept from the failed step is converted to its resource name and appended to a fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
