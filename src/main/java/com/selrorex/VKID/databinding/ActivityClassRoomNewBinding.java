/*
 * Binds the activity_class_room_new layout, a LinearLayout root holding one RecyclerView and one
 * TextView, exposed as final fields. The inflate overloads create the view tree and delegate to
 * bind, which either returns a binding with both views or throws an exception naming the first
 * absent one.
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

public final class ActivityClassRoomNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityClassRoomStudent;

  @NonNull
  public final TextView tvActivityHomeworkBuilderEnterStudent;

  private ActivityClassRoomNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityClassRoomStudent,
      @NonNull TextView tvActivityHomeworkBuilderEnterStudent) {
    this.rootView = rootView;
    this.rvActivityClassRoomStudent = rvActivityClassRoomStudent;
    this.tvActivityHomeworkBuilderEnterStudent = tvActivityHomeworkBuilderEnterStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument form calls this with a null parent and no attachment, so the inflated root
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityClassRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_activity_class_room_student;
      // findChildViewById searches the root's children and their subtrees, so an id carried only
      // by the root itself would not be matched here.
      RecyclerView rvActivityClassRoomStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityClassRoomStudent == null) {
        break missingId;
      }

      id = R.id.tv_activity_homework_builder_enter_student;
      // The result is cast to TextView on assignment, so a view of another class at this id throws
      // ClassCastException rather than being reported as missing.
      TextView tvActivityHomeworkBuilderEnterStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityHomeworkBuilderEnterStudent == null) {
        break missingId;
      }

      return new ActivityClassRoomNewBinding((LinearLayout) rootView, rvActivityClassRoomStudent,
          tvActivityHomeworkBuilderEnterStudent);
    }
    // Reaching here means a break fired. With the list present but the text view absent, id holds
    // tv_activity_homework_builder_enter_student, and the message ends with
    // "com.selrorex.VKID:id/tv_activity_homework_builder_enter_student".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
