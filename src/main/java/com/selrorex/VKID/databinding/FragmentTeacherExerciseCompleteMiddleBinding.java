/*
 * Wraps the fragment_teacher_exercise_complete_middle layout. It has the same shape as
 * FragmentTeacherExerciseCompleteLeftBinding, with a different layout and RecyclerView ID. inflate
 * creates the tree and bind resolves the RecyclerView. The private constructor runs only after
 * that lookup succeeds, so the stored RecyclerView is always non-null.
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

public final class FragmentTeacherExerciseCompleteMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeacherExerciseCompleteMiddle;

  private FragmentTeacherExerciseCompleteMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTeacherExerciseCompleteMiddle) {
    this.rootView = rootView;
    this.rvTeacherExerciseCompleteMiddle = rvTeacherExerciseCompleteMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteMiddleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false. The root is left detached and its layout params are not built
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteMiddleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_exercise_complete_middle, parent, false);
    // addView is called on parent, so a null parent is not allowed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherExerciseCompleteMiddleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_teacher_exercise_complete_middle;
      RecyclerView rvTeacherExerciseCompleteMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacherExerciseCompleteMiddle == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; a root of another type throws
      // ClassCastException here.
      return new FragmentTeacherExerciseCompleteMiddleBinding((LinearLayout) rootView,
          rvTeacherExerciseCompleteMiddle);
    }
    // The only possible missing ID is R.id.rv_teacher_exercise_complete_middle, and
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
