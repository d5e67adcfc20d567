/*
 * Gives typed access to the LinearLayout root of the test_bar_bar resource and its single
 * ProgressBar child. The inflate overloads build the tree and pass it to bind, which either
 * returns the holder or throws naming the missing ID.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class TestBarBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbHomeworkCard;

  private TestBarBarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbHomeworkCard) {
    this.rootView = rootView;
    this.pbHomeworkCard = pbHomeworkCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBarBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBarBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. When attachToParent is true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.test_bar_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBarBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // With only one required child, the block has a single exit point: a missing pb_homework_card.
    missingId: {
      id = R.id.pb_homework_card;
      ProgressBar pbHomeworkCard = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeworkCard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TestBarBarBinding((LinearLayout) rootView, pbHomeworkCard);
    }
    // Because id is assigned just before each lookup, the name reported here is always the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
