/*
 * Binds the fragment_student_home layout: a LinearLayout root with two Buttons found by id.
 * inflate creates the tree and passes its root to bind. bind returns a binding only if both
 * buttons exist; otherwise it throws a NullPointerException naming the missing id.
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

public final class FragmentStudentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCard01;

  @NonNull
  public final Button btnCard02;

  private FragmentStudentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCard01,
      @NonNull Button btnCard02) {
    this.rootView = rootView;
    this.btnCard01 = btnCard01;
    this.btnCard02 = btnCard02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_student_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentHomeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // btn_card_01 is checked before btn_card_02, so when both are absent the error names
    // btn_card_01 and the second lookup never runs.
    missingId: {
      id = R.id.btn_card_01;
      Button btnCard01 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard01 == null) {
        break missingId;
      }

      id = R.id.btn_card_02;
      Button btnCard02 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard02 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStudentHomeBinding((LinearLayout) rootView, btnCard01, btnCard02);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // found in the layout by its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
