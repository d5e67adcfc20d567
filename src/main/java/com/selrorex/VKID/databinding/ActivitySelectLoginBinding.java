/*
 * Binds activity_select_login, a LinearLayout root holding two required Buttons. inflate builds
 * the tree and bind resolves both buttons by ID, returning a binding with two public final Button
 * fields or throwing with the missing ID's name.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

@SuppressWarnings("ALL")
public final class ActivitySelectLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginS;

  @NonNull
  public final Button btnLoginT;

  private ActivitySelectLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginS,
      @NonNull Button btnLoginT) {
    this.rootView = rootView;
    this.btnLoginS = btnLoginS;
    this.btnLoginT = btnLoginT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginBinding bind(@NonNull View rootView) {
    int id;
    // btn_login_s is checked before btn_login_t, so if both are absent the error names
    // btn_login_s.
    missingId: {
      id = R.id.btn_login_s;
      Button btnLoginS = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginS == null) {
        break missingId;
      }

      id = R.id.btn_login_t;
      Button btnLoginT = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginT == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires the root view to be a LinearLayout.
      return new ActivitySelectLoginBinding((LinearLayout) rootView, btnLoginS, btnLoginT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
