/*
 * Wraps the item_me_classroom_list layout, a LinearLayout holding three TextViews, and gives
 * callers direct references to them through final fields. Construction goes through bind, which
 * either the inflate overloads or a caller with an already inflated tree can use. bind checks each
 * child in turn and throws if one is missing, so no field is ever null.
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

public final class ItemMeClassroomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeClassroomCourseName;

  @NonNull
  public final TextView tvMeClassroomNumber;

  @NonNull
  public final TextView tvMeClassroomSchool;

  private ItemMeClassroomListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMeClassroomCourseName, @NonNull TextView tvMeClassroomNumber,
      @NonNull TextView tvMeClassroomSchool) {
    this.rootView = rootView;
    this.tvMeClassroomCourseName = tvMeClassroomCourseName;
    this.tvMeClassroomNumber = tvMeClassroomNumber;
    this.tvMeClassroomSchool = tvMeClassroomSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeClassroomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeClassroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params while attachment is
    // handled here; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_me_classroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeClassroomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id unchanged, so the message reports that
    // child; for example, a missing tv_me_classroom_number stops the search before
    // tv_me_classroom_school is tried.
    missingId: {
      id = R.id.tv_me_classroom_course_name;
      TextView tvMeClassroomCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeClassroomCourseName == null) {
        break missingId;
      }

      id = R.id.tv_me_classroom_number;
      TextView tvMeClassroomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMeClassroomNumber == null) {
        break missingId;
      }

      id = R.id.tv_me_classroom_school;
      TextView tvMeClassroomSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvMeClassroomSchool == null) {
        break missingId;
      }

      return new ItemMeClassroomListBinding((LinearLayout) rootView, tvMeClassroomCourseName,
          tvMeClassroomNumber, tvMeClassroomSchool);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
