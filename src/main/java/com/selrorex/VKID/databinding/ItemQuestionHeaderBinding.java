/*
 * Binds the item_question_header layout, a LinearLayout root with a single required TextView.
 * inflate creates the views and calls bind, which returns a binding only if that TextView is found
 * below the root.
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

public final class ItemQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionnaireExplain;

  /**
   * Called only by bind once questionnaireExplain has been found, so both fields are non-null.
   */
  private ItemQuestionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionnaireExplain) {
    this.rootView = rootView;
    this.questionnaireExplain = questionnaireExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root, which bind needs; attachment,
    // if asked for, is done by addView.
    View root = inflater.inflate(R.layout.item_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionHeaderBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.questionnaireExplain;
      // The search skips rootView itself, so a root carrying this id would not satisfy it.
      TextView questionnaireExplain = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireExplain == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemQuestionHeaderBinding((LinearLayout) rootView, questionnaireExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
