/*
 * Wraps the resources_ai_item_layout layout: a CardView root plus six views below it, three
 * TextViews, two ImageViews and one plain View, each exposed as a final public field. The inflate
 * overloads inflate the layout and pass the result to bind; bind can also be called on a view
 * inflated elsewhere. bind looks up the six views in a fixed order and throws on the first one
 * missing, so a returned instance holds all six non-null.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ResourcesAiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivResourcesAiItemLayout;

  @NonNull
  public final ImageView ivResourcesAiItemLock;

  @NonNull
  public final TextView tvResourcesAiItemLayoutSubtitle;

  @NonNull
  public final TextView tvResourcesAiItemLayoutSubtitleBefore;

  @NonNull
  public final TextView tvResourcesAiItemLayoutTitle;

  /**
   * Declared as plain View, so any view class with this id is accepted here.
   */
  @NonNull
  public final View vResourcesAiItem;

  /**
   * Private; bind supplies the arguments only once each lookup has succeeded.
   */
  private ResourcesAiItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivResourcesAiItemLayout, @NonNull ImageView ivResourcesAiItemLock,
      @NonNull TextView tvResourcesAiItemLayoutSubtitle,
      @NonNull TextView tvResourcesAiItemLayoutSubtitleBefore,
      @NonNull TextView tvResourcesAiItemLayoutTitle, @NonNull View vResourcesAiItem) {
    this.rootView = rootView;
    this.ivResourcesAiItemLayout = ivResourcesAiItemLayout;
    this.ivResourcesAiItemLock = ivResourcesAiItemLock;
    this.tvResourcesAiItemLayoutSubtitle = tvResourcesAiItemLayoutSubtitle;
    this.tvResourcesAiItemLayoutSubtitleBefore = tvResourcesAiItemLayoutSubtitleBefore;
    this.tvResourcesAiItemLayoutTitle = tvResourcesAiItemLayoutTitle;
    this.vResourcesAiItem = vResourcesAiItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesAiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesAiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout params, with attachment done separately below
    // so the root is added once; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.resources_ai_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView only when all six lookups pass, so a missing view is reported
   * ahead of a wrong root class.
   */
  @NonNull
  public static ResourcesAiItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check skips the return and reaches the throw below the block.
    missingId: {
      id = R.id.iv_resources_ai_item_layout;
      // Only views below rootView are searched, and the result is cast to the declared type, so a
      // view with this id of another class throws ClassCastException.
      ImageView ivResourcesAiItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivResourcesAiItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_resources_ai_item_lock;
      ImageView ivResourcesAiItemLock = ViewBindings.findChildViewById(rootView, id);
      if (ivResourcesAiItemLock == null) {
        break missingId;
      }

      id = R.id.tv_resources_ai_item_layout_subtitle;
      TextView tvResourcesAiItemLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesAiItemLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_resources_ai_item_layout_subtitle_before;
      TextView tvResourcesAiItemLayoutSubtitleBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesAiItemLayoutSubtitleBefore == null) {
        break missingId;
      }

      id = R.id.tv_resources_ai_item_layout_title;
      TextView tvResourcesAiItemLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesAiItemLayoutTitle == null) {
        break missingId;
      }

      id = R.id.v_resources_ai_item;
      View vResourcesAiItem = ViewBindings.findChildViewById(rootView, id);
      if (vResourcesAiItem == null) {
        break missingId;
      }

      // Reached only after all six views are found.
      return new ResourcesAiItemLayoutBinding((CardView) rootView, ivResourcesAiItemLayout,
          ivResourcesAiItemLock, tvResourcesAiItemLayoutSubtitle,
          tvResourcesAiItemLayoutSubtitleBefore, tvResourcesAiItemLayoutTitle, vResourcesAiItem);
    }
    // id is left at the failed lookup: if only the lock image is missing, the first check passes,
    // the second breaks, and id holds R.id.iv_resources_ai_item_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
