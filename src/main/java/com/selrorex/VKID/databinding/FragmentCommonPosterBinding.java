/*
 * Binds the fragment_common_poster layout to a RelativeLayout root and four typed children, one of
 * them the app's own SmileClipImageView. inflate builds the tree and delegates to bind, which
 * finds each child by id and will not build the object if any child is missing.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.Base.SmileClipImageView;
import com.selrorex.VKID.R;

public final class FragmentCommonPosterBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPopupShare;

  @NonNull
  public final ImageView ivFragmentCommonPosterClose;

  /**
   * The view with this id in the layout must be a SmileClipImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmileClipImageView ivFragmentCommonPosterSmile1;

  @NonNull
  public final TextView tvPopupDesc;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentCommonPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPopupShare, @NonNull ImageView ivFragmentCommonPosterClose,
      @NonNull SmileClipImageView ivFragmentCommonPosterSmile1, @NonNull TextView tvPopupDesc) {
    this.rootView = rootView;
    this.btnPopupShare = btnPopupShare;
    this.ivFragmentCommonPosterClose = ivFragmentCommonPosterClose;
    this.ivFragmentCommonPosterSmile1 = ivFragmentCommonPosterSmile1;
    this.tvPopupDesc = tvPopupDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view. parent, when given, only
    // supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_common_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all four ids; the first absent id ends the lookup
   * with an exception naming it.
   */
  @NonNull
  public static FragmentCommonPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_popup_share;
      TextView btnPopupShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupShare == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_poster_close;
      ImageView ivFragmentCommonPosterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonPosterClose == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_poster_smile1;
      SmileClipImageView ivFragmentCommonPosterSmile1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonPosterSmile1 == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      // Reached only when btn_popup_share, both images and tv_popup_desc were all found.
      return new FragmentCommonPosterBinding((RelativeLayout) rootView, btnPopupShare,
          ivFragmentCommonPosterClose, ivFragmentCommonPosterSmile1, tvPopupDesc);
    }
    // id still holds the lookup that failed, so a missing tv_popup_desc, for example, gives a
    // message ending in id/tv_popup_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
