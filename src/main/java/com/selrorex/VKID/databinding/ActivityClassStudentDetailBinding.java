/*
 * Gives typed access to six views of the activity_class_student_detail layout under its
 * LinearLayout root: an ImageView, two RelativeLayouts, a TableLayout and two TextViews. Callers
 * obtain an instance only through inflate or bind. bind checks the six ids in a fixed order and
 * throws on the first one not found under the root, so a returned binding never holds a null
 * field.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityClassStudentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityClassStudentDetailBack;

  @NonNull
  public final RelativeLayout rlActivityClassStudentDetailBack;

  /**
   * Typed RelativeLayout, matching the lookup in bind. The layout's view at this id must be a
   * RelativeLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tlActivityClassStudentDetailSubmit;

  @NonNull
  public final TableLayout tlActivityClassStudentDetailTable;

  @NonNull
  public final TextView tvActivityClassStudentDetailContent;

  @NonNull
  public final TextView tvActivityClassStudentDetailSubmit;

  /**
   * Receives views that bind has already found and only stores them; it does no checks of its own.
   */
  private ActivityClassStudentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityClassStudentDetailBack,
      @NonNull RelativeLayout rlActivityClassStudentDetailBack,
      @NonNull RelativeLayout tlActivityClassStudentDetailSubmit,
      @NonNull TableLayout tlActivityClassStudentDetailTable,
      @NonNull TextView tvActivityClassStudentDetailContent,
      @NonNull TextView tvActivityClassStudentDetailSubmit) {
    this.rootView = rootView;
    this.ivActivityClassStudentDetailBack = ivActivityClassStudentDetailBack;
    this.rlActivityClassStudentDetailBack = rlActivityClassStudentDetailBack;
    this.tlActivityClassStudentDetailSubmit = tlActivityClassStudentDetailSubmit;
    this.tlActivityClassStudentDetailTable = tlActivityClassStudentDetailTable;
    this.tvActivityClassStudentDetailContent = tvActivityClassStudentDetailContent;
    this.tvActivityClassStudentDetailSubmit = tvActivityClassStudentDetailSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, and the view stays detached
    // unless attachToParent leads to addView below.
    View root = inflater.inflate(R.layout.activity_class_student_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassStudentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The six lookups run in field order, and a failure at any step skips the remaining lookups.
    // At most one missing id is reported even if several views are absent.
    missingId: {
      id = R.id.iv_activity_class_student_detail_back;
      ImageView ivActivityClassStudentDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityClassStudentDetailBack == null) {
        break missingId;
      }

      id = R.id.rl_activity_class_student_detail_back;
      RelativeLayout rlActivityClassStudentDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityClassStudentDetailBack == null) {
        break missingId;
      }

      // The same generic lookup serves every view type; the assignment's target type decides the
      // cast, here RelativeLayout.
      id = R.id.tl_activity_class_student_detail_submit;
      RelativeLayout tlActivityClassStudentDetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tlActivityClassStudentDetailSubmit == null) {
        break missingId;
      }

      id = R.id.tl_activity_class_student_detail_table;
      TableLayout tlActivityClassStudentDetailTable = ViewBindings.findChildViewById(rootView, id);
      if (tlActivityClassStudentDetailTable == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_student_detail_content;
      TextView tvActivityClassStudentDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassStudentDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_student_detail_submit;
      TextView tvActivityClassStudentDetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassStudentDetailSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityClassStudentDetailBinding((LinearLayout) rootView,
          ivActivityClassStudentDetailBack, rlActivityClassStudentDetailBack,
          tlActivityClassStudentDetailSubmit, tlActivityClassStudentDetailTable,
          tvActivityClassStudentDetailContent, tvActivityClassStudentDetailSubmit);
    }
    // A layout lacking the submit text gives "Missing required view with ID:
    // com.selrorex.VKID:id/tv_activity_class_student_detail_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
