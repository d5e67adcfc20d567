/*
 * Gives typed access to the two TextViews of R.layout.view_item_agreement under a RelativeLayout
 * root. Either inflate overload ends in bind. bind finds both children by id, checking the
 * agreement text before the privacy text, and fails fast with the resource name of the first one
 * absent.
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

public final class ViewItemAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvViewItemAgreementAgreement;

  @NonNull
  public final TextView tvViewItemAgreementPrivacy;

  private ViewItemAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvViewItemAgreementAgreement, @NonNull TextView tvViewItemAgreementPrivacy) {
    this.rootView = rootView;
    this.tvViewItemAgreementAgreement = tvViewItemAgreementAgreement;
    this.tvViewItemAgreementPrivacy = tvViewItemAgreementPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it. The
    // parent may be null only when attachToParent is false, because addView is then skipped.
    View root = inflater.inflate(R.layout.view_item_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAgreementBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_view_item_agreement_agreement;
      TextView tvViewItemAgreementAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvViewItemAgreementAgreement == null) {
        break missingId;
      }

      id = R.id.tv_view_item_agreement_privacy;
      TextView tvViewItemAgreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvViewItemAgreementPrivacy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other class throws
      // ClassCastException instead of the missing-id error.
      return new ViewItemAgreementBinding((RelativeLayout) rootView, tvViewItemAgreementAgreement,
          tvViewItemAgreementPrivacy);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a readable id rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
