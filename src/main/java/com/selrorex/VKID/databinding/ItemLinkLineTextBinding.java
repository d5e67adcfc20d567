/*
 * Binds the item_link_line_text layout, a RelativeLayout root with one TextView, through inflate,
 * which creates the tree and passes it on, or through bind on an existing tree.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemLinkLineTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null, so the binding always refers to the TextView found when bind ran.
   */
  @NonNull
  public final TextView tvItemLinkLineText;

  private ItemLinkLineTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemLinkLineText) {
    this.rootView = rootView;
    this.tvItemLinkLineText = tvItemLinkLineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true calls addView on parent, so a null parent is allowed only with
   * false.
   */
  @NonNull
  public static ItemLinkLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the layout root; attaching,
    // if asked for, happens once in the next step.
    View root = inflater.inflate(R.layout.item_link_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkLineTextBinding bind(@NonNull View rootView) {
    // Searches below rootView only; the root view is not a candidate, so the id must sit on a
    // child.
    TextView tvItemLinkLineText = ViewBindings.findChildViewById(rootView, R.id.tv_item_link_line_text);
    if (tvItemLinkLineText == null) {
      // The message carries the full package:id/entry name of the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_link_line_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
    // after the lookup has succeeded.
    return new ItemLinkLineTextBinding((RelativeLayout) rootView, tvItemLinkLineText);
  }
}
