/*
 * Wraps the fragment_teacher_exercise_complete_left layout. inflate builds the view tree, and bind
 * finds its single RecyclerView and passes it, with the LinearLayout root, to the private
 * constructor. bind throws before constructing when the RecyclerView is absent, so
 * rvTeacherExerciseCompleteLeft is never null on a built instance.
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

public final class FragmentTeacherExerciseCompleteLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeacherExerciseCompleteLeft;

  private FragmentTeacherExerciseCompleteLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTeacherExerciseCompleteLeft) {
    this.rootView = rootView;
    this.rvTeacherExerciseCompleteLeft = rvTeacherExerciseCompleteLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the root into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_exercise_complete_left, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteLeftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_teacher_exercise_complete_left;
      RecyclerView rvTeacherExerciseCompleteLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacherExerciseCompleteLeft == null) {
        break missingId;
      }

      // The layout's top-level element must be a LinearLayout. Any other root type makes this cast
      // throw ClassCastException.
      return new FragmentTeacherExerciseCompleteLeftBinding((LinearLayout) rootView,
          rvTeacherExerciseCompleteLeft);
    }
    // With only one lookup, id is always R.id.rv_teacher_exercise_complete_left at this point, so
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
