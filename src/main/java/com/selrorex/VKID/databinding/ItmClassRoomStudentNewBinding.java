/*
 * Exposes the itm_class_room_student_new layout as typed fields: two ImageButtons, a
 * ShapeableImageView and three TextViews under a LinearLayout root. The icon and name ids are the
 * same ones ItmClassRoomStudentBinding uses, but each lookup searches only inside the root it is
 * given, so the two layouts do not clash. inflate produces the tree and bind validates it,
 * returning a binding only when all six views exist and throwing on the first one missing.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

/** A {@link ViewBinding} implementation for itm_class_room_student_new.xml. */
public final class ItmClassRoomStudentNewBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull private final LinearLayout rootView;

  /** The {@link ImageButton} for {@code add_img_button_student}. */
  @NonNull
  public final ImageButton addImgButtonStudent;

  /** The {@link ImageButton} for {@code delete_img_button_student}. */
  @NonNull
  public final ImageButton deleteImgButtonStudent;

  /** The {@link ShapeableImageView} for {@code iv_itm_class_room_student_ico}. */
  @NonNull
  public final ShapeableImageView ivItmClassRoomStudentIco;

  /** The {@link TextView} for {@code tv_itm_class_room_student_name}. */
  @NonNull
  public final TextView tvItmClassRoomStudentName;

  /** The {@link TextView} for {@code tv_itm_class_room_student_traineeCode_add}. */
  @NonNull
  public final TextView tvItmClassRoomStudentTraineeCodeAdd;

  /** The {@link TextView} for {@code tv_itm_class_room_student_traineeCode_delete}. */
  @NonNull
  public final TextView tvItmClassRoomStudentTraineeCodeDelete;

  /**
   * Private, so every instance comes from bind with all six references already known to be
   * non-null.
   */
  private ItmClassRoomStudentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addImgButtonStudent, @NonNull ImageButton deleteImgButtonStudent,
      @NonNull ShapeableImageView ivItmClassRoomStudentIco,
      @NonNull TextView tvItmClassRoomStudentName,
      @NonNull TextView tvItmClassRoomStudentTraineeCodeAdd,
      @NonNull TextView tvItmClassRoomStudentTraineeCodeDelete) {
    this.rootView = rootView;
    this.addImgButtonStudent = addImgButtonStudent;
    this.deleteImgButtonStudent = deleteImgButtonStudent;
    this.ivItmClassRoomStudentIco = ivItmClassRoomStudentIco;
    this.tvItmClassRoomStudentName = tvItmClassRoomStudentName;
    this.tvItmClassRoomStudentTraineeCodeAdd = tvItmClassRoomStudentTraineeCodeAdd;
    this.tvItmClassRoomStudentTraineeCodeDelete = tvItmClassRoomStudentTraineeCodeDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, for a caller to show or attach.
    return rootView;
  }

  @NonNull
  public static ItmClassRoomStudentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-based layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmClassRoomStudentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.itm_class_room_student_new, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmClassRoomStudentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below assigns id first, so whichever check breaks out leaves the failing id
    // behind for the error message.
    missingId: {
      id = R.id.add_img_button_student;
      // Lookups run in this fixed order; only the first missing view is reported, even when
      // several are absent.
      ImageButton addImgButtonStudent = ViewBindings.findChildViewById(rootView, id);
      if (addImgButtonStudent == null) {
        break missingId;
      }

      id = R.id.delete_img_button_student;
      ImageButton deleteImgButtonStudent = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgButtonStudent == null) {
        break missingId;
      }

      // This id and the name id below are also used by ItmClassRoomStudentBinding; the search
      // covers only this item's tree, so the matches come from this layout.
      id = R.id.iv_itm_class_room_student_ico;
      ShapeableImageView ivItmClassRoomStudentIco = ViewBindings.findChildViewById(rootView, id);
      if (ivItmClassRoomStudentIco == null) {
        break missingId;
      }

      id = R.id.tv_itm_class_room_student_name;
      TextView tvItmClassRoomStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItmClassRoomStudentName == null) {
        break missingId;
      }

      id = R.id.tv_itm_class_room_student_traineeCode_add;
      TextView tvItmClassRoomStudentTraineeCodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItmClassRoomStudentTraineeCodeAdd == null) {
        break missingId;
      }

      // The add and delete trainee-code views have separate ids, so both must be present for
      // binding to succeed.
      id = R.id.tv_itm_class_room_student_traineeCode_delete;
      TextView tvItmClassRoomStudentTraineeCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvItmClassRoomStudentTraineeCodeDelete == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check; a root of another type fails here after
      // all children were found.
      return new ItmClassRoomStudentNewBinding((LinearLayout) rootView, addImgButtonStudent,
          deleteImgButtonStudent, ivItmClassRoomStudentIco, tvItmClassRoomStudentName,
          tvItmClassRoomStudentTraineeCodeAdd, tvItmClassRoomStudentTraineeCodeDelete);
    }
    // Example: if delete_img_button_student is absent, the add button has already been found, id
    // holds the delete button's id, and this line turns it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
