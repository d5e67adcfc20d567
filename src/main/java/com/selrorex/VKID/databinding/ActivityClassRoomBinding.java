/*
 * Holds typed references to the two RecyclerViews of the activity_class_room layout, whose root
 * must be a LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each list among the root's descendants and builds the binding only when both are found.
 * getRoot then returns the same root that was passed to bind.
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

public final class ActivityClassRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityClassRoomStudent;

  @NonNull
  public final RecyclerView rvActivityClassRoomTeacher;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityClassRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityClassRoomStudent,
      @NonNull RecyclerView rvActivityClassRoomTeacher) {
    this.rootView = rootView;
    this.rvActivityClassRoomStudent = rvActivityClassRoomStudent;
    this.rvActivityClassRoomTeacher = rvActivityClassRoomTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view. The explicit addView then attaches the view only on
    // request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first lookup to fail exits this block with id still holding its value. If both lists are
    // absent, the student list's id is the one reported because it is checked first.
    missingId: {
      id = R.id.rv_activity_class_room_student;
      RecyclerView rvActivityClassRoomStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityClassRoomStudent == null) {
        break missingId;
      }

      id = R.id.rv_activity_class_room_teacher;
      RecyclerView rvActivityClassRoomTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityClassRoomTeacher == null) {
        break missingId;
      }

      return new ActivityClassRoomBinding((LinearLayout) rootView, rvActivityClassRoomStudent,
          rvActivityClassRoomTeacher);
    }
    // If only the teacher list is absent, this yields
    // "com.selrorex.VKID:id/rv_activity_class_room_teacher".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
