/*
 * Binds the fragment_exercises_tab layout, a LinearLayout root with one required ListView. Both
 * inflate overloads end in bind, which finds the list by id or throws.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentExercisesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind and never null, since bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final ListView itemListViewExercisesFragment;

  private FragmentExercisesTabBinding(@NonNull LinearLayout rootView,
      @NonNull ListView itemListViewExercisesFragment) {
    this.rootView = rootView;
    this.itemListViewExercisesFragment = itemListViewExercisesFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching, if asked for, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_exercises_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisesTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the error path is reached only when item_list_view_exercises_fragment
    // is absent.
    missingId: {
      id = R.id.item_list_view_exercises_fragment;
      ListView itemListViewExercisesFragment = ViewBindings.findChildViewById(rootView, id);
      if (itemListViewExercisesFragment == null) {
        break missingId;
      }

      return new FragmentExercisesTabBinding((LinearLayout) rootView, itemListViewExercisesFragment);
    }
    // The message gives the full resource name, ending in id/item_list_view_exercises_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
