/*
 * Holds final references to a RecyclerView and a TextView from the activity_homework_builder
 * layout. The inflate overloads inflate the layout and hand its root to bind, and bind can also
 * take a root inflated elsewhere. bind finds both views by id, the RecyclerView first, and throws
 * naming the first one it cannot find.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityHomeworkBuilderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout after both lookups succeed, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeworkBuiderCourselist;

  @NonNull
  public final TextView tvActivityHomeworkBuilderEnter;

  private ActivityHomeworkBuilderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeworkBuiderCourselist,
      @NonNull TextView tvActivityHomeworkBuilderEnter) {
    this.rootView = rootView;
    this.rvHomeworkBuiderCourselist = rvHomeworkBuiderCourselist;
    this.tvActivityHomeworkBuilderEnter = tvActivityHomeworkBuilderEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added with addView instead, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homework_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkBuilderBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is missing, the break happens before the TextView lookup, so the message
    // names rv_homework_buider_courselist even when both views are absent.
    missingId: {
      id = R.id.rv_homework_buider_courselist;
      RecyclerView rvHomeworkBuiderCourselist = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeworkBuiderCourselist == null) {
        break missingId;
      }

      id = R.id.tv_activity_homework_builder_enter;
      TextView tvActivityHomeworkBuilderEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityHomeworkBuilderEnter == null) {
        break missingId;
      }

      return new ActivityHomeworkBuilderBinding((LinearLayout) rootView, rvHomeworkBuiderCourselist,
          tvActivityHomeworkBuilderEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
