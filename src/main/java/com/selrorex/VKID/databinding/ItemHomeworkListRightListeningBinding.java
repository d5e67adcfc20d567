/*
 * Wraps one inflated item_homework_list_right_listening view tree, holding its LinearLayout root
 * and seven child views as typed fields so callers need no repeated id lookups. Callers either use
 * an inflate overload, which builds the tree and hands it to bind, or call bind directly on a tree
 * they already hold. bind resolves the seven ids in a fixed order and constructs the binding only
 * when all of them are found; otherwise it throws and names the first id that failed. Every field
 * is final, so a binding keeps pointing at the same views for its whole life.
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

import com.selrorex.VKID.R;

public final class ItemHomeworkListRightListeningBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot, whose return type narrows
   * ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHomeworkListRightListening;

  /**
   * Declared and looked up as a TextView, so the view under this id must be a TextView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView pbHomeworkListPbRightNumberListening;

  @NonNull
  public final TextView tvHomeworkListRightNumberListening;

  @NonNull
  public final TextView tvItemHomeworkListRightNameListening;

  @NonNull
  public final TextView tvItemHomeworkListRightNewListening;

  @NonNull
  public final TextView tvItemHomeworkListRightTimeListening;

  @NonNull
  public final TextView tvItemHomeworkListRightWeekListening;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemHomeworkListRightListeningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemHomeworkListRightListening,
      @NonNull TextView pbHomeworkListPbRightNumberListening,
      @NonNull TextView tvHomeworkListRightNumberListening,
      @NonNull TextView tvItemHomeworkListRightNameListening,
      @NonNull TextView tvItemHomeworkListRightNewListening,
      @NonNull TextView tvItemHomeworkListRightTimeListening,
      @NonNull TextView tvItemHomeworkListRightWeekListening) {
    this.rootView = rootView;
    this.ivItemHomeworkListRightListening = ivItemHomeworkListRightListening;
    this.pbHomeworkListPbRightNumberListening = pbHomeworkListPbRightNumberListening;
    this.tvHomeworkListRightNumberListening = tvHomeworkListRightNumberListening;
    this.tvItemHomeworkListRightNameListening = tvItemHomeworkListRightNameListening;
    this.tvItemHomeworkListRightNewListening = tvItemHomeworkListRightNewListening;
    this.tvItemHomeworkListRightTimeListening = tvItemHomeworkListRightTimeListening;
    this.tvItemHomeworkListRightWeekListening = tvItemHomeworkListRightWeekListening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the layout_ attributes
   * on the XML root are dropped; use the three-argument overload when the item will sit in a known
   * container.
   */
  @NonNull
  public static ItemHomeworkListRightListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because a true flag calls addView on
   * it.
   */
  @NonNull
  public static ItemHomeworkListRightListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than parent,
    // and parent only supplies LayoutParams; the optional addView below attaches the root exactly
    // once.
    View root = inflater.inflate(R.layout.item_homework_list_right_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout with these ids among its descendants; the root
   * itself is not searched, and the cast in the return throws ClassCastException for another root
   * type.
   */
  @NonNull
  public static ItemHomeworkListRightListeningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control falls to the
    // throw with id still set to that view; for example, if the first two lookups succeed and the
    // third fails, id is R.id.tv_homework_list_rightNumber_listening and the message names that
    // entry.
    missingId: {
      id = R.id.iv_item_homework_list_right_listening;
      ImageView ivItemHomeworkListRightListening = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeworkListRightListening == null) {
        break missingId;
      }

      id = R.id.pb_homework_list_pb_right_number_listening;
      TextView pbHomeworkListPbRightNumberListening = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeworkListPbRightNumberListening == null) {
        break missingId;
      }

      id = R.id.tv_homework_list_rightNumber_listening;
      TextView tvHomeworkListRightNumberListening = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkListRightNumberListening == null) {
        break missingId;
      }

      id = R.id.tv_item_homework_list_right_name_listening;
      TextView tvItemHomeworkListRightNameListening = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeworkListRightNameListening == null) {
        break missingId;
      }

      id = R.id.tv_item_homework_list_right_new_listening;
      TextView tvItemHomeworkListRightNewListening = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeworkListRightNewListening == null) {
        break missingId;
      }

      id = R.id.tv_item_homework_list_right_time_listening;
      TextView tvItemHomeworkListRightTimeListening = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeworkListRightTimeListening == null) {
        break missingId;
      }

      id = R.id.tv_item_homework_list_right_week_listening;
      TextView tvItemHomeworkListRightWeekListening = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeworkListRightWeekListening == null) {
        break missingId;
      }

      return new ItemHomeworkListRightListeningBinding((LinearLayout) rootView,
          ivItemHomeworkListRightListening, pbHomeworkListPbRightNumberListening,
          tvHomeworkListRightNumberListening, tvItemHomeworkListRightNameListening,
          tvItemHomeworkListRightNewListening, tvItemHomeworkListRightTimeListening,
          tvItemHomeworkListRightWeekListening);
    }
    // getResourceName yields the full name in package:type/entry form, so the message points at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
