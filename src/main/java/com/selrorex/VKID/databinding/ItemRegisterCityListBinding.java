/*
 * Binds the item_register_city_list layout: a LinearLayout root and one required TextView. inflate
 * builds the row and calls bind, which looks the TextView up below the root and either builds the
 * binding or throws a NullPointerException naming the id.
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

public final class ItemRegisterCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemRegisterCityList;

  /**
   * Private, reached only from bind after the TextView lookup succeeded.
   */
  private ItemRegisterCityListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemRegisterCityList) {
    this.rootView = rootView;
    this.tvItemRegisterCityList = tvItemRegisterCityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is built without parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterCityListBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // If this id is absent the NullPointerException names it in full, e.g.
      // "com.selrorex.VKID:id/tv_item_register_city_list".
      id = R.id.tv_item_register_city_list;
      TextView tvItemRegisterCityList = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegisterCityList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException here.
      return new ItemRegisterCityListBinding((LinearLayout) rootView, tvItemRegisterCityList);
    }
    // Reached only when the lookup failed; getResourceName turns the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
