/*
 * Gives typed access to the views of the item_teacher_exercise_complete_right layout: a
 * ShapeableImageView and a TextView under a LinearLayout root. inflate builds the tree from that
 * layout, attaches it to a parent if asked, and hands the root to bind. bind finds both views by
 * id and returns the binding, or throws naming the first one it could not find.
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

public final class ItemTeacherExerciseCompleteRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivActivityTeacherExerciseCompleteIcoRight;

  @NonNull
  public final TextView tvTeacherExerciseCompleteNameRight;

  /**
   * Private, so instances exist only once bind has found both views.
   */
  private ItemTeacherExerciseCompleteRightBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivActivityTeacherExerciseCompleteIcoRight,
      @NonNull TextView tvTeacherExerciseCompleteNameRight) {
    this.rootView = rootView;
    this.ivActivityTeacherExerciseCompleteIcoRight = ivActivityTeacherExerciseCompleteIcoRight;
    this.tvTeacherExerciseCompleteNameRight = tvTeacherExerciseCompleteNameRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherExerciseCompleteRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherExerciseCompleteRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately so that bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.item_teacher_exercise_complete_right, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherExerciseCompleteRightBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_activity_teacher_exercise_complete_ico_right;
      // The icon is checked before the name text, so when both are missing the message names the
      // icon's id.
      ShapeableImageView ivActivityTeacherExerciseCompleteIcoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityTeacherExerciseCompleteIcoRight == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_name_right;
      TextView tvTeacherExerciseCompleteNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteNameRight == null) {
        break missingId;
      }

      return new ItemTeacherExerciseCompleteRightBinding((LinearLayout) rootView,
          ivActivityTeacherExerciseCompleteIcoRight, tvTeacherExerciseCompleteNameRight);
    }
    // The id left by the failed lookup becomes its package:type/entry resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
