/*
 * Binds R.layout.view_item_star_book, exposing six ImageViews and a nested RelativeLayout as final
 * fields under a RelativeLayout root. Its ids, fields and lookup order match ViewItemStarBinding;
 * the layout it inflates differs. As a result, bind of either class accepts any RelativeLayout
 * root that holds these seven ids. Both inflate overloads call bind, which builds the holder only
 * after every child is found and otherwise throws with the first missing id.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewItemStarBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewItemStar1;

  @NonNull
  public final ImageView ivViewItemStar2;

  @NonNull
  public final ImageView ivViewItemStar3;

  @NonNull
  public final ImageView ivViewItemStar4;

  @NonNull
  public final ImageView ivViewItemStar5;

  @NonNull
  public final ImageView ivViewItemSunshine;

  @NonNull
  public final RelativeLayout rlViewLittleStar;

  /**
   * Fields are assigned in the order bind passes them. Since six parameters are ImageViews, a
   * swapped pair would compile yet wire the wrong views.
   */
  private ViewItemStarBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivViewItemStar1, @NonNull ImageView ivViewItemStar2,
      @NonNull ImageView ivViewItemStar3, @NonNull ImageView ivViewItemStar4,
      @NonNull ImageView ivViewItemStar5, @NonNull ImageView ivViewItemSunshine,
      @NonNull RelativeLayout rlViewLittleStar) {
    this.rootView = rootView;
    this.ivViewItemStar1 = ivViewItemStar1;
    this.ivViewItemStar2 = ivViewItemStar2;
    this.ivViewItemStar3 = ivViewItemStar3;
    this.ivViewItemStar4 = ivViewItemStar4;
    this.ivViewItemStar5 = ivViewItemStar5;
    this.ivViewItemSunshine = ivViewItemSunshine;
    this.rlViewLittleStar = rlViewLittleStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemStarBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemStarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params for the root. The
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_item_star_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemStarBookBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_view_item_star1;
      ImageView ivViewItemStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemStar1 == null) {
        break missingId;
      }

      id = R.id.iv_view_item_star2;
      ImageView ivViewItemStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemStar2 == null) {
        break missingId;
      }

      id = R.id.iv_view_item_star3;
      ImageView ivViewItemStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemStar3 == null) {
        break missingId;
      }

      // Lookups run top to bottom. With iv_view_item_star4 and iv_view_item_sunshine both missing,
      // the message cites iv_view_item_star4 only.
      id = R.id.iv_view_item_star4;
      ImageView ivViewItemStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemStar4 == null) {
        break missingId;
      }

      id = R.id.iv_view_item_star5;
      ImageView ivViewItemStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemStar5 == null) {
        break missingId;
      }

      id = R.id.iv_view_item_sunshine;
      ImageView ivViewItemSunshine = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemSunshine == null) {
        break missingId;
      }

      id = R.id.rl_view_little_star;
      RelativeLayout rlViewLittleStar = ViewBindings.findChildViewById(rootView, id);
      if (rlViewLittleStar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ViewItemStarBookBinding((RelativeLayout) rootView, ivViewItemStar1, ivViewItemStar2,
          ivViewItemStar3, ivViewItemStar4, ivViewItemStar5, ivViewItemSunshine, rlViewLittleStar);
    }
    // The id holds the value of the failed lookup, so the exception text shows that child's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
