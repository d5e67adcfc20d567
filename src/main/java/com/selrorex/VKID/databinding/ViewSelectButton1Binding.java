/*
 * Binds R.layout.view_select_button1, giving typed access to two RelativeLayouts and two TextViews
 * under a RelativeLayout root, with one of each named Left and one Right. Both inflate overloads
 * feed bind. bind resolves the two containers before the two texts and builds the holder only when
 * all four exist, throwing otherwise.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewSelectButton1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout despite the ll prefix. The view with this id must be a RelativeLayout,
   * or bind fails on the assignment with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llViewSelectButton1Left;

  @NonNull
  public final RelativeLayout llViewSelectButton1Right;

  @NonNull
  public final TextView tvViewSelectButton1Left;

  @NonNull
  public final TextView tvViewSelectButton1Right;

  private ViewSelectButton1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llViewSelectButton1Left,
      @NonNull RelativeLayout llViewSelectButton1Right, @NonNull TextView tvViewSelectButton1Left,
      @NonNull TextView tvViewSelectButton1Right) {
    this.rootView = rootView;
    this.llViewSelectButton1Left = llViewSelectButton1Left;
    this.llViewSelectButton1Right = llViewSelectButton1Right;
    this.tvViewSelectButton1Left = tvViewSelectButton1Left;
    this.tvViewSelectButton1Right = tvViewSelectButton1Right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectButton1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectButton1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching happens below only when asked, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.view_select_button1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectButton1Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_view_select_button1_left;
      RelativeLayout llViewSelectButton1Left = ViewBindings.findChildViewById(rootView, id);
      if (llViewSelectButton1Left == null) {
        break missingId;
      }

      id = R.id.ll_view_select_button1_right;
      RelativeLayout llViewSelectButton1Right = ViewBindings.findChildViewById(rootView, id);
      if (llViewSelectButton1Right == null) {
        break missingId;
      }

      // Both containers are checked before either text. A layout lacking
      // ll_view_select_button1_right and tv_view_select_button1_left therefore reports
      // ll_view_select_button1_right.
      id = R.id.tv_view_select_button1_left;
      TextView tvViewSelectButton1Left = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSelectButton1Left == null) {
        break missingId;
      }

      id = R.id.tv_view_select_button1_right;
      TextView tvViewSelectButton1Right = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSelectButton1Right == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast still requires the root itself to be a
      // RelativeLayout.
      return new ViewSelectButton1Binding((RelativeLayout) rootView, llViewSelectButton1Left,
          llViewSelectButton1Right, tvViewSelectButton1Left, tvViewSelectButton1Right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
