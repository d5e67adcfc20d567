/*
 * Gives typed access to the seven views of the fragment_common_dialog_t2 layout. The two btn
 * fields are held as TextViews, alongside four ImageViews and one content TextView. inflate builds
 * the tree and passes it to bind. bind looks up each view by id in field order and either throws
 * naming the first absent one or builds a holder. getRoot returns that holder's RelativeLayout
 * root.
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

/**
 * Instances exist only after bind found every view, so all seven view fields and the root are
 * non-null and fixed.
 */
public final class FragmentCommonDialogT2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Negative and positive actions are typed as TextView, so callers get TextView methods on them,
   * not Button ones.
   */
  @NonNull
  public final TextView btnFragmentCommonDialogT2Negative;

  @NonNull
  public final TextView btnFragmentCommonDialogT2Positive;

  @NonNull
  public final ImageView ivFragmentCommonDialogT2Close;

  @NonNull
  public final ImageView ivFragmentCommonDialogT2Cry;

  @NonNull
  public final ImageView ivFragmentCommonDialogT2Smile1;

  @NonNull
  public final ImageView ivFragmentCommonDialogT2Smile2;

  @NonNull
  public final TextView tvFragmentCommonDialogT2Content;

  /**
   * Stores the references bind already null-checked; it creates and copies nothing.
   */
  private FragmentCommonDialogT2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFragmentCommonDialogT2Negative,
      @NonNull TextView btnFragmentCommonDialogT2Positive,
      @NonNull ImageView ivFragmentCommonDialogT2Close, @NonNull ImageView ivFragmentCommonDialogT2Cry,
      @NonNull ImageView ivFragmentCommonDialogT2Smile1,
      @NonNull ImageView ivFragmentCommonDialogT2Smile2,
      @NonNull TextView tvFragmentCommonDialogT2Content) {
    this.rootView = rootView;
    this.btnFragmentCommonDialogT2Negative = btnFragmentCommonDialogT2Negative;
    this.btnFragmentCommonDialogT2Positive = btnFragmentCommonDialogT2Positive;
    this.ivFragmentCommonDialogT2Close = ivFragmentCommonDialogT2Close;
    this.ivFragmentCommonDialogT2Cry = ivFragmentCommonDialogT2Cry;
    this.ivFragmentCommonDialogT2Smile1 = ivFragmentCommonDialogT2Smile1;
    this.ivFragmentCommonDialogT2Smile2 = ivFragmentCommonDialogT2Smile2;
    this.tvFragmentCommonDialogT2Content = tvFragmentCommonDialogT2Content;
  }

  /**
   * Lets code written against ViewBinding reach the root without knowing this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogT2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root unattached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogT2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; the parent, if any, only
    // shapes layout params.
    View root = inflater.inflate(R.layout.fragment_common_dialog_t2, parent, false);
    // Attaching by hand needs a non-null parent; true with null throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogT2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if the cry image is absent, the two buttons and the close image pass, the fourth
    // lookup breaks, and the remaining three are never searched.
    missingId: {
      id = R.id.btn_fragment_common_dialog_t2_negative;
      TextView btnFragmentCommonDialogT2Negative = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentCommonDialogT2Negative == null) {
        break missingId;
      }

      id = R.id.btn_fragment_common_dialog_t2_positive;
      TextView btnFragmentCommonDialogT2Positive = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentCommonDialogT2Positive == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t2_close;
      ImageView ivFragmentCommonDialogT2Close = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT2Close == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t2_cry;
      ImageView ivFragmentCommonDialogT2Cry = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT2Cry == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t2_smile1;
      ImageView ivFragmentCommonDialogT2Smile1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT2Smile1 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t2_smile2;
      ImageView ivFragmentCommonDialogT2Smile2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT2Smile2 == null) {
        break missingId;
      }

      id = R.id.tv_fragment_common_dialog_t2_content;
      TextView tvFragmentCommonDialogT2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCommonDialogT2Content == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new FragmentCommonDialogT2Binding((RelativeLayout) rootView,
          btnFragmentCommonDialogT2Negative, btnFragmentCommonDialogT2Positive,
          ivFragmentCommonDialogT2Close, ivFragmentCommonDialogT2Cry, ivFragmentCommonDialogT2Smile1,
          ivFragmentCommonDialogT2Smile2, tvFragmentCommonDialogT2Content);
    }
    // Resolves the failed id to its resource name, such as one ending in
    // id/iv_fragment_common_dialog_t2_cry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a half-bound holder from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
