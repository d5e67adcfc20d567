/*
 * Binds view_toast, a FrameLayout root with one TextView, ErrorTips. inflate creates the tree from
 * the layout, and bind checks that the text view exists before building the holder.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ErrorTips;

  private ViewToastBinding(@NonNull FrameLayout rootView, @NonNull TextView ErrorTips) {
    this.rootView = rootView;
    this.ErrorTips = ErrorTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching through addView needs parent
    // non-null.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // With a single child no labeled block is needed, and the missing case throws directly, naming
    // R.id.ErrorTips by its resource name.
    TextView ErrorTips = ViewBindings.findChildViewById(rootView, R.id.ErrorTips);
    if (ErrorTips == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ErrorTips);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast is unchecked until here, so a root of another type fails with
    // ClassCastException only after the child lookup succeeds.
    return new ViewToastBinding((FrameLayout) rootView, ErrorTips);
  }
}
