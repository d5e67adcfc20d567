/*
 * Binds view_window_course_list_down, a LinearLayout root with one RecyclerView. inflate builds
 * the tree from the layout, attaches it if asked, and hands it to bind. bind casts the root, finds
 * the RecyclerView by ID and constructs the holder, or throws naming the missing ID. The root
 * appears twice, through getRoot and as llViewWindowCourseListDownParent, and both are the same
 * LinearLayout.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewWindowCourseListDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewWindowCourseListDownParent;

  @NonNull
  public final RecyclerView rvViewWindowCourseListDown;

  private ViewWindowCourseListDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewWindowCourseListDownParent,
      @NonNull RecyclerView rvViewWindowCourseListDown) {
    this.rootView = rootView;
    this.llViewWindowCourseListDownParent = llViewWindowCourseListDownParent;
    this.rvViewWindowCourseListDown = rvViewWindowCourseListDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWindowCourseListDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowCourseListDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.view_window_course_list_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowCourseListDownBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out and reports its ID.
    int id;
    missingId: {
      // The cast sits inside the block but ahead of the lookup, so a wrong root type throws
      // ClassCastException, not the missing-view NullPointerException.
      LinearLayout llViewWindowCourseListDownParent = (LinearLayout) rootView;

      id = R.id.rv_view_window_course_list_down;
      RecyclerView rvViewWindowCourseListDown = ViewBindings.findChildViewById(rootView, id);
      if (rvViewWindowCourseListDown == null) {
        break missingId;
      }

      return new ViewWindowCourseListDownBinding((LinearLayout) rootView,
          llViewWindowCourseListDownParent, rvViewWindowCourseListDown);
    }
    // The labeled block has only one break, so id here is always
    // R.id.rv_view_window_course_list_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
