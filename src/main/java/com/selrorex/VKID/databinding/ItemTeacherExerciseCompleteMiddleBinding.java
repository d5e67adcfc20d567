/*
 * Gives typed access to the views of the item_teacher_exercise_complete_middle layout: a
 * ShapeableImageView and two TextViews under a LinearLayout root. inflate creates the tree from
 * that layout, optionally adds it to a parent, and passes the root to bind. bind finds the three
 * views by id in turn and builds the binding only if every lookup succeeds. Otherwise it throws,
 * naming the first absent view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class ItemTeacherExerciseCompleteMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivActivityTeacherExerciseCompleteIcoMiddle;

  @NonNull
  public final TextView teacherExerciseCompleteRadioMiddle;

  @NonNull
  public final TextView tvTeacherExerciseCompleteNameMiddle;

  /**
   * Private, so construction happens only in bind after all three lookups succeed.
   */
  private ItemTeacherExerciseCompleteMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivActivityTeacherExerciseCompleteIcoMiddle,
      @NonNull TextView teacherExerciseCompleteRadioMiddle,
      @NonNull TextView tvTeacherExerciseCompleteNameMiddle) {
    this.rootView = rootView;
    this.ivActivityTeacherExerciseCompleteIcoMiddle = ivActivityTeacherExerciseCompleteIcoMiddle;
    this.teacherExerciseCompleteRadioMiddle = teacherExerciseCompleteRadioMiddle;
    this.tvTeacherExerciseCompleteNameMiddle = tvTeacherExerciseCompleteNameMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherExerciseCompleteMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherExerciseCompleteMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off at this call so that the layout root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.item_teacher_exercise_complete_middle, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherExerciseCompleteMiddleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_activity_teacher_exercise_complete_ico_middle;
      // Order is icon, radio text, name text. With the icon present but the radio text missing,
      // the block exits with id set to R.id.teacher_exercise_complete_radio_middle, even if the
      // name text is also missing.
      ShapeableImageView ivActivityTeacherExerciseCompleteIcoMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityTeacherExerciseCompleteIcoMiddle == null) {
        break missingId;
      }

      id = R.id.teacher_exercise_complete_radio_middle;
      TextView teacherExerciseCompleteRadioMiddle = ViewBindings.findChildViewById(rootView, id);
      if (teacherExerciseCompleteRadioMiddle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_name_middle;
      TextView tvTeacherExerciseCompleteNameMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteNameMiddle == null) {
        break missingId;
      }

      return new ItemTeacherExerciseCompleteMiddleBinding((LinearLayout) rootView,
          ivActivityTeacherExerciseCompleteIcoMiddle, teacherExerciseCompleteRadioMiddle,
          tvTeacherExerciseCompleteNameMiddle);
    }
    // Maps the id left at the break to its full resource name so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
