/*
 * Binds the item_member layout: a LinearLayout root with one inner LinearLayout, a divider view
 * and three text views. inflate creates the views and calls bind, which looks each id up below the
 * given root. bind either returns a fully populated binding or throws a NullPointerException
 * naming the first absent id.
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

import com.selrorex.VKID.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the ids ll_me_vip and me_vip_list_line with ItemMeVipListBinding; each binding looks
   * ids up only below its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout llMeVip;

  @NonNull
  public final View meVipListLine;

  @NonNull
  public final TextView tvItemMemberGrade;

  @NonNull
  public final TextView tvItemMemberName;

  @NonNull
  public final TextView tvItemMemberTime;

  /**
   * Private; only bind creates instances, after every child was found.
   */
  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMeVip,
      @NonNull View meVipListLine, @NonNull TextView tvItemMemberGrade,
      @NonNull TextView tvItemMemberName, @NonNull TextView tvItemMemberTime) {
    this.rootView = rootView;
    this.llMeVip = llMeVip;
    this.meVipListLine = meVipListLine;
    this.tvItemMemberGrade = tvItemMemberGrade;
    this.tvItemMemberName = tvItemMemberName;
    this.tvItemMemberTime = tvItemMemberTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent: the row is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // If the root holds no child with this id, control jumps straight to the exception, skipping
      // the remaining four lookups.
      id = R.id.ll_me_vip;
      LinearLayout llMeVip = ViewBindings.findChildViewById(rootView, id);
      if (llMeVip == null) {
        break missingId;
      }

      id = R.id.me_vip_list_line;
      View meVipListLine = ViewBindings.findChildViewById(rootView, id);
      if (meVipListLine == null) {
        break missingId;
      }

      id = R.id.tv_item_member_grade;
      TextView tvItemMemberGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMemberGrade == null) {
        break missingId;
      }

      id = R.id.tv_item_member_name;
      TextView tvItemMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMemberName == null) {
        break missingId;
      }

      id = R.id.tv_item_member_time;
      TextView tvItemMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMemberTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another class throws
      // ClassCastException here, after all five children were already found.
      return new ItemMemberBinding((LinearLayout) rootView, llMeVip, meVipListLine,
          tvItemMemberGrade, tvItemMemberName, tvItemMemberTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
