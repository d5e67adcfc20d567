/*
 * Holds the nine child views of an item_me_message_center_detail_list row, whose root is a
 * LinearLayout: two ImageViews, three nested LinearLayouts, a plain View and three TextViews, each
 * exposed as a final field. The inflate overloads inflate that layout and pass it to bind, which
 * finds every child by id in a fixed order before calling the private constructor. The first child
 * not found ends bind with a NullPointerException that names its resource, so a returned binding
 * never holds a null reference and callers need no null checks on its fields.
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

public final class ItemMeMessageCenterDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeMessageCenterDetailArrow;

  @NonNull
  public final ImageView ivMeMessageCenterDetailImage;

  @NonNull
  public final LinearLayout llMeMessageCenterDetailHomeworkAlert;

  @NonNull
  public final LinearLayout llMeMessageCenterListRed;

  @NonNull
  public final LinearLayout llMeMessageDetailCenter;

  /**
   * Typed only as View, so whatever view class the layout places at me_message_center_detail_line
   * passes the cast in bind; callers who need a subclass method must cast it themselves.
   */
  @NonNull
  public final View meMessageCenterDetailLine;

  @NonNull
  public final TextView tvItemMeMessageCenterListNumber;

  @NonNull
  public final TextView tvMeMessageCenterAlertDetailName;

  @NonNull
  public final TextView tvMeMessageCenterDetailAlertContext;

  /**
   * Private, and called only from bind after all nine lookups have succeeded. Arguments are
   * positional and several share a type, so swapping two LinearLayouts or two TextViews in the
   * call in bind would still compile and bind the wrong views.
   */
  private ItemMeMessageCenterDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeMessageCenterDetailArrow,
      @NonNull ImageView ivMeMessageCenterDetailImage,
      @NonNull LinearLayout llMeMessageCenterDetailHomeworkAlert,
      @NonNull LinearLayout llMeMessageCenterListRed,
      @NonNull LinearLayout llMeMessageDetailCenter, @NonNull View meMessageCenterDetailLine,
      @NonNull TextView tvItemMeMessageCenterListNumber,
      @NonNull TextView tvMeMessageCenterAlertDetailName,
      @NonNull TextView tvMeMessageCenterDetailAlertContext) {
    this.rootView = rootView;
    this.ivMeMessageCenterDetailArrow = ivMeMessageCenterDetailArrow;
    this.ivMeMessageCenterDetailImage = ivMeMessageCenterDetailImage;
    this.llMeMessageCenterDetailHomeworkAlert = llMeMessageCenterDetailHomeworkAlert;
    this.llMeMessageCenterListRed = llMeMessageCenterListRed;
    this.llMeMessageDetailCenter = llMeMessageDetailCenter;
    this.meMessageCenterDetailLine = meMessageCenterDetailLine;
    this.tvItemMeMessageCenterListNumber = tvItemMeMessageCenterListNumber;
    this.tvMeMessageCenterAlertDetailName = tvMeMessageCenterAlertDetailName;
    this.tvMeMessageCenterDetailAlertContext = tvMeMessageCenterDetailAlertContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMessageCenterDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMessageCenterDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the explicit
    // addView does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_message_center_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMessageCenterDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break carries the failing id to the throw below. The
    // check order decides which name is reported when several are missing: with both
    // ll_me_message_center_list_red and tv_me_message_center_alert_detail_name absent, only
    // list_red is named, because the break at its check skips the remaining lookups.
    missingId: {
      id = R.id.iv_me_message_center_detail_arrow;
      ImageView ivMeMessageCenterDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMeMessageCenterDetailArrow == null) {
        break missingId;
      }

      id = R.id.iv_me_message_center_detail_image;
      ImageView ivMeMessageCenterDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMeMessageCenterDetailImage == null) {
        break missingId;
      }

      id = R.id.ll_me_message_center_detail_homework_alert;
      LinearLayout llMeMessageCenterDetailHomeworkAlert = ViewBindings.findChildViewById(rootView, id);
      if (llMeMessageCenterDetailHomeworkAlert == null) {
        break missingId;
      }

      id = R.id.ll_me_message_center_list_red;
      LinearLayout llMeMessageCenterListRed = ViewBindings.findChildViewById(rootView, id);
      if (llMeMessageCenterListRed == null) {
        break missingId;
      }

      id = R.id.ll_me_message_detail_center;
      LinearLayout llMeMessageDetailCenter = ViewBindings.findChildViewById(rootView, id);
      if (llMeMessageDetailCenter == null) {
        break missingId;
      }

      id = R.id.me_message_center_detail_line;
      View meMessageCenterDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (meMessageCenterDetailLine == null) {
        break missingId;
      }

      id = R.id.tv_item_me_message_center_list_number;
      TextView tvItemMeMessageCenterListNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeMessageCenterListNumber == null) {
        break missingId;
      }

      id = R.id.tv_me_message_center_alert_detail_name;
      TextView tvMeMessageCenterAlertDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMessageCenterAlertDetailName == null) {
        break missingId;
      }

      id = R.id.tv_me_message_center_detail_alert_context;
      TextView tvMeMessageCenterDetailAlertContext = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMessageCenterDetailAlertContext == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root of another class throws ClassCastException
      // here, after all nine children were found.
      return new ItemMeMessageCenterDetailListBinding((LinearLayout) rootView,
          ivMeMessageCenterDetailArrow, ivMeMessageCenterDetailImage,
          llMeMessageCenterDetailHomeworkAlert, llMeMessageCenterListRed,
          llMeMessageDetailCenter, meMessageCenterDetailLine, tvItemMeMessageCenterListNumber,
          tvMeMessageCenterAlertDetailName, tvMeMessageCenterDetailAlertContext);
    }
    // getResourceName yields the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
