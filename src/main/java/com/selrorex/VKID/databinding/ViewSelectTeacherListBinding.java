/*
 * Binds the view_select_teacher_list layout to typed fields: inflate builds the view tree from
 * that layout resource, attaches it when asked, and hands the root to bind, which confirms the
 * required children exist before it constructs the immutable holder. The root is a RelativeLayout
 * and is exposed twice, through getRoot and as llViewWindowCourseListParent. The list and the exit
 * text are looked up by ID beneath it.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewSelectTeacherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llViewWindowCourseListParent;

  @NonNull
  public final RecyclerView rvViewSelectTeacherList;

  @NonNull
  public final TextView tvViewSelectTeacherListExit;

  private ViewSelectTeacherListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llViewWindowCourseListParent,
      @NonNull RecyclerView rvViewSelectTeacherList,
      @NonNull TextView tvViewSelectTeacherListExit) {
    this.rootView = rootView;
    this.llViewWindowCourseListParent = llViewWindowCourseListParent;
    this.rvViewSelectTeacherList = rvViewSelectTeacherList;
    this.tvViewSelectTeacherListExit = tvViewSelectTeacherListExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater build layout params from parent
    // but leaves attachment to the explicit addView below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_select_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTeacherListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout llViewWindowCourseListParent = (RelativeLayout) rootView;

      id = R.id.rv_view_select_teacher_list;
      RecyclerView rvViewSelectTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (rvViewSelectTeacherList == null) {
        break missingId;
      }

      id = R.id.tv_view_select_teacher_list_exit;
      TextView tvViewSelectTeacherListExit = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSelectTeacherListExit == null) {
        break missingId;
      }

      return new ViewSelectTeacherListBinding((RelativeLayout) rootView,
          llViewWindowCourseListParent, rvViewSelectTeacherList, tvViewSelectTeacherListExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
