/*
 * Binds the student register layout, whose root is a LinearLayout, to typed references for an
 * agreement checkbox, an agreement row and six text views. Callers get an instance from inflate,
 * which builds the tree from R.layout.activity_student_register, or from bind, when a tree already
 * exists. Both routes end in bind, which resolves every child id once and stores the results in
 * final fields. Nothing reassigns those fields, so an instance stays tied to the one tree it was
 * built from.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityStudentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbActivityStudentRegisterAgreement;

  @NonNull
  public final LinearLayout llActivityStudentRegisterAgreement;

  @NonNull
  public final TextView tvActivityStudentRegisterAgreement;

  @NonNull
  public final TextView tvActivityStudentRegisterBack1;

  @NonNull
  public final TextView tvActivityStudentRegisterBack2;

  @NonNull
  public final TextView tvActivityStudentRegisterEnter;

  @NonNull
  public final TextView tvActivityStudentRegisterExperience;

  @NonNull
  public final TextView tvActivityStudentRegisterPrivacy;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it passes here.
   */
  private ActivityStudentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbActivityStudentRegisterAgreement,
      @NonNull LinearLayout llActivityStudentRegisterAgreement,
      @NonNull TextView tvActivityStudentRegisterAgreement,
      @NonNull TextView tvActivityStudentRegisterBack1,
      @NonNull TextView tvActivityStudentRegisterBack2,
      @NonNull TextView tvActivityStudentRegisterEnter,
      @NonNull TextView tvActivityStudentRegisterExperience,
      @NonNull TextView tvActivityStudentRegisterPrivacy) {
    this.rootView = rootView;
    this.cbActivityStudentRegisterAgreement = cbActivityStudentRegisterAgreement;
    this.llActivityStudentRegisterAgreement = llActivityStudentRegisterAgreement;
    this.tvActivityStudentRegisterAgreement = tvActivityStudentRegisterAgreement;
    this.tvActivityStudentRegisterBack1 = tvActivityStudentRegisterBack1;
    this.tvActivityStudentRegisterBack2 = tvActivityStudentRegisterBack2;
    this.tvActivityStudentRegisterEnter = tvActivityStudentRegisterEnter;
    this.tvActivityStudentRegisterExperience = tvActivityStudentRegisterExperience;
    this.tvActivityStudentRegisterPrivacy = tvActivityStudentRegisterPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays unattached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // parent instead of the layout's root, and bind would then search the wrong tree. A non-null
    // parent only supplies layout params here; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_student_register, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break, id still holds the one that was
    // not found. Checks run in field order: if both back1 and privacy are absent, the message
    // names back1.
    missingId: {
      id = R.id.cb_activity_student_register_agreement;
      // findChildViewById searches beneath the root, through its children, and returns null when
      // no view carries the id.
      CheckBox cbActivityStudentRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbActivityStudentRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.ll_activity_student_register_agreement;
      LinearLayout llActivityStudentRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llActivityStudentRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_register_agreement;
      TextView tvActivityStudentRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_register_back1;
      TextView tvActivityStudentRegisterBack1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentRegisterBack1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_register_back2;
      TextView tvActivityStudentRegisterBack2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentRegisterBack2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_register_enter;
      TextView tvActivityStudentRegisterEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentRegisterEnter == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_register_experience;
      TextView tvActivityStudentRegisterExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentRegisterExperience == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_register_privacy;
      TextView tvActivityStudentRegisterPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentRegisterPrivacy == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityStudentRegisterBinding((LinearLayout) rootView,
          cbActivityStudentRegisterAgreement, llActivityStudentRegisterAgreement,
          tvActivityStudentRegisterAgreement, tvActivityStudentRegisterBack1,
          tvActivityStudentRegisterBack2, tvActivityStudentRegisterEnter,
          tvActivityStudentRegisterExperience, tvActivityStudentRegisterPrivacy);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // text ending in something like id/tv_activity_student_register_privacy, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
