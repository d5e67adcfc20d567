/*
 * Wraps the resources_video_item_layout layout, a LinearLayout root holding one ImageView and one
 * TextView below it, in typed fields. The inflate overloads produce the tree and pass it to bind,
 * which looks up both views in order and throws on the first one absent, so a returned instance
 * holds both non-null.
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

public final class ResourcesVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResourcesVideoItemLayout;

  @NonNull
  public final TextView tvResourcesVideoItemLayout;

  /**
   * Private; bind supplies both views after confirming they exist.
   */
  private ResourcesVideoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResourcesVideoItemLayout, @NonNull TextView tvResourcesVideoItemLayout) {
    this.rootView = rootView;
    this.ivResourcesVideoItemLayout = ivResourcesVideoItemLayout;
    this.tvResourcesVideoItemLayout = tvResourcesVideoItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done below so the root is added
    // once, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.resources_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout; the cast follows both lookups, so a
   * missing view is reported first.
   */
  @NonNull
  public static ResourcesVideoItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_resources_video_item_layout;
      // Only views below rootView are searched; a view with this id but another class fails the
      // cast to ImageView.
      ImageView ivResourcesVideoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivResourcesVideoItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_resources_video_item_layout;
      TextView tvResourcesVideoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesVideoItemLayout == null) {
        break missingId;
      }

      return new ResourcesVideoItemLayoutBinding((LinearLayout) rootView, ivResourcesVideoItemLayout,
          tvResourcesVideoItemLayout);
    }
    // Reached only through a break; with the image found and the text missing, id holds
    // R.id.tv_resources_video_item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
