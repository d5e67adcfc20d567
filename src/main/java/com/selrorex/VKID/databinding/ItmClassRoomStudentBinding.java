/*
 * Holds the views of the itm_class_room_student layout: a LinearLayout root with a Material
 * ShapeableImageView, an ImageView and two TextViews. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind resolves the four children in order and returns a
 * binding only when all are present.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

/** A {@link ViewBinding} implementation for itm_class_room_student.xml. */
public final class ItmClassRoomStudentBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull private final LinearLayout rootView;

  /** The {@link ShapeableImageView} for {@code iv_itm_class_room_student_ico}. */
  @NonNull
  public final ShapeableImageView ivItmClassRoomStudentIco;

  /** The {@link ImageView} for {@code iv_itm_class_room_student_quit}. */
  @NonNull
  public final ImageView ivItmClassRoomStudentQuit;

  /** The {@link TextView} for {@code tv_itm_class_room_student_name}. */
  @NonNull
  public final TextView tvItmClassRoomStudentName;

  /** The {@link TextView} for {@code tv_itm_class_room_student_traineeCode}. */
  @NonNull
  public final TextView tvItmClassRoomStudentTraineeCode;

  /**
   * Only bind calls this, so each field receives a view already checked as non-null.
   */
  private ItmClassRoomStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivItmClassRoomStudentIco,
      @NonNull ImageView ivItmClassRoomStudentQuit, @NonNull TextView tvItmClassRoomStudentName,
      @NonNull TextView tvItmClassRoomStudentTraineeCode) {
    this.rootView = rootView;
    this.ivItmClassRoomStudentIco = ivItmClassRoomStudentIco;
    this.ivItmClassRoomStudentQuit = ivItmClassRoomStudentQuit;
    this.tvItmClassRoomStudentName = tvItmClassRoomStudentName;
    this.tvItmClassRoomStudentTraineeCode = tvItmClassRoomStudentTraineeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root passed in at construction; the same root is returned on each call.
    return rootView;
  }

  @NonNull
  public static ItmClassRoomStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmClassRoomStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here gives the root layout params suited to that parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.itm_class_room_student, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in inflate, so bind always receives the item's own root
      // and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmClassRoomStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the end of this block by a break means a lookup returned null; the normal path
    // leaves through the return inside it.
    missingId: {
      id = R.id.iv_itm_class_room_student_ico;
      // The lookup result is cast to ShapeableImageView on assignment, so the view under this id
      // must be that type or a subclass.
      ShapeableImageView ivItmClassRoomStudentIco = ViewBindings.findChildViewById(rootView, id);
      if (ivItmClassRoomStudentIco == null) {
        break missingId;
      }

      id = R.id.iv_itm_class_room_student_quit;
      ImageView ivItmClassRoomStudentQuit = ViewBindings.findChildViewById(rootView, id);
      if (ivItmClassRoomStudentQuit == null) {
        break missingId;
      }

      id = R.id.tv_itm_class_room_student_name;
      TextView tvItmClassRoomStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItmClassRoomStudentName == null) {
        break missingId;
      }

      // The traineeCode view is checked last; if it alone is missing, the three views above are
      // found and then discarded when the exception is thrown.
      id = R.id.tv_itm_class_room_student_traineeCode;
      TextView tvItmClassRoomStudentTraineeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItmClassRoomStudentTraineeCode == null) {
        break missingId;
      }

      return new ItmClassRoomStudentBinding((LinearLayout) rootView, ivItmClassRoomStudentIco,
          ivItmClassRoomStudentQuit, tvItmClassRoomStudentName, tvItmClassRoomStudentTraineeCode);
    }
    // Resolves the failed id to its resource name, so the message reads as the layout id instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
