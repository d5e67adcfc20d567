/*
 * Wraps the resources_book_item_layout layout: a LinearLayout root with one ImageView and one
 * TextView below it, reachable through typed fields. The inflate overloads create the view tree
 * and pass it to bind, which looks up both views and throws if either is missing, so a built
 * instance has no null fields.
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

public final class ResourcesBookItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResourcesBookItemLayout;

  @NonNull
  public final TextView tvResourcesBookItemLayout;

  /**
   * Private; instances come only from bind once both views are found.
   */
  private ResourcesBookItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResourcesBookItemLayout, @NonNull TextView tvResourcesBookItemLayout) {
    this.rootView = rootView;
    this.ivResourcesBookItemLayout = ivResourcesBookItemLayout;
    this.tvResourcesBookItemLayout = tvResourcesBookItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below so the root is added once,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.resources_book_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root; the cast runs after both lookups, so a missing view is reported
   * first.
   */
  @NonNull
  public static ResourcesBookItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_resources_book_item_layout;
      // Searches only below rootView; a view with this id of another class fails the cast to
      // ImageView.
      ImageView ivResourcesBookItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivResourcesBookItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_resources_book_item_layout;
      TextView tvResourcesBookItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesBookItemLayout == null) {
        break missingId;
      }

      return new ResourcesBookItemLayoutBinding((LinearLayout) rootView, ivResourcesBookItemLayout,
          tvResourcesBookItemLayout);
    }
    // Reached only by break; if the image is found and the text is not, id holds
    // R.id.tv_resources_book_item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
