/*
 * Binds the item_layout layout, a LinearLayout root holding a single TextView, reached through the
 * inflate overloads or by calling bind on a tree inflated elsewhere.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTiem01;

  private ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTiem01) {
    this.rootView = rootView;
    this.tvTiem01 = tvTiem01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply LayoutParams while the returned view
    // stays the item root.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // With one view there is no id variable or labeled block; the check and the error both use
    // R.id.tv_tiem_01 directly.
    TextView tvTiem01 = ViewBindings.findChildViewById(rootView, R.id.tv_tiem_01);
    if (tvTiem01 == null) {
      // Reached only when the lookup returns null; the full resource name in the message shows
      // which id was missing.
      String missingId = rootView.getResources().getResourceName(R.id.tv_tiem_01);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing TextView is reported before a wrong root type
    // would be.
    return new ItemLayoutBinding((LinearLayout) rootView, tvTiem01);
  }
}
