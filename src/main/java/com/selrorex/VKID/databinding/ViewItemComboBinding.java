/*
 * Binds R.layout.view_item_combo, exposing three ImageViews and one RelativeLayout as final fields
 * alongside the RelativeLayout root. Both inflate overloads delegate to bind. bind resolves the
 * four ids in a fixed order and constructs the holder only once all of them are found.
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

public final class ViewItemComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewItemComboBg;

  @NonNull
  public final ImageView ivViewItemComboNumber1;

  @NonNull
  public final ImageView ivViewItemComboNumber2;

  /**
   * Declared as a RelativeLayout despite its iv prefix. The view with this id must be a
   * RelativeLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivViewItemComboParent;

  private ViewItemComboBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivViewItemComboBg,
      @NonNull ImageView ivViewItemComboNumber1, @NonNull ImageView ivViewItemComboNumber2,
      @NonNull RelativeLayout ivViewItemComboParent) {
    this.rootView = rootView;
    this.ivViewItemComboBg = ivViewItemComboBg;
    this.ivViewItemComboNumber1 = ivViewItemComboNumber1;
    this.ivViewItemComboNumber2 = ivViewItemComboNumber2;
    this.ivViewItemComboParent = ivViewItemComboParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView runs only in that case.
    // With false, the caller decides where the root goes.
    View root = inflater.inflate(R.layout.view_item_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemComboBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_view_item_combo_bg;
      ImageView ivViewItemComboBg = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemComboBg == null) {
        break missingId;
      }

      id = R.id.iv_view_item_combo_number1;
      ImageView ivViewItemComboNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemComboNumber1 == null) {
        break missingId;
      }

      id = R.id.iv_view_item_combo_number2;
      ImageView ivViewItemComboNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemComboNumber2 == null) {
        break missingId;
      }

      // Looked up last. If this id and iv_view_item_combo_bg are both missing, only
      // iv_view_item_combo_bg is reported.
      id = R.id.iv_view_item_combo_parent;
      RelativeLayout ivViewItemComboParent = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemComboParent == null) {
        break missingId;
      }

      return new ViewItemComboBinding((RelativeLayout) rootView, ivViewItemComboBg,
          ivViewItemComboNumber1, ivViewItemComboNumber2, ivViewItemComboParent);
    }
    // The id still holds the value of whichever lookup failed, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
