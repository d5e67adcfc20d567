/*
 * Wraps the item_question_action layout, a LinearLayout root holding an edit field, a radio
 * button, a text view, a relative layout and a divider view. Both inflate overloads end in bind,
 * which resolves the five ids in order. bind returns a binding only when all five exist and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemQuestionActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAction;

  /**
   * Found by the plain id line; the search covers only this root's subtree, so a view with the
   * same id elsewhere on screen is never picked up.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbAction;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final TextView textAction;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ItemQuestionActionBinding(@NonNull LinearLayout rootView, @NonNull EditText editAction,
      @NonNull View line, @NonNull RadioButton rbAction, @NonNull RelativeLayout rlAction,
      @NonNull TextView textAction) {
    this.rootView = rootView;
    this.editAction = editAction;
    this.line = line;
    this.rbAction = rbAction;
    this.rlAction = rlAction;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the row root rather than the parent, which bind
    // needs; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_question_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit_action;
      EditText editAction = ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_action;
      // The assignment casts to RadioButton; a view of another class under rb_action makes bind
      // throw ClassCastException instead.
      RadioButton rbAction = ViewBindings.findChildViewById(rootView, id);
      if (rbAction == null) {
        break missingId;
      }

      id = R.id.rl_action;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      return new ItemQuestionActionBinding((LinearLayout) rootView, editAction, line, rbAction,
          rlAction, textAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
