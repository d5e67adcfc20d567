/*
 * Gives typed access to the five required child views of the item_me_vip_list layout, whose root
 * is a LinearLayout. inflate builds the view tree and delegates to bind, which checks each child
 * in a fixed order. bind builds the binding only when every child is present; otherwise it throws
 * a NullPointerException with the resource name of the first id it could not find.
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

public final class ItemMeVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMeVip;

  @NonNull
  public final TextView meVipGrade;

  @NonNull
  public final View meVipListLine;

  @NonNull
  public final TextView meVipPackageName;

  @NonNull
  public final TextView meVipPeriod;

  private ItemMeVipListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMeVip,
      @NonNull TextView meVipGrade, @NonNull View meVipListLine, @NonNull TextView meVipPackageName,
      @NonNull TextView meVipPeriod) {
    this.rootView = rootView;
    this.llMeVip = llMeVip;
    this.meVipGrade = meVipGrade;
    this.meVipListLine = meVipListLine;
    this.meVipPackageName = meVipPackageName;
    this.meVipPeriod = meVipPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of the parent; attaching is
    // then done by hand, so bind still receives the root.
    View root = inflater.inflate(R.layout.item_me_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeVipListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported: if both me_vip_grade and me_vip_period are
    // missing, the message names me_vip_grade because it is checked first.
    missingId: {
      id = R.id.ll_me_vip;
      LinearLayout llMeVip = ViewBindings.findChildViewById(rootView, id);
      if (llMeVip == null) {
        break missingId;
      }

      id = R.id.me_vip_grade;
      TextView meVipGrade = ViewBindings.findChildViewById(rootView, id);
      if (meVipGrade == null) {
        break missingId;
      }

      id = R.id.me_vip_list_line;
      View meVipListLine = ViewBindings.findChildViewById(rootView, id);
      if (meVipListLine == null) {
        break missingId;
      }

      id = R.id.me_vip_package_name;
      TextView meVipPackageName = ViewBindings.findChildViewById(rootView, id);
      if (meVipPackageName == null) {
        break missingId;
      }

      id = R.id.me_vip_period;
      TextView meVipPeriod = ViewBindings.findChildViewById(rootView, id);
      if (meVipPeriod == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMeVipListBinding((LinearLayout) rootView, llMeVip, meVipGrade, meVipListLine,
          meVipPackageName, meVipPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
