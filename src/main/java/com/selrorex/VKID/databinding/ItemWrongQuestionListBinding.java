/*
 * Binds the LinearLayout root of the item_wrong_question_list layout to six child views: an arrow
 * ImageView, a nested RecyclerView and four TextViews. Callers get a binding either from an
 * inflate overload, which creates the tree, or from bind, which wraps a tree that already exists.
 * bind looks the children up in a fixed order and builds the object only when every one is
 * present. Otherwise it stops at the first gap and throws with that view's resource name.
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

import com.selrorex.VKID.R;

/** A {@link ViewBinding} implementation for item_wrong_question_list.xml. */
public final class ItemWrongQuestionListBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull private final LinearLayout rootView;

  /** The {@link ImageView} for {@code iv_item_wrong_question_list_arrow}. */
  @NonNull
  public final ImageView ivItemWrongQuestionListArrow;

  /** The {@link RecyclerView} for {@code rv_item_wrong_question_list}. */
  @NonNull
  public final RecyclerView rvItemWrongQuestionList;

  /** The {@link TextView} for {@code tv_item_wrong_question_list_allErrorNum}. */
  @NonNull
  public final TextView tvItemWrongQuestionListAllErrorNum;

  /** The {@link TextView} for {@code tv_item_wrong_question_list_correctTotal}. */
  @NonNull
  public final TextView tvItemWrongQuestionListCorrectTotal;

  /** The {@link TextView} for {@code tv_item_wrong_question_list_courseName}. */
  @NonNull
  public final TextView tvItemWrongQuestionListCourseName;

  /** The {@link TextView} for {@code tv_item_wrong_question_list_errorNum}. */
  @NonNull
  public final TextView tvItemWrongQuestionListErrorNum;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * succeeded.
   */
  private ItemWrongQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemWrongQuestionListArrow,
      @NonNull RecyclerView rvItemWrongQuestionList,
      @NonNull TextView tvItemWrongQuestionListAllErrorNum,
      @NonNull TextView tvItemWrongQuestionListCorrectTotal,
      @NonNull TextView tvItemWrongQuestionListCourseName,
      @NonNull TextView tvItemWrongQuestionListErrorNum) {
    this.rootView = rootView;
    this.ivItemWrongQuestionListArrow = ivItemWrongQuestionListArrow;
    this.rvItemWrongQuestionList = rvItemWrongQuestionList;
    this.tvItemWrongQuestionListAllErrorNum = tvItemWrongQuestionListAllErrorNum;
    this.tvItemWrongQuestionListCorrectTotal = tvItemWrongQuestionListCorrectTotal;
    this.tvItemWrongQuestionListCourseName = tvItemWrongQuestionListCourseName;
    this.tvItemWrongQuestionListErrorNum = tvItemWrongQuestionListErrorNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that sets no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attachment is decided separately by the
    // flag.
    View root = inflater.inflate(R.layout.item_wrong_question_list, parent, false);
    if (attachToParent) {
      // attachToParent is checked only after inflation, so a root added here is appended as the
      // parent's last child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any of the six null checks jump straight to the error path after it.
    missingId: {
      id = R.id.iv_item_wrong_question_list_arrow;
      ImageView ivItemWrongQuestionListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWrongQuestionListArrow == null) {
        break missingId;
      }

      id = R.id.rv_item_wrong_question_list;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment; a view
      // of another type under this id fails with ClassCastException rather than returning null.
      RecyclerView rvItemWrongQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemWrongQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_item_wrong_question_list_allErrorNum;
      TextView tvItemWrongQuestionListAllErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWrongQuestionListAllErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_item_wrong_question_list_correctTotal;
      TextView tvItemWrongQuestionListCorrectTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWrongQuestionListCorrectTotal == null) {
        break missingId;
      }

      // Example: if courseName is the missing view, the four lookups before it succeed, the break
      // leaves id set to tv_item_wrong_question_list_courseName, and errorNum is never searched
      // for.
      id = R.id.tv_item_wrong_question_list_courseName;
      TextView tvItemWrongQuestionListCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWrongQuestionListCourseName == null) {
        break missingId;
      }

      id = R.id.tv_item_wrong_question_list_errorNum;
      TextView tvItemWrongQuestionListErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWrongQuestionListErrorNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a missing child
      // is reported before a wrong root type.
      return new ItemWrongQuestionListBinding((LinearLayout) rootView, ivItemWrongQuestionListArrow,
          rvItemWrongQuestionList, tvItemWrongQuestionListAllErrorNum,
          tvItemWrongQuestionListCorrectTotal, tvItemWrongQuestionListCourseName,
          tvItemWrongQuestionListErrorNum);
    }
    // getResourceName turns the int id kept from the failed lookup into its readable
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
