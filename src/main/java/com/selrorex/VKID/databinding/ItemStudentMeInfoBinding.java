/*
 * Holds typed references to an item_student_me_info row: an ImageView and two TextViews under a
 * LinearLayout root. inflate builds the row and passes it to bind. bind resolves the image value,
 * the text key and the text value in that order and throws at the first one missing. All three are
 * required, so a layout that has the text value but not the image value still fails. The returned
 * binding keeps those views and its root for the life of the row.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

/**
 * view binding
 */
public final class ItemStudentMeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemStudentMeInfoValue;

  @NonNull
  public final TextView tvItemStudentMeInfoKey;

  @NonNull
  public final TextView tvItemStudentMeInfoValue;

  private ItemStudentMeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemStudentMeInfoValue, @NonNull TextView tvItemStudentMeInfoKey,
      @NonNull TextView tvItemStudentMeInfoValue) {
    this.rootView = rootView;
    this.ivItemStudentMeInfoValue = ivItemStudentMeInfoValue;
    this.tvItemStudentMeInfoKey = tvItemStudentMeInfoKey;
    this.tvItemStudentMeInfoValue = tvItemStudentMeInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent; the result is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below runs when attachToParent is true and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_student_me_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentMeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so whichever lookup fails first decides the reported name. A
    // missing tv_item_student_me_info_key is reported even when the value TextView is also absent.
    missingId: {
      id = R.id.iv_item_student_me_info_value;
      ImageView ivItemStudentMeInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStudentMeInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_item_student_me_info_key;
      TextView tvItemStudentMeInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentMeInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_item_student_me_info_value;
      TextView tvItemStudentMeInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentMeInfoValue == null) {
        break missingId;
      }

      // Reached only with all three children present; a root other than LinearLayout throws
      // ClassCastException here.
      return new ItemStudentMeInfoBinding((LinearLayout) rootView, ivItemStudentMeInfoValue,
          tvItemStudentMeInfoKey, tvItemStudentMeInfoValue);
    }
    // The resource name of the first missing ID goes into the exception message, which stops a
    // mismatched layout at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
