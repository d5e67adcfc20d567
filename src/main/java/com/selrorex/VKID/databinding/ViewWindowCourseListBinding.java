/*
 * Binds view_window_course_list, a RelativeLayout root holding a RecyclerView. inflate creates the
 * tree and hands it to bind, which resolves the list by ID and builds the holder. The root fills
 * two fields, returned by getRoot and stored as llViewWindowCourseListParent, and both refer to
 * the same object.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewWindowCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView. It is set from the cast root in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout llViewWindowCourseListParent;

  @NonNull
  public final RecyclerView rvViewWindowCourseList;

  private ViewWindowCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llViewWindowCourseListParent,
      @NonNull RecyclerView rvViewWindowCourseList) {
    this.rootView = rootView;
    this.llViewWindowCourseListParent = llViewWindowCourseListParent;
    this.rvViewWindowCourseList = rvViewWindowCourseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWindowCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the later addView needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_window_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowCourseListBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the RecyclerView is checked.
    RelativeLayout llViewWindowCourseListParent = (RelativeLayout) rootView;

    RecyclerView rvViewWindowCourseList = ViewBindings.findChildViewById(rootView, R.id.rv_view_window_course_list);
    if (rvViewWindowCourseList == null) {
      // With one required child, the error path throws inline instead of breaking out of a labeled
      // block.
      String missingId = rootView.getResources().getResourceName(R.id.rv_view_window_course_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewWindowCourseListBinding((RelativeLayout) rootView, llViewWindowCourseListParent,
        rvViewWindowCourseList);
  }
}
