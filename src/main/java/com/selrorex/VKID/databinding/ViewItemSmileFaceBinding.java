/*
 * Binds R.layout.view_item_smile_face, whose RelativeLayout root carries one ImageView exposed as
 * a final field. All creation runs through bind, reached directly for an existing view or through
 * either inflate overload, so a holder only exists when its child was found.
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

public final class ViewItemSmileFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewItemSmileFace;

  private ViewItemSmileFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivViewItemSmileFace) {
    this.rootView = rootView;
    this.ivViewItemSmileFace = ivViewItemSmileFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSmileFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout attributes are not applied from
    // any container. The caller must add getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSmileFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_smile_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSmileFaceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_view_item_smile_face;
      ImageView ivViewItemSmileFace = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemSmileFace == null) {
        break missingId;
      }

      // Reaching this return means the lookup succeeded, but the cast still requires the root to
      // be a RelativeLayout.
      return new ViewItemSmileFaceBinding((RelativeLayout) rootView, ivViewItemSmileFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
