/*
 * Wraps the fragment_teacher_exercise_complete_right layout, using the same inflate, bind and
 * constructor sequence as the left and middle bindings. bind checks the one RecyclerView before
 * building the instance, so a constructed binding always holds a non-null
 * rvTeacherExerciseCompleteRight next to its LinearLayout root.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentTeacherExerciseCompleteRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeacherExerciseCompleteRight;

  private FragmentTeacherExerciseCompleteRightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTeacherExerciseCompleteRight) {
    this.rootView = rootView;
    this.rvTeacherExerciseCompleteRight = rvTeacherExerciseCompleteRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The caller is left to
    // attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_exercise_complete_right, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_teacher_exercise_complete_right;
      RecyclerView rvTeacherExerciseCompleteRight = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacherExerciseCompleteRight == null) {
        break missingId;
      }

      // Runs only after the lookup succeeded. The cast requires the layout's outermost element to
      // be a LinearLayout.
      return new FragmentTeacherExerciseCompleteRightBinding((LinearLayout) rootView,
          rvTeacherExerciseCompleteRight);
    }
    // id can only be R.id.rv_teacher_exercise_complete_right here, so the thrown message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
