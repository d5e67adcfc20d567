/*
 * Wraps an inflated R.layout.view_input_phone_code tree so its five child views can be reached
 * through typed final fields instead of repeated id lookups. Both inflate overloads end in bind.
 * bind looks up each child by id, casts the root to LinearLayout and builds the instance through
 * the private constructor, which nothing else calls. Once built, the fields and root never change,
 * so a holder stays tied to the one view tree it was bound to.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewInputPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etViewInputPhoneCode;

  @NonNull
  public final EditText etViewInputPhoneCodePhone;

  @NonNull
  public final EditText etViewInputPhonePass;

  @NonNull
  public final RelativeLayout rlViewInputPhonePass;

  @NonNull
  public final TextView tvViewInputPhoneCode;

  private ViewInputPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etViewInputPhoneCode, @NonNull EditText etViewInputPhoneCodePhone,
      @NonNull EditText etViewInputPhonePass, @NonNull RelativeLayout rlViewInputPhonePass,
      @NonNull TextView tvViewInputPhoneCode) {
    // Only stores references. bind has already checked that none of them is null, which is what
    // lets every field carry @NonNull.
    this.rootView = rootView;
    this.etViewInputPhoneCode = etViewInputPhoneCode;
    this.etViewInputPhoneCodePhone = etViewInputPhoneCodePhone;
    this.etViewInputPhonePass = etViewInputPhonePass;
    this.rlViewInputPhonePass = rlViewInputPhonePass;
    this.tvViewInputPhoneCode = tvViewInputPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // false leaves it detached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // defers attaching to the branch below. With attachToParent true the parent must be non-null,
    // because parent.addView is called on it.
    View root = inflater.inflate(R.layout.view_input_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPhoneCodeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.et_view_input_phone_code;
      EditText etViewInputPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etViewInputPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_view_input_phone_code_phone;
      EditText etViewInputPhoneCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (etViewInputPhoneCodePhone == null) {
        break missingId;
      }

      id = R.id.et_view_input_phone_pass;
      EditText etViewInputPhonePass = ViewBindings.findChildViewById(rootView, id);
      if (etViewInputPhonePass == null) {
        break missingId;
      }

      id = R.id.rl_view_input_phone_pass;
      RelativeLayout rlViewInputPhonePass = ViewBindings.findChildViewById(rootView, id);
      if (rlViewInputPhonePass == null) {
        break missingId;
      }

      id = R.id.tv_view_input_phone_code;
      TextView tvViewInputPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInputPhoneCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding a view of another class
      // throws ClassCastException here rather than the missing-id error.
      return new ViewInputPhoneCodeBinding((LinearLayout) rootView, etViewInputPhoneCode,
          etViewInputPhoneCodePhone, etViewInputPhonePass, rlViewInputPhonePass,
          tvViewInputPhoneCode);
    }
    // Only the first missing id in lookup order is named. If et_view_input_phone_code_phone and
    // tv_view_input_phone_code are both absent, the message cites the former, since the search
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
