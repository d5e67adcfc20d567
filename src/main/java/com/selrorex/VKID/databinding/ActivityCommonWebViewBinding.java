/*
 * Binds the common web view layout, whose one tracked child is a WebView, to a typed field. Both
 * inflate methods inflate the layout and pass its root to bind, which finds the WebView by id and
 * either builds the binding or throws with the missing id's resource name.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvActivityCommonWebView;

  private ActivityCommonWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvActivityCommonWebView) {
    this.rootView = rootView;
    this.wvActivityCommonWebView = wvActivityCommonWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens on the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.wv_activity_common_web_view;
      WebView wvActivityCommonWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvActivityCommonWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is checked only after the WebView has been
      // found.
      return new ActivityCommonWebViewBinding((LinearLayout) rootView, wvActivityCommonWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
