/*
 * Binds the dialog_layout layout, a RelativeLayout root with two ImageViews and a TextView, and
 * exposes them as final fields. The inflate overloads create the view tree and defer to bind. bind
 * checks guanbi_iv, time_tv and zt_iv in that order and builds the binding only when all three are
 * found.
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

import com.selrorex.VKID.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guanbiIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView ztIv;

  /**
   * Private. bind is the one path that produces instances, after null-checking each of the three
   * views.
   */
  private DialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guanbiIv,
      @NonNull TextView timeTv, @NonNull ImageView ztIv) {
    this.rootView = rootView;
    this.guanbiIv = guanbiIv;
    this.timeTv = timeTv;
    this.ztIv = ztIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself. With attachToParent true, the root is added through
   * parent.addView, so parent must not be null then.
   */
  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.guanbi_iv;
      ImageView guanbiIv = ViewBindings.findChildViewById(rootView, id);
      if (guanbiIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.zt_iv;
      ImageView ztIv = ViewBindings.findChildViewById(rootView, id);
      if (ztIv == null) {
        break missingId;
      }

      return new DialogLayoutBinding((RelativeLayout) rootView, guanbiIv, timeTv, ztIv);
    }
    // Reached only through a break, with id naming the first of the three lookups that returned
    // null. For a missing time_tv, the message ends in the resource name of R.id.time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
