/*
 * Binds the fragment_dialog_unit layout, a LinearLayout root holding one EditText and two Buttons.
 * inflate builds the tree and passes its root to bind. bind finds the three children by id in
 * order and throws on the first one absent.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentDialogUnitBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts its argument to this type, so the layout's top view must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogLayoutMsg;

  @NonNull
  public final Button splashDialogLeft;

  @NonNull
  public final Button splashDialogRight;

  /**
   * Only bind constructs instances, and it passes views already checked for null.
   */
  private FragmentDialogUnitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogLayoutMsg, @NonNull Button splashDialogLeft,
      @NonNull Button splashDialogRight) {
    this.rootView = rootView;
    this.dialogLayoutMsg = dialogLayoutMsg;
    this.splashDialogLeft = splashDialogLeft;
    this.splashDialogRight = splashDialogRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id still set to the id being looked up.
    missingId: {
      id = R.id.dialog_layout_msg;
      EditText dialogLayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutMsg == null) {
        break missingId;
      }

      id = R.id.splash_dialog_left;
      Button splashDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (splashDialogLeft == null) {
        break missingId;
      }

      id = R.id.splash_dialog_right;
      Button splashDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (splashDialogRight == null) {
        break missingId;
      }

      // Reached only when dialog_layout_msg, splash_dialog_left and splash_dialog_right were all
      // found.
      return new FragmentDialogUnitBinding((LinearLayout) rootView, dialogLayoutMsg,
          splashDialogLeft, splashDialogRight);
    }
    // For example, a layout lacking splash_dialog_right passes the first two lookups and gives a
    // message ending in id/splash_dialog_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
