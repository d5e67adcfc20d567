/*
 * Binds the item_homeworkc_create_unit_list layout, a LinearLayout root holding a RecyclerView and
 * a TextView, both exposed as final fields. Either inflate overload builds the tree and passes it
 * to bind, which looks up both ids and throws if either is absent, so any binding it returns
 * carries two non-null views.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemHomeworkcCreateUnitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; nothing in this class sets a layout manager or adapter on it, so
   * that must happen before the list can show items.
   */
  @NonNull
  public final RecyclerView itemHomeworkCreateList;

  @NonNull
  public final TextView tvItemHomeworkCreateListUnit;

  private ItemHomeworkcCreateUnitListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemHomeworkCreateList, @NonNull TextView tvItemHomeworkCreateListUnit) {
    this.rootView = rootView;
    this.itemHomeworkCreateList = itemHomeworkCreateList;
    this.tvItemHomeworkCreateListUnit = tvItemHomeworkCreateListUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkcCreateUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemHomeworkcCreateUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and parent only supplies
    // its LayoutParams; the addView below then attaches it once.
    View root = inflater.inflate(R.layout.item_homeworkc_create_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkcCreateUnitListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The RecyclerView is checked first, so if both ids are absent the error names
    // item_homework_create_list and the second lookup never runs.
    missingId: {
      id = R.id.item_homework_create_list;
      RecyclerView itemHomeworkCreateList = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeworkCreateList == null) {
        break missingId;
      }

      id = R.id.tv_item_homework_create_list_unit;
      TextView tvItemHomeworkCreateListUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeworkCreateListUnit == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; the two lookups do not check the root's
      // type.
      return new ItemHomeworkcCreateUnitListBinding((LinearLayout) rootView, itemHomeworkCreateList,
          tvItemHomeworkCreateListUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
