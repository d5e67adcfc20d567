/*
 * Binds a layout whose one tracked child is a ScaleRatingBar from an external rating bar library.
 * Inflation goes through bind, which finds the rating bar by id and builds the binding, or throws
 * with the missing id's resource name.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.R;

public final class ActivityCustomExer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ScaleRatingBar, so a view of another class under simpleRatingBar makes the assignment
   * in bind throw a ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  private ActivityCustomExer2Binding(@NonNull LinearLayout rootView,
      @NonNull ScaleRatingBar simpleRatingBar) {
    this.rootView = rootView;
    this.simpleRatingBar = simpleRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomExer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomExer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; the parent, if given, only supplies layout parameters, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_exer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomExer2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast happens only after the rating bar was
      // found.
      return new ActivityCustomExer2Binding((LinearLayout) rootView, simpleRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
