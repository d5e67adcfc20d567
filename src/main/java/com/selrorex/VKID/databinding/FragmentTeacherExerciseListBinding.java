/*
 * Binds the fragment_teacher_exercise_list layout, exposing a RecyclerView, a SmartRefreshLayout
 * and two TextViews beneath a LinearLayout root. inflate produces the tree and hands it to bind.
 * bind resolves the four IDs in a fixed order and builds the instance only when every one is
 * present. The fields are final, so a binding keeps pointing at the views of the tree it was built
 * from.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrorex.VKID.R;

public final class FragmentTeacherExerciseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentTeacherExerciseList;

  /**
   * Found by its own ID under rootView like the other fields. Whether the RecyclerView sits inside
   * it does not affect either lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlFragmentTeacherExerciseList;

  @NonNull
  public final TextView tvFragmentTeacherExerciseCustom;

  @NonNull
  public final TextView tvFragmentTeacherExerciseList;

  private FragmentTeacherExerciseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFragmentTeacherExerciseList,
      @NonNull SmartRefreshLayout srlFragmentTeacherExerciseList,
      @NonNull TextView tvFragmentTeacherExerciseCustom,
      @NonNull TextView tvFragmentTeacherExerciseList) {
    this.rootView = rootView;
    this.rvFragmentTeacherExerciseList = rvFragmentTeacherExerciseList;
    this.srlFragmentTeacherExerciseList = srlFragmentTeacherExerciseList;
    this.tvFragmentTeacherExerciseCustom = tvFragmentTeacherExerciseCustom;
    this.tvFragmentTeacherExerciseList = tvFragmentTeacherExerciseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_exercise_list, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherExerciseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order rv, srl, tv custom, tv list. For example, if the RecyclerView is
    // found but the SmartRefreshLayout is not, id is R.id.srl_fragment_teacher_exercise_list at
    // the break, and the two TextViews are never looked up.
    missingId: {
      id = R.id.rv_fragment_teacher_exercise_list;
      RecyclerView rvFragmentTeacherExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentTeacherExerciseList == null) {
        break missingId;
      }

      id = R.id.srl_fragment_teacher_exercise_list;
      SmartRefreshLayout srlFragmentTeacherExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (srlFragmentTeacherExerciseList == null) {
        break missingId;
      }

      id = R.id.tv_fragment_teacher_exercise_custom;
      TextView tvFragmentTeacherExerciseCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTeacherExerciseCustom == null) {
        break missingId;
      }

      id = R.id.tv_fragment_teacher_exercise_list;
      TextView tvFragmentTeacherExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTeacherExerciseList == null) {
        break missingId;
      }

      // All four views were found. The cast requires the layout's top-level element to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentTeacherExerciseListBinding((LinearLayout) rootView,
          rvFragmentTeacherExerciseList, srlFragmentTeacherExerciseList,
          tvFragmentTeacherExerciseCustom, tvFragmentTeacherExerciseList);
    }
    // Converts the failed ID to its full resource name, which ends in id/ followed by the ID's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
