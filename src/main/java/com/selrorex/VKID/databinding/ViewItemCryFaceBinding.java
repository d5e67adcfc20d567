/*
 * Holds the single ImageView of R.layout.view_item_cry_face together with its RelativeLayout root.
 * The inflate overloads inflate the layout and hand the root to bind. bind is also the entry point
 * for a view inflated elsewhere, and it either returns a complete holder or throws.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewItemCryFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewItemCryFace;

  private ViewItemCryFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivViewItemCryFace) {
    this.rootView = rootView;
    this.ivViewItemCryFace = ivViewItemCryFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCryFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCryFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the root's layout params and leaves
    // attachment to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_cry_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCryFaceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_view_item_cry_face;
      ImageView ivViewItemCryFace = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemCryFace == null) {
        break missingId;
      }

      // With one child there is one lookup failure. A missing iv_view_item_cry_face always names
      // that id, while a root that is not a RelativeLayout fails on this cast instead.
      return new ViewItemCryFaceBinding((RelativeLayout) rootView, ivViewItemCryFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
