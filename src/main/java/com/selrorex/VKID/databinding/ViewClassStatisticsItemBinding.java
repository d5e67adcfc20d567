/*
 * Gives typed access to the LinearLayout root of the view_class_statistics_item resource and its
 * four TextView children. The inflate overloads build the tree and delegate to bind, which
 * resolves the four children in order and builds the holder only if every one is present.
 * Otherwise bind throws a NullPointerException naming the first absent ID. Callers read the public
 * final fields directly and reach the root through getRoot.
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

public final class ViewClassStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewClassStatisticsItem1;

  @NonNull
  public final TextView tvViewClassStatisticsItem2;

  @NonNull
  public final TextView tvViewClassStatisticsItem3;

  @NonNull
  public final TextView tvViewClassStatisticsItem4;

  /**
   * Private: only bind constructs instances, after confirming all four text views exist.
   */
  private ViewClassStatisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewClassStatisticsItem1, @NonNull TextView tvViewClassStatisticsItem2,
      @NonNull TextView tvViewClassStatisticsItem3, @NonNull TextView tvViewClassStatisticsItem4) {
    this.rootView = rootView;
    this.tvViewClassStatisticsItem1 = tvViewClassStatisticsItem1;
    this.tvViewClassStatisticsItem2 = tvViewClassStatisticsItem2;
    this.tvViewClassStatisticsItem3 = tvViewClassStatisticsItem3;
    this.tvViewClassStatisticsItem4 = tvViewClassStatisticsItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters. Attaching is a separate step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_class_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassStatisticsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // The four lookups run in numeric suffix order, 1 through 4. The first null exits the block
    // with id left at that child's ID. For example, if only item_3 is missing, items 1 and 2 are
    // found, item_3 breaks out, and item_4 is never searched.
    missingId: {
      id = R.id.tv_view_class_statistics_item_1;
      // Each result is cast to TextView on assignment. A view of another class under one of these
      // IDs throws ClassCastException rather than being reported as missing.
      TextView tvViewClassStatisticsItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewClassStatisticsItem1 == null) {
        break missingId;
      }

      id = R.id.tv_view_class_statistics_item_2;
      TextView tvViewClassStatisticsItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewClassStatisticsItem2 == null) {
        break missingId;
      }

      id = R.id.tv_view_class_statistics_item_3;
      TextView tvViewClassStatisticsItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewClassStatisticsItem3 == null) {
        break missingId;
      }

      id = R.id.tv_view_class_statistics_item_4;
      TextView tvViewClassStatisticsItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewClassStatisticsItem4 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new ViewClassStatisticsItemBinding((LinearLayout) rootView, tvViewClassStatisticsItem1,
          tvViewClassStatisticsItem2, tvViewClassStatisticsItem3, tvViewClassStatisticsItem4);
    }
    // The message is built only on the failure path, so a successful bind never touches resources
    // for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
