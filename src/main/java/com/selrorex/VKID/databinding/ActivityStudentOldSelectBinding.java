/*
 * Binds the activity_student_old_select layout: a RadioGroup, two RadioButtons and four
 * RelativeLayout rows named five, seven, nine and other, all held in final fields. inflate builds
 * the view tree and passes it to bind, which checks the seven children in a fixed order and throws
 * a NullPointerException naming the first absent one. A returned instance therefore has every
 * field set.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityStudentOldSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up on its own under the root, not through radioGroup, so bind does not require that
   * either button sit inside the group.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The four rows are distinct views; bind attaches no click handling to them, which is left to
   * the caller.
   */
  @NonNull
  public final RelativeLayout rlStudentOldSelectFive;

  @NonNull
  public final RelativeLayout rlStudentOldSelectNine;

  @NonNull
  public final RelativeLayout rlStudentOldSelectOther;

  @NonNull
  public final RelativeLayout rlStudentOldSelectSeven;

  private ActivityStudentOldSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlStudentOldSelectFive,
      @NonNull RelativeLayout rlStudentOldSelectNine,
      @NonNull RelativeLayout rlStudentOldSelectOther,
      @NonNull RelativeLayout rlStudentOldSelectSeven) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.rlStudentOldSelectFive = rlStudentOldSelectFive;
    this.rlStudentOldSelectNine = rlStudentOldSelectNine;
    this.rlStudentOldSelectOther = rlStudentOldSelectOther;
    this.rlStudentOldSelectSeven = rlStudentOldSelectSeven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentOldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens only through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_old_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOldSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is radio_button1, radio_button2, radio_group, then the rows as five, nine,
    // other, seven; if both the nine and seven rows are missing, only nine is reported since it
    // comes first.
    missingId: {
      id = R.id.radio_button1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_student_old_select_five;
      RelativeLayout rlStudentOldSelectFive = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentOldSelectFive == null) {
        break missingId;
      }

      id = R.id.rl_student_old_select_nine;
      RelativeLayout rlStudentOldSelectNine = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentOldSelectNine == null) {
        break missingId;
      }

      id = R.id.rl_student_old_select_other;
      RelativeLayout rlStudentOldSelectOther = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentOldSelectOther == null) {
        break missingId;
      }

      id = R.id.rl_student_old_select_seven;
      RelativeLayout rlStudentOldSelectSeven = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentOldSelectSeven == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; the root cast happens only here, so a
      // non-LinearLayout root throws ClassCastException after the lookups.
      return new ActivityStudentOldSelectBinding((LinearLayout) rootView, radioButton1, radioButton2,
          radioGroup, rlStudentOldSelectFive, rlStudentOldSelectNine, rlStudentOldSelectOther,
          rlStudentOldSelectSeven);
    }
    // getResourceName turns the saved numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
