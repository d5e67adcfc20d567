/*
 * Holds typed references to the two images and two text views of the item_melist layout, all below
 * its LinearLayout root. The inflate overloads create the tree and pass the root to bind. bind
 * resolves the four ids one after another and constructs the binding only if none is missing, so a
 * returned binding never has a null field.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemMelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMelistLeft;

  /**
   * Typed TextView, not ImageView: the view with id iv_item_melist_line must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivItemMelistLine;

  @NonNull
  public final ImageView ivItemMelistRight;

  @NonNull
  public final TextView tvItemMelist;

  private ItemMelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemMelistLeft,
      @NonNull TextView ivItemMelistLine, @NonNull ImageView ivItemMelistRight,
      @NonNull TextView tvItemMelist) {
    this.rootView = rootView;
    this.ivItemMelistLeft = ivItemMelistLeft;
    this.ivItemMelistLine = ivItemMelistLine;
    this.ivItemMelistRight = ivItemMelistRight;
    this.tvItemMelist = tvItemMelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done afterward, so a null
    // parent is fine when attachToParent is false; if attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_melist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMelistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Ids are checked in the order left, line, right, text; the first one found missing is the one
    // named in the exception.
    missingId: {
      id = R.id.iv_item_melist_left;
      ImageView ivItemMelistLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMelistLeft == null) {
        break missingId;
      }

      id = R.id.iv_item_melist_line;
      TextView ivItemMelistLine = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMelistLine == null) {
        break missingId;
      }

      id = R.id.iv_item_melist_right;
      ImageView ivItemMelistRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMelistRight == null) {
        break missingId;
      }

      id = R.id.tv_item_melist;
      TextView tvItemMelist = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMelist == null) {
        break missingId;
      }

      return new ItemMelistBinding((LinearLayout) rootView, ivItemMelistLeft, ivItemMelistLine,
          ivItemMelistRight, tvItemMelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
