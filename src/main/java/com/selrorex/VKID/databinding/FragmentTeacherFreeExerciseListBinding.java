/*
 * Wraps the fragment_teacher_free_exercise_list layout, holding its LinearLayout root and one
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks up the RecyclerView and
 * only then calls the private constructor, so a built instance never has a null list.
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

public final class FragmentTeacherFreeExerciseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentTeacherFreeExerciseList;

  private FragmentTeacherFreeExerciseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFragmentTeacherFreeExerciseList) {
    this.rootView = rootView;
    this.rvFragmentTeacherFreeExerciseList = rvFragmentTeacherFreeExerciseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherFreeExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root's layout params are not set up for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherFreeExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_free_exercise_list, parent, false);
    // addView is called directly on parent, so parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherFreeExerciseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_fragment_teacher_free_exercise_list;
      RecyclerView rvFragmentTeacherFreeExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentTeacherFreeExerciseList == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new FragmentTeacherFreeExerciseListBinding((LinearLayout) rootView,
          rvFragmentTeacherFreeExerciseList);
    }
    // The only lookup is R.id.rv_fragment_teacher_free_exercise_list, so that is always the ID
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
