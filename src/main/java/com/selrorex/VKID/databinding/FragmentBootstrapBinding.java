/*
 * Binds the fragment_bootstrap layout, which exposes only its ConstraintLayout root. The inflate
 * overloads create the view and pass it to bind, which checks the root for null and wraps it.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrorex.VKID.R;

public final class FragmentBootstrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBootstrapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBootstrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBootstrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bootstrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBootstrapBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only thing that rejects a null root.
    // Casting null succeeds, so without it a null would end up behind getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBootstrapBinding((ConstraintLayout) rootView);
  }
}
