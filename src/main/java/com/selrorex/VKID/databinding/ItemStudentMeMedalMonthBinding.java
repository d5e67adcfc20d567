/*
 * Gives typed access to the views of the item_student_me_medal_month layout, so callers can fill
 * them without looking each one up. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind finds five required child views by id and passes them, with the
 * root, to the private constructor. Once construction succeeds, every reference is fixed, and bind
 * throws rather than return an object with a view missing.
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

public final class ItemStudentMeMedalMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentMeMedalIcoMonth;

  @NonNull
  public final LinearLayout llStudentMeMedalIcoMonthRed;

  @NonNull
  public final RelativeLayout rlRvStudentMeMedalMonth;

  @NonNull
  public final TextView tvStudentMeMedalIcoMonthNumber;

  @NonNull
  public final TextView tvStudentMeMedalTextMonth;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private ItemStudentMeMedalMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentMeMedalIcoMonth,
      @NonNull LinearLayout llStudentMeMedalIcoMonthRed,
      @NonNull RelativeLayout rlRvStudentMeMedalMonth,
      @NonNull TextView tvStudentMeMedalIcoMonthNumber,
      @NonNull TextView tvStudentMeMedalTextMonth) {
    this.rootView = rootView;
    this.ivStudentMeMedalIcoMonth = ivStudentMeMedalIcoMonth;
    this.llStudentMeMedalIcoMonthRed = llStudentMeMedalIcoMonthRed;
    this.rlRvStudentMeMedalMonth = rlRvStudentMeMedalMonth;
    this.tvStudentMeMedalIcoMonthNumber = tvStudentMeMedalIcoMonthNumber;
    this.tvStudentMeMedalTextMonth = tvStudentMeMedalTextMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentMeMedalMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentMeMedalMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the next
    // step so that bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_student_me_medal_month, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentMeMedalMonthBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_student_me_medal_ico_month;
      // Lookups run in a fixed order: icon, red layout, relative layout, number text, label text.
      // If the icon and red layout are found but the RelativeLayout is not, id still holds
      // R.id.rl_rv_student_me_medal_month when the block is left.
      ImageView ivStudentMeMedalIcoMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentMeMedalIcoMonth == null) {
        break missingId;
      }

      id = R.id.ll_student_me_medal_ico_month_red;
      LinearLayout llStudentMeMedalIcoMonthRed = ViewBindings.findChildViewById(rootView, id);
      if (llStudentMeMedalIcoMonthRed == null) {
        break missingId;
      }

      id = R.id.rl_rv_student_me_medal_month;
      RelativeLayout rlRvStudentMeMedalMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlRvStudentMeMedalMonth == null) {
        break missingId;
      }

      id = R.id.tv_student_me_medal_ico_month_number;
      TextView tvStudentMeMedalIcoMonthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentMeMedalIcoMonthNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_me_medal_text_month;
      TextView tvStudentMeMedalTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentMeMedalTextMonth == null) {
        break missingId;
      }

      return new ItemStudentMeMedalMonthBinding((LinearLayout) rootView, ivStudentMeMedalIcoMonth,
          llStudentMeMedalIcoMonthRed, rlRvStudentMeMedalMonth, tvStudentMeMedalIcoMonthNumber,
          tvStudentMeMedalTextMonth);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
