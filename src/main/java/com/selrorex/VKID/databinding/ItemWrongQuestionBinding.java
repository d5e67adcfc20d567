/*
 * Wraps the LinearLayout root of the item_wrong_question layout and the three TextViews inside it,
 * so callers reach them as final fields instead of looking them up again. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id and either returns a
 * complete binding or throws, naming the first view it could not find.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

/** A {@link ViewBinding} implementation for item_wrong_question.xml. */
public final class ItemWrongQuestionBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull private final LinearLayout rootView;

  /** The {@link TextView} for {@code tv_item_wrong_question_correctTotal}. */
  @NonNull
  public final TextView tvItemWrongQuestionCorrectTotal;

  /** The {@link TextView} for {@code tv_item_wrong_question_errorNum}. */
  @NonNull
  public final TextView tvItemWrongQuestionErrorNum;

  /** The {@link TextView} for {@code tv_item_wrong_question_name}. */
  @NonNull
  public final TextView tvItemWrongQuestionName;

  /**
   * Private, so every instance comes through bind, which has already checked that all three views
   * are non-null.
   */
  private ItemWrongQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemWrongQuestionCorrectTotal,
      @NonNull TextView tvItemWrongQuestionErrorNum, @NonNull TextView tvItemWrongQuestionName) {
    this.rootView = rootView;
    this.tvItemWrongQuestionCorrectTotal = tvItemWrongQuestionCorrectTotal;
    this.tvItemWrongQuestionErrorNum = tvItemWrongQuestionErrorNum;
    this.tvItemWrongQuestionName = tvItemWrongQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the parent supply layout params, and
    // the flag below decides whether the root is attached.
    View root = inflater.inflate(R.layout.item_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only when a view is missing.
    missingId: {
      id = R.id.tv_item_wrong_question_correctTotal;
      TextView tvItemWrongQuestionCorrectTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWrongQuestionCorrectTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_wrong_question_errorNum;
      TextView tvItemWrongQuestionErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWrongQuestionErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_item_wrong_question_name;
      TextView tvItemWrongQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWrongQuestionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemWrongQuestionBinding((LinearLayout) rootView, tvItemWrongQuestionCorrectTotal,
          tvItemWrongQuestionErrorNum, tvItemWrongQuestionName);
    }
    // id still holds the lookup that failed; if errorNum is absent, the message names
    // tv_item_wrong_question_errorNum in package:id/entry form, and name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
