/*
 * Gives typed access to the itm_class_room_teacher layout: a LinearLayout root with a
 * ShapeableImageView and three TextViews. The inflate overloads produce the tree and call bind.
 * bind finds the four children by id in a fixed order, then either builds the binding or throws
 * with the name of the first missing view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

/** A {@link ViewBinding} implementation for itm_class_room_teacher.xml. */
public final class ItmClassRoomTeacherBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull private final LinearLayout rootView;

  /** The {@link ShapeableImageView} for {@code iv_itm_class_room_teacher_ico}. */
  @NonNull
  public final ShapeableImageView ivItmClassRoomTeacherIco;

  /** The {@link TextView} for {@code tv_itm_class_room_teacher_name}. */
  @NonNull
  public final TextView tvItmClassRoomTeacherName;

  /** The {@link TextView} for {@code tv_itm_class_room_teacher_phone}. */
  @NonNull
  public final TextView tvItmClassRoomTeacherPhone;

  /** The {@link TextView} for {@code tv_itm_class_room_teacher_type}. */
  @NonNull
  public final TextView tvItmClassRoomTeacherType;

  /**
   * Only bind calls this, after every child view has been confirmed non-null.
   */
  private ItmClassRoomTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivItmClassRoomTeacherIco,
      @NonNull TextView tvItmClassRoomTeacherName, @NonNull TextView tvItmClassRoomTeacherPhone,
      @NonNull TextView tvItmClassRoomTeacherType) {
    this.rootView = rootView;
    this.ivItmClassRoomTeacherIco = ivItmClassRoomTeacherIco;
    this.tvItmClassRoomTeacherName = tvItmClassRoomTeacherName;
    this.tvItmClassRoomTeacherPhone = tvItmClassRoomTeacherPhone;
    this.tvItmClassRoomTeacherType = tvItmClassRoomTeacherType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned root is the view to add to a parent or hand to a list holder.
    return rootView;
  }

  @NonNull
  public static ItmClassRoomTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmClassRoomTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent while keeping attachment false makes the parent's layout params
    // apply, and the root, not the parent, comes back.
    View root = inflater.inflate(R.layout.itm_class_room_teacher, parent, false);
    if (attachToParent) {
      // Adding the view manually after inflation puts it at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmClassRoomTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The four null checks share this one error exit; a successful pass returns from inside the
    // block and never reaches the code after it.
    missingId: {
      id = R.id.iv_itm_class_room_teacher_ico;
      ShapeableImageView ivItmClassRoomTeacherIco = ViewBindings.findChildViewById(rootView, id);
      if (ivItmClassRoomTeacherIco == null) {
        break missingId;
      }

      id = R.id.tv_itm_class_room_teacher_name;
      TextView tvItmClassRoomTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvItmClassRoomTeacherName == null) {
        break missingId;
      }

      // Example: if phone is missing, the icon and name have been found, id is left as
      // tv_itm_class_room_teacher_phone, and the type view is never looked up.
      id = R.id.tv_itm_class_room_teacher_phone;
      TextView tvItmClassRoomTeacherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItmClassRoomTeacherPhone == null) {
        break missingId;
      }

      id = R.id.tv_itm_class_room_teacher_type;
      TextView tvItmClassRoomTeacherType = ViewBindings.findChildViewById(rootView, id);
      if (tvItmClassRoomTeacherType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that root type; any other root fails here.
      return new ItmClassRoomTeacherBinding((LinearLayout) rootView, ivItmClassRoomTeacherIco,
          tvItmClassRoomTeacherName, tvItmClassRoomTeacherPhone, tvItmClassRoomTeacherType);
    }
    // The resource name of the failed id makes the exception point at the exact view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
