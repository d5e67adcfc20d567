/*
 * Binds a layout whose LinearLayout root holds one required ImageView, resolving it once in bind,
 * which both inflate methods reach.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityExtendPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtendBack;

  private ActivityExtendPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExtendBack) {
    this.rootView = rootView;
    this.ivExtendBack = ivExtendBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtendPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_extend_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The only lookup, so the error below can name nothing but this id.
      id = R.id.iv_extend_back;
      ImageView ivExtendBack = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendBack == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityExtendPageBinding((LinearLayout) rootView, ivExtendBack);
    }
    // Reached only through the break, with id holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
