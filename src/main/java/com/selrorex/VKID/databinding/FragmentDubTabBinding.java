/*
 * Binds the fragment_dub_tab layout, a LinearLayout root with one required ListView. inflate
 * builds the tree and delegates to bind, which finds the list by id or throws an exception naming
 * it.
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

public final class FragmentDubTabBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind and never null, since bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final ListView itemListViewDubFragment;

  private FragmentDubTabBinding(@NonNull LinearLayout rootView,
      @NonNull ListView itemListViewDubFragment) {
    this.rootView = rootView;
    this.itemListViewDubFragment = itemListViewDubFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so root is the layout's top view; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_dub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDubTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the error path is reached only when item_list_view_dub_fragment is
    // missing.
    missingId: {
      id = R.id.item_list_view_dub_fragment;
      ListView itemListViewDubFragment = ViewBindings.findChildViewById(rootView, id);
      if (itemListViewDubFragment == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDubTabBinding((LinearLayout) rootView, itemListViewDubFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
