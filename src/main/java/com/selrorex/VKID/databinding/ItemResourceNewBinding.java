/*
 * Binds the item_resource_new layout, whose root is a FrameLayout wrapping one required
 * LinearLayout. inflate creates the views and hands the root to bind, which returns a binding only
 * if that LinearLayout is found below the root.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemResourceNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Separate from rootView: this is the LinearLayout child with id item_resource_new, while the
   * root is the FrameLayout around it.
   */
  @NonNull
  public final LinearLayout itemResourceNew;

  private ItemResourceNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemResourceNew) {
    this.rootView = rootView;
    this.itemResourceNew = itemResourceNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's FrameLayout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_resource_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceNewBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_resource_new;
      LinearLayout itemResourceNew = ViewBindings.findChildViewById(rootView, id);
      if (itemResourceNew == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind must be given a FrameLayout root, or it throws
      // ClassCastException.
      return new ItemResourceNewBinding((FrameLayout) rootView, itemResourceNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
