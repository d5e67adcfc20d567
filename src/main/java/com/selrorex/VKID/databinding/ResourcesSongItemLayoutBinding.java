/*
 * Wraps the resources_song_item_layout layout, a LinearLayout root with one ImageView and one
 * TextView below it, in typed fields. Both inflate overloads build the tree and hand it to bind,
 * which finds the two views in order and throws on the first missing one, so no field of a built
 * instance is null.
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

public final class ResourcesSongItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResourcesSongItemLayout;

  @NonNull
  public final TextView tvResourcesSongItemLayout;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private ResourcesSongItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResourcesSongItemLayout, @NonNull TextView tvResourcesSongItemLayout) {
    this.rootView = rootView;
    this.ivResourcesSongItemLayout = ivResourcesSongItemLayout;
    this.tvResourcesSongItemLayout = tvResourcesSongItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added once below; the parent
    // still shapes its layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.resources_song_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; it is cast only after both children are found.
   */
  @NonNull
  public static ResourcesSongItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_resources_song_item_layout;
      // Looks only among views below rootView; a match of the wrong class throws
      // ClassCastException here.
      ImageView ivResourcesSongItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivResourcesSongItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_resources_song_item_layout;
      TextView tvResourcesSongItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesSongItemLayout == null) {
        break missingId;
      }

      return new ResourcesSongItemLayoutBinding((LinearLayout) rootView, ivResourcesSongItemLayout,
          tvResourcesSongItemLayout);
    }
    // id names the failed lookup; a layout missing the image fails the first check and never looks
    // for the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
