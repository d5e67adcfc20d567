/*
 * Binds the item_me_class_list row layout: a LinearLayout root with three TextViews looked up by
 * id and kept as final fields. The inflate overloads inflate the layout and pass the result to
 * bind; bind alone constructs the object, and it fails with a NullPointerException naming the
 * first missing child rather than returning a partly filled binding.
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

public final class ItemMeClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMeClassListCode;

  @NonNull
  public final TextView tvItemMeClassListDeptName;

  @NonNull
  public final TextView tvItemMeClassListName;

  private ItemMeClassListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMeClassListCode, @NonNull TextView tvItemMeClassListDeptName,
      @NonNull TextView tvItemMeClassListName) {
    this.rootView = rootView;
    this.tvItemMeClassListCode = tvItemMeClassListCode;
    this.tvItemMeClassListDeptName = tvItemMeClassListDeptName;
    this.tvItemMeClassListName = tvItemMeClassListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeClassListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order: code, deptName, name. If both deptName and name are
    // absent, only deptName is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.tv_item_me_class_list_code;
      TextView tvItemMeClassListCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeClassListCode == null) {
        break missingId;
      }

      id = R.id.tv_item_me_class_list_deptName;
      TextView tvItemMeClassListDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeClassListDeptName == null) {
        break missingId;
      }

      id = R.id.tv_item_me_class_list_name;
      TextView tvItemMeClassListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeClassListName == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException after all
      // three lookups succeed.
      return new ItemMeClassListBinding((LinearLayout) rootView, tvItemMeClassListCode,
          tvItemMeClassListDeptName, tvItemMeClassListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
