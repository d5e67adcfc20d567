/*
 * Turns the medal list layout into an object whose final fields hold its back image, shaped icon,
 * count text and three RecyclerView lists. Both inflate overloads inflate the layout, optionally
 * add it to a parent, then hand it to bind. bind looks up the six children in a fixed order and
 * throws a NullPointerException naming the first one absent, so a returned instance has every
 * field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class ActivityStudentMeMedalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityStudentMeMedalBack;

  @NonNull
  public final ShapeableImageView ivActivityStudentMeMedalIco;

  /**
   * No adapter or layout manager is set here on this or the month and year lists; the caller must
   * supply them before any items appear.
   */
  @NonNull
  public final RecyclerView rvStudentMeMedalAll;

  @NonNull
  public final RecyclerView rvStudentMeMedalMonth;

  @NonNull
  public final RecyclerView rvStudentMeMedalYear;

  @NonNull
  public final TextView tvActivityStudentMeMedalNumber;

  private ActivityStudentMeMedalListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityStudentMeMedalBack,
      @NonNull ShapeableImageView ivActivityStudentMeMedalIco,
      @NonNull RecyclerView rvStudentMeMedalAll, @NonNull RecyclerView rvStudentMeMedalMonth,
      @NonNull RecyclerView rvStudentMeMedalYear,
      @NonNull TextView tvActivityStudentMeMedalNumber) {
    this.rootView = rootView;
    this.ivActivityStudentMeMedalBack = ivActivityStudentMeMedalBack;
    this.ivActivityStudentMeMedalIco = ivActivityStudentMeMedalIco;
    this.rvStudentMeMedalAll = rvStudentMeMedalAll;
    this.rvStudentMeMedalMonth = rvStudentMeMedalMonth;
    this.rvStudentMeMedalYear = rvStudentMeMedalYear;
    this.tvActivityStudentMeMedalNumber = tvActivityStudentMeMedalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentMeMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentMeMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the explicit addView below is the
    // only attach; a null parent with true fails there.
    View root = inflater.inflate(R.layout.activity_student_me_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentMeMedalListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run back image, icon, the all, month and year lists, then the count text; the first
    // null breaks out and skips the constructor.
    missingId: {
      id = R.id.iv_activity_student_me_medal_back;
      ImageView ivActivityStudentMeMedalBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityStudentMeMedalBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_student_me_medal_ico;
      ShapeableImageView ivActivityStudentMeMedalIco = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityStudentMeMedalIco == null) {
        break missingId;
      }

      id = R.id.rv_student_me_medal_all;
      RecyclerView rvStudentMeMedalAll = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentMeMedalAll == null) {
        break missingId;
      }

      id = R.id.rv_student_me_medal_month;
      RecyclerView rvStudentMeMedalMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentMeMedalMonth == null) {
        break missingId;
      }

      id = R.id.rv_student_me_medal_year;
      RecyclerView rvStudentMeMedalYear = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentMeMedalYear == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_me_medal_number;
      TextView tvActivityStudentMeMedalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentMeMedalNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new ActivityStudentMeMedalListBinding((LinearLayout) rootView,
          ivActivityStudentMeMedalBack, ivActivityStudentMeMedalIco, rvStudentMeMedalAll,
          rvStudentMeMedalMonth, rvStudentMeMedalYear, tvActivityStudentMeMedalNumber);
    }
    // Example: with the month list absent, id holds R.id.rv_student_me_medal_month, whose resource
    // name, ending in id/rv_student_me_medal_month, follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
