/*
 * Wraps the medal_melist layout, whose root is a ConstraintLayout, and exposes two ImageViews, a
 * TextView and a RelativeLayout found inside it. inflate builds the tree and bind validates it.
 * bind resolves the four ids in order and returns a binding only when all are present, otherwise
 * throwing with the first missing view's name.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

/** A {@link ViewBinding} implementation for medal_melist.xml. */
public final class MedalMelistBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull private final ConstraintLayout rootView;

  /** The {@link ImageView} for {@code imgMedal}. */
  @NonNull
  public final ImageView imgMedal;

  /** The {@link TextView} for {@code imgNumber}. */
  @NonNull
  public final TextView imgNumber;

  /** The {@link ImageView} for {@code littleImg}. */
  @NonNull
  public final ImageView littleImg;

  /** The {@link RelativeLayout} for {@code rl_item_cont_parent}. */
  @NonNull
  public final RelativeLayout rlItemContParent;

  /**
   * Only bind creates instances, so each field always holds a view that was found.
   */
  private MedalMelistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMedal,
      @NonNull TextView imgNumber, @NonNull ImageView littleImg,
      @NonNull RelativeLayout rlItemContParent) {
    this.rootView = rootView;
    this.imgMedal = imgMedal;
    this.imgNumber = imgNumber;
    this.littleImg = littleImg;
    this.rlItemContParent = rlItemContParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root in its own type, unlike the LinearLayout roots of the
    // other item bindings.
    return rootView;
  }

  @NonNull
  public static MedalMelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalMelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which bind needs in
    // order to search its children.
    View root = inflater.inflate(R.layout.medal_melist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalMelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the error path after the block, so no partial binding is
    // ever returned.
    missingId: {
      id = R.id.imgMedal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.imgNumber;
      // Although its id reads like an image, this view is looked up and cast as a TextView, so the
      // layout must declare a TextView under that id.
      TextView imgNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber == null) {
        break missingId;
      }

      id = R.id.littleImg;
      ImageView littleImg = ViewBindings.findChildViewById(rootView, id);
      if (littleImg == null) {
        break missingId;
      }

      // The RelativeLayout is searched for under the root like the other views, so it may sit at
      // any depth below the root.
      id = R.id.rl_item_cont_parent;
      RelativeLayout rlItemContParent = ViewBindings.findChildViewById(rootView, id);
      if (rlItemContParent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new MedalMelistBinding((ConstraintLayout) rootView, imgMedal, imgNumber, littleImg,
          rlItemContParent);
    }
    // Example: if littleImg is absent, imgMedal and imgNumber were found, id holds littleImg, and
    // rl_item_cont_parent is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
