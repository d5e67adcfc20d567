/*
 * Gives typed access to the views of the item_student_me_medal_year layout. inflate builds the
 * view tree from that layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds three required child views by id and builds the binding, or throws naming the first view
 * it could not find.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemStudentMeMedalYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentMeMedalIcoYear;

  @NonNull
  public final RelativeLayout rlRvStudentMeMedalYear;

  @NonNull
  public final TextView tvStudentMeMedalTextYear;

  private ItemStudentMeMedalYearBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentMeMedalIcoYear, @NonNull RelativeLayout rlRvStudentMeMedalYear,
      @NonNull TextView tvStudentMeMedalTextYear) {
    this.rootView = rootView;
    this.ivStudentMeMedalIcoYear = ivStudentMeMedalIcoYear;
    this.rlRvStudentMeMedalYear = rlRvStudentMeMedalYear;
    this.tvStudentMeMedalTextYear = tvStudentMeMedalTextYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentMeMedalYearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentMeMedalYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view equal to the layout root; the parent,
    // if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_student_me_medal_year, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would call addView on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentMeMedalYearBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_student_me_medal_ico_year;
      // Checked in the order icon, relative layout, text. When, for example, only the text is
      // absent, the block is left with id equal to R.id.tv_student_me_medal_text_year.
      ImageView ivStudentMeMedalIcoYear = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentMeMedalIcoYear == null) {
        break missingId;
      }

      id = R.id.rl_rv_student_me_medal_year;
      RelativeLayout rlRvStudentMeMedalYear = ViewBindings.findChildViewById(rootView, id);
      if (rlRvStudentMeMedalYear == null) {
        break missingId;
      }

      id = R.id.tv_student_me_medal_text_year;
      TextView tvStudentMeMedalTextYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentMeMedalTextYear == null) {
        break missingId;
      }

      return new ItemStudentMeMedalYearBinding((LinearLayout) rootView, ivStudentMeMedalIcoYear,
          rlRvStudentMeMedalYear, tvStudentMeMedalTextYear);
    }
    // The resource name of the unmatched id makes the exception message point at the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
