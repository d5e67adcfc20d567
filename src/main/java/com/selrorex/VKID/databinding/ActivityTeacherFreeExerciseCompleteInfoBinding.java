/*
 * Binds the activity_teacher_free_exercise_complete_info layout: a LinearLayout root with name and
 * time TextViews, a ShapeableImageView and a RelativeLayout. inflate builds the tree and passes
 * its root to bind, which finds the four children by id and only then calls the private
 * constructor.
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

public final class ActivityTeacherFreeExerciseCompleteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTeacherFreeExerciseCompleteName;

  @NonNull
  public final TextView activityTeacherFreeExerciseCompleteTime;

  @NonNull
  public final ShapeableImageView ivActivityTeacherInfo;

  @NonNull
  public final RelativeLayout rlTeacherFreeExerciseCompleteInfoBack;

  /**
   * Only bind calls this, after confirming all four views exist.
   */
  private ActivityTeacherFreeExerciseCompleteInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTeacherFreeExerciseCompleteInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherFreeExerciseCompleteInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, so bind sees this layout's tree
    // rather than parent's; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_free_exercise_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherFreeExerciseCompleteInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The name and time ids are the same constants used by
    // ActivityTeacherFreeExerciseCompleteBinding, each resolved here only within this root; if
    // both the image and the RelativeLayout are missing, the message names
    // iv_activity_teacher_info, the earlier lookup.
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

      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityTeacherFreeExerciseCompleteInfoBinding((LinearLayout) rootView,
          activityTeacherFreeExerciseCompleteName, activityTeacherFreeExerciseCompleteTime,
          ivActivityTeacherInfo, rlTeacherFreeExerciseCompleteInfoBack);
    }
    // Runs only when a lookup broke out of the block; id then holds the missing view's id, turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
