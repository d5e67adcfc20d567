/*
 * Gives typed access to the views of the item_teacher_exercise_complete_left layout: a
 * ShapeableImageView and three TextViews under a LinearLayout root. inflate builds the tree from
 * that layout, adds it to the parent only when told to, and then calls bind on the layout root.
 * bind resolves each view by id in a fixed order and returns a binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first id it failed to find.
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

public final class ItemTeacherExerciseCompleteLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivActivityTeacherExerciseCompleteIco;

  @NonNull
  public final TextView teacherExerciseCompleteCorrectFlag;

  @NonNull
  public final TextView teacherExerciseCompleteRadio;

  @NonNull
  public final TextView tvTeacherExerciseCompleteName;

  /**
   * Private, so every instance comes from bind with all four references already checked.
   */
  private ItemTeacherExerciseCompleteLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivActivityTeacherExerciseCompleteIco,
      @NonNull TextView teacherExerciseCompleteCorrectFlag,
      @NonNull TextView teacherExerciseCompleteRadio,
      @NonNull TextView tvTeacherExerciseCompleteName) {
    this.rootView = rootView;
    this.ivActivityTeacherExerciseCompleteIco = ivActivityTeacherExerciseCompleteIco;
    this.teacherExerciseCompleteCorrectFlag = teacherExerciseCompleteCorrectFlag;
    this.teacherExerciseCompleteRadio = teacherExerciseCompleteRadio;
    this.tvTeacherExerciseCompleteName = tvTeacherExerciseCompleteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherExerciseCompleteLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without parent layout parameters and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherExerciseCompleteLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the returned view as the layout root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_teacher_exercise_complete_left, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherExerciseCompleteLeftBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_activity_teacher_exercise_complete_ico;
      // Looked up in the order icon, correct-flag text, radio text, name text. Note that the
      // correct-flag id uses mixed case, unlike the others. If the icon and flag are found but the
      // radio text is absent, id holds R.id.teacher_exercise_complete_radio at the break.
      ShapeableImageView ivActivityTeacherExerciseCompleteIco = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityTeacherExerciseCompleteIco == null) {
        break missingId;
      }

      id = R.id.teacher_exercise_complete_correctFlag;
      TextView teacherExerciseCompleteCorrectFlag = ViewBindings.findChildViewById(rootView, id);
      if (teacherExerciseCompleteCorrectFlag == null) {
        break missingId;
      }

      id = R.id.teacher_exercise_complete_radio;
      TextView teacherExerciseCompleteRadio = ViewBindings.findChildViewById(rootView, id);
      if (teacherExerciseCompleteRadio == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_name;
      TextView tvTeacherExerciseCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteName == null) {
        break missingId;
      }

      return new ItemTeacherExerciseCompleteLeftBinding((LinearLayout) rootView,
          ivActivityTeacherExerciseCompleteIco, teacherExerciseCompleteCorrectFlag,
          teacherExerciseCompleteRadio, tvTeacherExerciseCompleteName);
    }
    // Resolves the id held at the break into its package:type/entry resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
