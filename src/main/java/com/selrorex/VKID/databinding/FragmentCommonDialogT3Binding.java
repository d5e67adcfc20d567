/*
 * Binds the views of the fragment_common_dialog_t3 layout to typed fields. Both inflate overloads
 * build the tree from that layout and hand its root to bind. bind looks up eight required children
 * by id and, only if all are found, stores them with the root in final fields. Callers can also
 * call bind directly on a root inflated elsewhere, so every route ends in the same lookup and the
 * same failure when an id is absent. Once built, an instance holds fixed references and does no
 * further work.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentCommonDialogT3Binding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view passed to it to RelativeLayout and keeps that
   * same object, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor to a child found by bind. None can be
   * null, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final TextView btnFragmentCommonDialogT3Negative;

  @NonNull
  public final TextView btnFragmentCommonDialogT3Positive;

  @NonNull
  public final ImageView ivFragmentCommonDialogT3Close;

  @NonNull
  public final ImageView ivFragmentCommonDialogT3Cry;

  @NonNull
  public final ImageView ivFragmentCommonDialogT3Smile1;

  @NonNull
  public final ImageView ivFragmentCommonDialogT3Smile2;

  @NonNull
  public final TextView tvFragmentCommonDialogT3Content1;

  @NonNull
  public final TextView tvFragmentCommonDialogT3Content2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without checks.
   */
  private FragmentCommonDialogT3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFragmentCommonDialogT3Negative,
      @NonNull TextView btnFragmentCommonDialogT3Positive,
      @NonNull ImageView ivFragmentCommonDialogT3Close,
      @NonNull ImageView ivFragmentCommonDialogT3Cry,
      @NonNull ImageView ivFragmentCommonDialogT3Smile1,
      @NonNull ImageView ivFragmentCommonDialogT3Smile2,
      @NonNull TextView tvFragmentCommonDialogT3Content1,
      @NonNull TextView tvFragmentCommonDialogT3Content2) {
    this.rootView = rootView;
    this.btnFragmentCommonDialogT3Negative = btnFragmentCommonDialogT3Negative;
    this.btnFragmentCommonDialogT3Positive = btnFragmentCommonDialogT3Positive;
    this.ivFragmentCommonDialogT3Close = ivFragmentCommonDialogT3Close;
    this.ivFragmentCommonDialogT3Cry = ivFragmentCommonDialogT3Cry;
    this.ivFragmentCommonDialogT3Smile1 = ivFragmentCommonDialogT3Smile1;
    this.ivFragmentCommonDialogT3Smile2 = ivFragmentCommonDialogT3Smile2;
    this.tvFragmentCommonDialogT3Content1 = tvFragmentCommonDialogT3Content1;
    this.tvFragmentCommonDialogT3Content2 = tvFragmentCommonDialogT3Content2;
  }

  /**
   * Returns the root the binding was made from, typed as RelativeLayout rather than View so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument overload when a container is known.
   */
  @NonNull
  public static FragmentCommonDialogT3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogT3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is asked for, so root is the layout's
    // own top view, which is what bind casts, and parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_common_dialog_t3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one absent, so only one missing id
   * is reported per call. rootView must be a RelativeLayout, because it is cast without a check.
   */
  @NonNull
  public static FragmentCommonDialogT3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup being tried, so after a break it names the missing view and the
    // code after the block can report it.
    missingId: {
      id = R.id.btn_fragment_common_dialog_t3_negative;
      TextView btnFragmentCommonDialogT3Negative = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentCommonDialogT3Negative == null) {
        break missingId;
      }

      id = R.id.btn_fragment_common_dialog_t3_positive;
      TextView btnFragmentCommonDialogT3Positive = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentCommonDialogT3Positive == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t3_close;
      ImageView ivFragmentCommonDialogT3Close = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT3Close == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t3_cry;
      ImageView ivFragmentCommonDialogT3Cry = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT3Cry == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t3_smile1;
      ImageView ivFragmentCommonDialogT3Smile1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT3Smile1 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t3_smile2;
      ImageView ivFragmentCommonDialogT3Smile2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT3Smile2 == null) {
        break missingId;
      }

      id = R.id.tv_fragment_common_dialog_t3_content1;
      TextView tvFragmentCommonDialogT3Content1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCommonDialogT3Content1 == null) {
        break missingId;
      }

      id = R.id.tv_fragment_common_dialog_t3_content2;
      TextView tvFragmentCommonDialogT3Content2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCommonDialogT3Content2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentCommonDialogT3Binding((RelativeLayout) rootView,
          btnFragmentCommonDialogT3Negative, btnFragmentCommonDialogT3Positive,
          ivFragmentCommonDialogT3Close, ivFragmentCommonDialogT3Cry, ivFragmentCommonDialogT3Smile1,
          ivFragmentCommonDialogT3Smile2, tvFragmentCommonDialogT3Content1,
          tvFragmentCommonDialogT3Content2);
    }
    // Turns the numeric id into its full resource name. For example, a missing
    // tv_fragment_common_dialog_t3_content2 gives a message ending in
    // id/tv_fragment_common_dialog_t3_content2.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block and a layout that no longer
    // matches these fields fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
