/*
 * Binds the item_me_message_center_detail_info_list layout, whose root is a LinearLayout, to three
 * child references: an ImageView, a nested LinearLayout and a TextView. Callers get an instance
 * from the inflate overloads, which inflate the layout and delegate to bind, or they call bind on
 * an existing tree. bind resolves the children in a fixed order and throws on the first missing
 * one, so a constructed binding always holds non-null views.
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

public final class ItemMeMessageCenterDetailInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeMessageCenterDetailImageInfo;

  /**
   * A LinearLayout inside the root, distinct from rootView; the assignment in bind casts to
   * LinearLayout, so the view at that id must be one.
   */
  @NonNull
  public final LinearLayout llMeMessageCenterDetailHomeworkAlert;

  @NonNull
  public final TextView tvMeMessageCenterDetailAlertContextInfo;

  private ItemMeMessageCenterDetailInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeMessageCenterDetailImageInfo,
      @NonNull LinearLayout llMeMessageCenterDetailHomeworkAlert,
      @NonNull TextView tvMeMessageCenterDetailAlertContextInfo) {
    this.rootView = rootView;
    this.ivMeMessageCenterDetailImageInfo = ivMeMessageCenterDetailImageInfo;
    this.llMeMessageCenterDetailHomeworkAlert = llMeMessageCenterDetailHomeworkAlert;
    this.tvMeMessageCenterDetailAlertContextInfo = tvMeMessageCenterDetailAlertContextInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMessageCenterDetailInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMessageCenterDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only contributes layout params; attaching happens
    // in the addView call, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_message_center_detail_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMessageCenterDetailInfoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break jumps to the throw it names the child
    // just searched; if the nested LinearLayout is absent, the message names
    // id/ll_me_message_center_detail_homework_alert and the TextView is never looked up.
    missingId: {
      id = R.id.iv_me_message_center_detail_image_info;
      ImageView ivMeMessageCenterDetailImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeMessageCenterDetailImageInfo == null) {
        break missingId;
      }

      id = R.id.ll_me_message_center_detail_homework_alert;
      LinearLayout llMeMessageCenterDetailHomeworkAlert = ViewBindings.findChildViewById(rootView, id);
      if (llMeMessageCenterDetailHomeworkAlert == null) {
        break missingId;
      }

      id = R.id.tv_me_message_center_detail_alert_context_info;
      TextView tvMeMessageCenterDetailAlertContextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMessageCenterDetailAlertContextInfo == null) {
        break missingId;
      }

      return new ItemMeMessageCenterDetailInfoListBinding((LinearLayout) rootView,
          ivMeMessageCenterDetailImageInfo, llMeMessageCenterDetailHomeworkAlert,
          tvMeMessageCenterDetailAlertContextInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
