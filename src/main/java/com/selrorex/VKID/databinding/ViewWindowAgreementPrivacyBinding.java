/*
 * Binds view_window_agreement_privacy: a RelativeLayout root with a WebView, a LinearLayout, left
 * and right TextViews, and a plain View bound as columnLine. inflate builds the tree from that
 * layout, attaches it to parent on request, and passes the root to bind. bind looks up all five
 * children by ID and only then constructs the holder. A missing child surfaces as a
 * NullPointerException naming the resource. The fields are public and final, so callers reach the
 * views directly but cannot replace them.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewWindowAgreementPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any view class at
   * R.id.column_line satisfies the lookup.
   */
  @NonNull
  public final View columnLine;

  @NonNull
  public final LinearLayout llViewWindowAgreementPrivacy;

  @NonNull
  public final TextView tvViewWindowAgreementPrivacyLeft;

  @NonNull
  public final TextView tvViewWindowAgreementPrivacyRight;

  /**
   * Bound like any other child. bind applies no settings and loads no content into it.
   */
  @NonNull
  public final WebView wvViewWindowAgreementPrivacy;

  private ViewWindowAgreementPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull View columnLine, @NonNull LinearLayout llViewWindowAgreementPrivacy,
      @NonNull TextView tvViewWindowAgreementPrivacyLeft,
      @NonNull TextView tvViewWindowAgreementPrivacyRight,
      @NonNull WebView wvViewWindowAgreementPrivacy) {
    this.rootView = rootView;
    this.columnLine = columnLine;
    this.llViewWindowAgreementPrivacy = llViewWindowAgreementPrivacy;
    this.tvViewWindowAgreementPrivacyLeft = tvViewWindowAgreementPrivacyLeft;
    this.tvViewWindowAgreementPrivacyRight = tvViewWindowAgreementPrivacyRight;
    this.wvViewWindowAgreementPrivacy = wvViewWindowAgreementPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWindowAgreementPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowAgreementPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately through addView, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.view_window_agreement_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowAgreementPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The order is column_line, the LinearLayout, left, right, then the WebView, and the first
      // null stops the search. If only the WebView is missing, four lookups succeed before it is
      // reported.
      id = R.id.column_line;
      View columnLine = ViewBindings.findChildViewById(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      id = R.id.ll_view_window_agreement_privacy;
      LinearLayout llViewWindowAgreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llViewWindowAgreementPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_view_window_agreement_privacy_left;
      TextView tvViewWindowAgreementPrivacyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWindowAgreementPrivacyLeft == null) {
        break missingId;
      }

      id = R.id.tv_view_window_agreement_privacy_right;
      TextView tvViewWindowAgreementPrivacyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWindowAgreementPrivacyRight == null) {
        break missingId;
      }

      id = R.id.wv_view_window_agreement_privacy;
      WebView wvViewWindowAgreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wvViewWindowAgreementPrivacy == null) {
        break missingId;
      }

      return new ViewWindowAgreementPrivacyBinding((RelativeLayout) rootView, columnLine,
          llViewWindowAgreementPrivacy, tvViewWindowAgreementPrivacyLeft,
          tvViewWindowAgreementPrivacyRight, wvViewWindowAgreementPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
