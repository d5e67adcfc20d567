/*
 * Holds typed, final references to the views of the activity_home_page_new layout. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up four required child views by id in a fixed order. It builds
 * the holder only if all four are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class ActivityHomePageNewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to FrameLayout only after all four
   * lookups succeed, so a root of another type fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlActivityHomePageNewBanner;

  @NonNull
  public final RecyclerView rvHomeNewMiddle;

  @NonNull
  public final ShapeableImageView sivActivityHomePageNewBanner;

  @NonNull
  public final ImageView viewQuestionnaireFloat;

  private ActivityHomePageNewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlActivityHomePageNewBanner, @NonNull RecyclerView rvHomeNewMiddle,
      @NonNull ShapeableImageView sivActivityHomePageNewBanner,
      @NonNull ImageView viewQuestionnaireFloat) {
    this.rootView = rootView;
    this.rlActivityHomePageNewBanner = rlActivityHomePageNewBanner;
    this.rvHomeNewMiddle = rvHomeNewMiddle;
    this.sivActivityHomePageNewBanner = sivActivityHomePageNewBanner;
    this.viewQuestionnaireFloat = viewQuestionnaireFloat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can supply layout params, and attaching is done
   * afterwards with addView. A true attachToParent with a null parent therefore fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that failed, so the message names the
    // first missing view. If only rv_home_new_middle is absent, the banner layout passes, the
    // break happens on the second check and the last two ids are never looked up.
    missingId: {
      id = R.id.rl_activity_home_page_new_banner;
      RelativeLayout rlActivityHomePageNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityHomePageNewBanner == null) {
        break missingId;
      }

      id = R.id.rv_home_new_middle;
      RecyclerView rvHomeNewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNewMiddle == null) {
        break missingId;
      }

      id = R.id.siv_activity_home_page_new_banner;
      ShapeableImageView sivActivityHomePageNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (sivActivityHomePageNewBanner == null) {
        break missingId;
      }

      id = R.id.view_questionnaire_float;
      ImageView viewQuestionnaireFloat = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionnaireFloat == null) {
        break missingId;
      }

      return new ActivityHomePageNewBinding((FrameLayout) rootView, rlActivityHomePageNewBanner,
          rvHomeNewMiddle, sivActivityHomePageNewBanner, viewQuestionnaireFloat);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
