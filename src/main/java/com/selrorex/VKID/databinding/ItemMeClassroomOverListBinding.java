/*
 * Keeps the three TextViews of an item_me_classroom_over_list row, under a LinearLayout root, as
 * final fields for direct access. bind is the single place instances are made: it looks up each
 * child by id, throws a NullPointerException naming the first one not found, and otherwise wraps
 * the root and children. The inflate overloads only inflate the layout, optionally attach it to a
 * parent, and delegate to bind.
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

public final class ItemMeClassroomOverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeClassroomCourseOverName;

  @NonNull
  public final TextView tvMeClassroomOverNumber;

  @NonNull
  public final TextView tvMeClassroomOverSchool;

  /**
   * Private; callers must go through bind or inflate, which guarantees all four references are
   * non-null.
   */
  private ItemMeClassroomOverListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMeClassroomCourseOverName, @NonNull TextView tvMeClassroomOverNumber,
      @NonNull TextView tvMeClassroomOverSchool) {
    this.rootView = rootView;
    this.tvMeClassroomCourseOverName = tvMeClassroomCourseOverName;
    this.tvMeClassroomOverNumber = tvMeClassroomOverNumber;
    this.tvMeClassroomOverSchool = tvMeClassroomOverSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeClassroomOverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeClassroomOverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_classroom_over_list, parent, false);
    // The inflater was told not to attach, so this addView is the only attachment, and it requires
    // parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeClassroomOverListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: with tv_me_classroom_course_over_name missing, the break
    // fires on the first lookup and the message names it, whatever the state of the other two.
    missingId: {
      id = R.id.tv_me_classroom_course_over_name;
      TextView tvMeClassroomCourseOverName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeClassroomCourseOverName == null) {
        break missingId;
      }

      id = R.id.tv_me_classroom_over_number;
      TextView tvMeClassroomOverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMeClassroomOverNumber == null) {
        break missingId;
      }

      id = R.id.tv_me_classroom_over_school;
      TextView tvMeClassroomOverSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvMeClassroomOverSchool == null) {
        break missingId;
      }

      return new ItemMeClassroomOverListBinding((LinearLayout) rootView,
          tvMeClassroomCourseOverName, tvMeClassroomOverNumber, tvMeClassroomOverSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
