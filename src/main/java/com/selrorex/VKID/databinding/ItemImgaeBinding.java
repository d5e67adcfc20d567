/*
 * Binds the item_imgae layout, whose RelativeLayout root holds a nested RelativeLayout and two
 * ImageViews. inflate builds the tree and passes it to bind, which resolves the three ids in order
 * and throws on the first one missing, so every field of a returned binding is non-null.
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

public final class ItemImgaeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate view from rootView: bind finds it by id below the root, and the root itself is
   * never matched by that search.
   */
  @NonNull
  public final RelativeLayout iamgeRl;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView shanchuIv;

  private ItemImgaeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout iamgeRl,
      @NonNull ImageView imageIv, @NonNull ImageView shanchuIv) {
    this.rootView = rootView;
    this.iamgeRl = iamgeRl;
    this.imageIv = imageIv;
    this.shanchuIv = shanchuIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; attaching, when requested, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imgae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgaeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: if all three views are absent, only
      // iamge_rl is named, and image_iv or shanchu_iv is named only when every earlier view was
      // found.
      id = R.id.iamge_rl;
      RelativeLayout iamgeRl = ViewBindings.findChildViewById(rootView, id);
      if (iamgeRl == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.shanchu_iv;
      ImageView shanchuIv = ViewBindings.findChildViewById(rootView, id);
      if (shanchuIv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException even when all three children were found.
      return new ItemImgaeBinding((RelativeLayout) rootView, iamgeRl, imageIv, shanchuIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
