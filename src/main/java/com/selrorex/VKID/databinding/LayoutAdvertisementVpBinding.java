/*
 * Binds the layout_advertisement_vp layout, a FrameLayout root holding a LinearLayout and a
 * ViewPager2, to typed fields. inflate creates the tree and passes it to bind. bind looks up both
 * children and returns a binding only when both exist; otherwise it throws naming the missing one.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.R;

/** A {@link ViewBinding} implementation for layout_advertisement_vp.xml. */
public final class LayoutAdvertisementVpBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull private final FrameLayout rootView;

  /** The {@link LinearLayout} for {@code ll_vp_layout_advertisement}. */
  @NonNull
  public final LinearLayout llVpLayoutAdvertisement;

  /** The {@link ViewPager2} for {@code vp_layout_advertisement}. */
  @NonNull
  public final ViewPager2 vpLayoutAdvertisement;

  /**
   * Private, so the two child fields are set only through bind after both lookups succeed.
   */
  private LayoutAdvertisementVpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llVpLayoutAdvertisement, @NonNull ViewPager2 vpLayoutAdvertisement) {
    this.rootView = rootView;
    this.llVpLayoutAdvertisement = llVpLayoutAdvertisement;
    this.vpLayoutAdvertisement = vpLayoutAdvertisement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Unlike most item bindings, the root here is a FrameLayout, so callers get that type back.
    return rootView;
  }

  @NonNull
  public static LayoutAdvertisementVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertisementVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the root is attached is up to the next
    // lines.
    View root = inflater.inflate(R.layout.layout_advertisement_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertisementVpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With two lookups, a break here means either the LinearLayout or the ViewPager2 was not
    // found.
    missingId: {
      id = R.id.ll_vp_layout_advertisement;
      LinearLayout llVpLayoutAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (llVpLayoutAdvertisement == null) {
        break missingId;
      }

      id = R.id.vp_layout_advertisement;
      ViewPager2 vpLayoutAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (vpLayoutAdvertisement == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutAdvertisementVpBinding((FrameLayout) rootView, llVpLayoutAdvertisement,
          vpLayoutAdvertisement);
    }
    // If only the ViewPager2 is missing, id holds vp_layout_advertisement and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
