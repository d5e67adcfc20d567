/*
 * Binds the item_link_line_voice layout, a RelativeLayout root with one ImageView, created by an
 * inflate overload or by bind on a tree that already exists.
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

public final class ItemLinkLineVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor and never reassigned, so it is non-null for as long as the binding
   * exists.
   */
  @NonNull
  public final ImageView ivItemLinkLineVoice;

  private ItemLinkLineVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemLinkLineVoice) {
    this.rootView = rootView;
    this.ivItemLinkLineVoice = ivItemLinkLineVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkLineVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML produce no LayoutParams and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkLineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view; parent, when given, only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_link_line_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkLineVoiceBinding bind(@NonNull View rootView) {
    // The lookup searches the root's descendants, not the root, and returns null when nothing
    // matches, which leads to the throw below.
    ImageView ivItemLinkLineVoice = ViewBindings.findChildViewById(rootView, R.id.iv_item_link_line_voice);
    if (ivItemLinkLineVoice == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_item_link_line_voice);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout; any other root type throws ClassCastException here.
    return new ItemLinkLineVoiceBinding((RelativeLayout) rootView, ivItemLinkLineVoice);
  }
}
