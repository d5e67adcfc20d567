/*
 * Gives typed access to one item_student_chart_list row: a ShapeableImageView and four TextViews
 * held under a LinearLayout root. inflate creates the tree from that layout and hands the root to
 * bind. bind resolves the five children in a fixed order and stops at the first one it cannot
 * find. It then either returns a binding whose final fields point at those views or throws with
 * the missing ID's resource name. Code that fills the row reads the fields of the returned object,
 * so every lookup happens once, inside bind.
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

/**
 * view binding
 */
public final class ItemStudentChartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemStudentChartListIco;

  @NonNull
  public final TextView tvItemStudentChartListCompletion;

  @NonNull
  public final TextView tvItemStudentChartListCorrect;

  @NonNull
  public final TextView tvItemStudentChartListError;

  @NonNull
  public final TextView tvItemStudentChartListName;

  /**
   * Private so instances come only from bind, which guarantees every argument was found and is
   * non-null.
   */
  private ItemStudentChartListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivItemStudentChartListIco,
      @NonNull TextView tvItemStudentChartListCompletion,
      @NonNull TextView tvItemStudentChartListCorrect,
      @NonNull TextView tvItemStudentChartListError, @NonNull TextView tvItemStudentChartListName) {
    this.rootView = rootView;
    this.ivItemStudentChartListIco = ivItemStudentChartListIco;
    this.tvItemStudentChartListCompletion = tvItemStudentChartListCompletion;
    this.tvItemStudentChartListCorrect = tvItemStudentChartListCorrect;
    this.tvItemStudentChartListError = tvItemStudentChartListError;
    this.tvItemStudentChartListName = tvItemStudentChartListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentChartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and its root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater pick matching layout params without
    // adding the view. The explicit addView then honours attachToParent, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_student_chart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentChartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run icon, completion, correct, error, name. Whichever is first to return
    // null ends the block with id still set to its ID. For example, a layout missing only the
    // error TextView reports tv_item_student_chart_list_error.
    missingId: {
      id = R.id.iv_item_student_chart_list_ico;
      ShapeableImageView ivItemStudentChartListIco = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStudentChartListIco == null) {
        break missingId;
      }

      // Each of the four TextView lookups follows the same pattern: set id, search below rootView,
      // break on null.
      id = R.id.tv_item_student_chart_list_completion;
      TextView tvItemStudentChartListCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentChartListCompletion == null) {
        break missingId;
      }

      id = R.id.tv_item_student_chart_list_correct;
      TextView tvItemStudentChartListCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentChartListCorrect == null) {
        break missingId;
      }

      id = R.id.tv_item_student_chart_list_error;
      TextView tvItemStudentChartListError = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentChartListError == null) {
        break missingId;
      }

      id = R.id.tv_item_student_chart_list_name;
      TextView tvItemStudentChartListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudentChartListName == null) {
        break missingId;
      }

      // All five children were found by this point; the LinearLayout cast is the remaining
      // assumption about the layout.
      return new ItemStudentChartListBinding((LinearLayout) rootView, ivItemStudentChartListIco,
          tvItemStudentChartListCompletion, tvItemStudentChartListCorrect, tvItemStudentChartListError,
          tvItemStudentChartListName);
    }
    // Turns the numeric ID into its resource name so the thrown message identifies the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
