/*
 * Binds the item_link_line_image layout, a RelativeLayout root with one ImageView, obtained either
 * by inflating the layout through an inflate overload or by calling bind on a tree that already
 * exists.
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

public final class ItemLinkLineImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for the life of the binding, because bind refuses to construct one without it.
   */
  @NonNull
  public final ImageView ivItemLinkLineImage;

  private ItemLinkLineImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemLinkLineImage) {
    this.rootView = rootView;
    this.ivItemLinkLineImage = ivItemLinkLineImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkLineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkLineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back, not parent; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_link_line_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkLineImageBinding bind(@NonNull View rootView) {
    // The search runs over the root's descendants and not the root itself, so this id must be on a
    // child view.
    ImageView ivItemLinkLineImage = ViewBindings.findChildViewById(rootView, R.id.iv_item_link_line_image);
    if (ivItemLinkLineImage == null) {
      // Only the missing case builds a name; the lookup of getResourceName runs after the null
      // check, so a successful bind never touches Resources.
      String missingId = rootView.getResources().getResourceName(R.id.iv_item_link_line_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout, even though the
    // ImageView was found.
    return new ItemLinkLineImageBinding((RelativeLayout) rootView, ivItemLinkLineImage);
  }
}
