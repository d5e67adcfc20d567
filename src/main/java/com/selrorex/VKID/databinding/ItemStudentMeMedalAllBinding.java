/*
 * Wraps one item_student_me_medal_all row: an ImageView, a RelativeLayout container and a TextView
 * under a LinearLayout root. Both inflate overloads lead to bind, which finds the three children
 * by ID in order. bind returns a binding holding them all or throws naming the first ID it cannot
 * resolve. The nested RelativeLayout is exposed as a field like the other views, so callers can
 * reach it without searching the tree.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

/**
 * view binding
 */
public final class ItemStudentMeMedalAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentMeMedalIcoAll;

  @NonNull
  public final RelativeLayout rlRvStudentMeMedalAll;

  @NonNull
  public final TextView tvStudentMeMedalTextAll;

  private ItemStudentMeMedalAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentMeMedalIcoAll, @NonNull RelativeLayout rlRvStudentMeMedalAll,
      @NonNull TextView tvStudentMeMedalTextAll) {
    this.rootView = rootView;
    this.ivStudentMeMedalIcoAll = ivStudentMeMedalIcoAll;
    this.rlRvStudentMeMedalAll = rlRvStudentMeMedalAll;
    this.tvStudentMeMedalTextAll = tvStudentMeMedalTextAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentMeMedalAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentMeMedalAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take matching layout params while
    // attaching follows the flag, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_student_me_medal_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentMeMedalAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run icon, container, text; a null at any step breaks out with id still holding that
    // step's ID for the message.
    missingId: {
      id = R.id.iv_student_me_medal_ico_all;
      ImageView ivStudentMeMedalIcoAll = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentMeMedalIcoAll == null) {
        break missingId;
      }

      // The container is looked up like any leaf view and must be present for bind to succeed.
      id = R.id.rl_rv_student_me_medal_all;
      RelativeLayout rlRvStudentMeMedalAll = ViewBindings.findChildViewById(rootView, id);
      if (rlRvStudentMeMedalAll == null) {
        break missingId;
      }

      id = R.id.tv_student_me_medal_text_all;
      TextView tvStudentMeMedalTextAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentMeMedalTextAll == null) {
        break missingId;
      }

      // All three lookups passed; the cast requires the row's root to be a LinearLayout.
      return new ItemStudentMeMedalAllBinding((LinearLayout) rootView, ivStudentMeMedalIcoAll,
          rlRvStudentMeMedalAll, tvStudentMeMedalTextAll);
    }
    // Converts the failing numeric ID to its resource name so the thrown message points at the
    // absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
