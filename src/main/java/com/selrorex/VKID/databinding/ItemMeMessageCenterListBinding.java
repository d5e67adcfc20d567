/*
 * Binds the views of the item_me_message_center_list layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds nine required children below that root, casts each to its declared type and passes
 * them all to the private constructor. An instance therefore exists only when every child was
 * found; a missing one ends in a NullPointerException naming its id instead.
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

public final class ItemMeMessageCenterListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeMessageCenterArrow;

  @NonNull
  public final ImageView ivMeMessageCenterImage;

  @NonNull
  public final LinearLayout llMeMessageCenterHomeworkAlert;

  @NonNull
  public final LinearLayout llMeMessageCenterList;

  @NonNull
  public final LinearLayout llMeMessageCenterListRed;

  @NonNull
  public final View meMessageCenterLine;

  @NonNull
  public final TextView tvItemMeMessageCenterListNumber;

  @NonNull
  public final TextView tvMeMessageCenterAlertContext;

  @NonNull
  public final TextView tvMeMessageCenterAlertName;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a found view for every
   * field; the fields are final and assigned once here, so each stays non-null for the binding's
   * life.
   */
  private ItemMeMessageCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeMessageCenterArrow, @NonNull ImageView ivMeMessageCenterImage,
      @NonNull LinearLayout llMeMessageCenterHomeworkAlert,
      @NonNull LinearLayout llMeMessageCenterList, @NonNull LinearLayout llMeMessageCenterListRed,
      @NonNull View meMessageCenterLine, @NonNull TextView tvItemMeMessageCenterListNumber,
      @NonNull TextView tvMeMessageCenterAlertContext,
      @NonNull TextView tvMeMessageCenterAlertName) {
    this.rootView = rootView;
    this.ivMeMessageCenterArrow = ivMeMessageCenterArrow;
    this.ivMeMessageCenterImage = ivMeMessageCenterImage;
    this.llMeMessageCenterHomeworkAlert = llMeMessageCenterHomeworkAlert;
    this.llMeMessageCenterList = llMeMessageCenterList;
    this.llMeMessageCenterListRed = llMeMessageCenterListRed;
    this.meMessageCenterLine = meMessageCenterLine;
    this.tvItemMeMessageCenterListNumber = tvItemMeMessageCenterListNumber;
    this.tvMeMessageCenterAlertContext = tvMeMessageCenterAlertContext;
    this.tvMeMessageCenterAlertName = tvMeMessageCenterAlertName;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use layout
   * methods on the row without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind can work on it; a given parent still supplies the layout params the
    // root is built with. With attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_me_message_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMessageCenterListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_me_message_center_arrow;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches; the result is cast to ImageView at the
      // assignment, so a view of another class with this id throws ClassCastException rather than
      // the NullPointerException below.
      ImageView ivMeMessageCenterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMeMessageCenterArrow == null) {
        break missingId;
      }

      id = R.id.iv_me_message_center_image;
      ImageView ivMeMessageCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMeMessageCenterImage == null) {
        break missingId;
      }

      id = R.id.ll_me_message_center_homework_alert;
      LinearLayout llMeMessageCenterHomeworkAlert = ViewBindings.findChildViewById(rootView, id);
      if (llMeMessageCenterHomeworkAlert == null) {
        break missingId;
      }

      id = R.id.ll_me_message_center_list;
      LinearLayout llMeMessageCenterList = ViewBindings.findChildViewById(rootView, id);
      if (llMeMessageCenterList == null) {
        break missingId;
      }

      id = R.id.ll_me_message_center_list_red;
      LinearLayout llMeMessageCenterListRed = ViewBindings.findChildViewById(rootView, id);
      if (llMeMessageCenterListRed == null) {
        break missingId;
      }

      id = R.id.me_message_center_line;
      View meMessageCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (meMessageCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_item_me_message_center_list_number;
      TextView tvItemMeMessageCenterListNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeMessageCenterListNumber == null) {
        break missingId;
      }

      id = R.id.tv_me_message_center_alert_context;
      TextView tvMeMessageCenterAlertContext = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMessageCenterAlertContext == null) {
        break missingId;
      }

      id = R.id.tv_me_message_center_alert_name;
      TextView tvMeMessageCenterAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMessageCenterAlertName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose class is not
      // LinearLayout, such as a root taken from another layout.
      return new ItemMeMessageCenterListBinding((LinearLayout) rootView, ivMeMessageCenterArrow,
          ivMeMessageCenterImage, llMeMessageCenterHomeworkAlert, llMeMessageCenterList,
          llMeMessageCenterListRed, meMessageCenterLine, tvItemMeMessageCenterListNumber,
          tvMeMessageCenterAlertContext, tvMeMessageCenterAlertName);
    }
    // The message carries the full resource name, e.g.
    // "com.selrorex.VKID:id/iv_me_message_center_arrow", not the raw integer. Throwing rather than
    // returning null keeps bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
