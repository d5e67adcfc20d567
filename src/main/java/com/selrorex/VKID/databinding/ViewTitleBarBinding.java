/*
 * Binds view_title_bar, a LinearLayout root with back and submit parts. Each part has a
 * RelativeLayout field and an ImageView field, and there is also a submit TextView and a content
 * TextView. Callers either inflate the layout through one of the inflate overloads or bind an
 * existing root. inflate inflates the resource, attaches it when asked, and delegates to bind.
 * bind fetches the six children in declaration order and builds the holder only when all exist;
 * otherwise it throws with the missing resource name.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivViewTitleBarBack;

  @NonNull
  public final ImageView ivViewTitleBarSubmit;

  /**
   * Back and submit each have a RelativeLayout and an ImageView bound separately. Both IDs of each
   * pair are required, and bind fails if either is missing from the layout.
   */
  @NonNull
  public final RelativeLayout rlViewTitleBarBack;

  @NonNull
  public final RelativeLayout rlViewTitleBarSubmit;

  @NonNull
  public final TextView tvViewTitleBarContent;

  @NonNull
  public final TextView tvViewTitleBarSubmit;

  private ViewTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivViewTitleBarBack, @NonNull ImageView ivViewTitleBarSubmit,
      @NonNull RelativeLayout rlViewTitleBarBack, @NonNull RelativeLayout rlViewTitleBarSubmit,
      @NonNull TextView tvViewTitleBarContent, @NonNull TextView tvViewTitleBarSubmit) {
    this.rootView = rootView;
    this.ivViewTitleBarBack = ivViewTitleBarBack;
    this.ivViewTitleBarSubmit = ivViewTitleBarSubmit;
    this.rlViewTitleBarBack = rlViewTitleBarBack;
    this.rlViewTitleBarSubmit = rlViewTitleBarSubmit;
    this.tvViewTitleBarContent = tvViewTitleBarContent;
    this.tvViewTitleBarSubmit = tvViewTitleBarSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The six IDs are checked top to bottom. If rl_view_title_bar_submit and
      // tv_view_title_bar_content are both missing, the message names rl_view_title_bar_submit,
      // since the break leaves at the first null while id still holds it.
      id = R.id.iv_view_title_bar_back;
      ImageView ivViewTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivViewTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_view_title_bar_submit;
      ImageView ivViewTitleBarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivViewTitleBarSubmit == null) {
        break missingId;
      }

      id = R.id.rl_view_title_bar_back;
      RelativeLayout rlViewTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTitleBarBack == null) {
        break missingId;
      }

      id = R.id.rl_view_title_bar_submit;
      RelativeLayout rlViewTitleBarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTitleBarSubmit == null) {
        break missingId;
      }

      id = R.id.tv_view_title_bar_content;
      TextView tvViewTitleBarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTitleBarContent == null) {
        break missingId;
      }

      id = R.id.tv_view_title_bar_submit;
      TextView tvViewTitleBarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTitleBarSubmit == null) {
        break missingId;
      }

      return new ViewTitleBarBinding((LinearLayout) rootView, ivViewTitleBarBack,
          ivViewTitleBarSubmit, rlViewTitleBarBack, rlViewTitleBarSubmit, tvViewTitleBarContent,
          tvViewTitleBarSubmit);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/iv_view_title_bar_back. It throws Resources.NotFoundException instead if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
