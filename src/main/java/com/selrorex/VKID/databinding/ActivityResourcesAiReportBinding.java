/*
 * Binds the activity_resources_ai_report layout: nine descendant views (an image, a clickable-area
 * RelativeLayout, six TextViews and a WebView) are found by id and stored in final fields beside
 * the LinearLayout root. inflate creates the view tree and delegates to bind, while bind can also
 * be used on an existing tree. The lookups run in a fixed order and stop at the first id with no
 * matching view, which is then reported in a NullPointerException. Only a fully resolved set of
 * views ever reaches the private constructor, so every field of a returned instance is non-null.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityResourcesAiReportBinding implements ViewBinding {
  /**
   * Set only from the view handed to bind, cast to LinearLayout; getRoot returns this same object
   * on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityResourcesAiReportLayout;

  @NonNull
  public final RelativeLayout rlActivityResourcesAiReportBack;

  @NonNull
  public final TextView tvActivityResourcesAiReportAi;

  @NonNull
  public final TextView tvActivityResourcesAiReportBefore;

  @NonNull
  public final TextView tvActivityResourcesAiReportCount;

  @NonNull
  public final TextView tvActivityResourcesAiReportInteract;

  @NonNull
  public final TextView tvActivityResourcesAiReportSubtitle;

  @NonNull
  public final TextView tvActivityResourcesAiReportTitle;

  @NonNull
  public final WebView wvActivityResourcesAiReportKeypoint;

  /**
   * Receives views that bind has already resolved and null-checked; the constructor itself
   * performs no checks.
   */
  private ActivityResourcesAiReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityResourcesAiReportLayout,
      @NonNull RelativeLayout rlActivityResourcesAiReportBack,
      @NonNull TextView tvActivityResourcesAiReportAi,
      @NonNull TextView tvActivityResourcesAiReportBefore,
      @NonNull TextView tvActivityResourcesAiReportCount,
      @NonNull TextView tvActivityResourcesAiReportInteract,
      @NonNull TextView tvActivityResourcesAiReportSubtitle,
      @NonNull TextView tvActivityResourcesAiReportTitle,
      @NonNull WebView wvActivityResourcesAiReportKeypoint) {
    this.rootView = rootView;
    this.ivActivityResourcesAiReportLayout = ivActivityResourcesAiReportLayout;
    this.rlActivityResourcesAiReportBack = rlActivityResourcesAiReportBack;
    this.tvActivityResourcesAiReportAi = tvActivityResourcesAiReportAi;
    this.tvActivityResourcesAiReportBefore = tvActivityResourcesAiReportBefore;
    this.tvActivityResourcesAiReportCount = tvActivityResourcesAiReportCount;
    this.tvActivityResourcesAiReportInteract = tvActivityResourcesAiReportInteract;
    this.tvActivityResourcesAiReportSubtitle = tvActivityResourcesAiReportSubtitle;
    this.tvActivityResourcesAiReportTitle = tvActivityResourcesAiReportTitle;
    this.wvActivityResourcesAiReportKeypoint = wvActivityResourcesAiReportKeypoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, leaving the root
   * detached.
   */
  @NonNull
  public static ActivityResourcesAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the inflater returns the
    // inflated root itself; the parent still supplies layout parameters when it is not null.
    View root = inflater.inflate(R.layout.activity_resources_ai_report, parent, false);
    // With attachToParent true the parent is required, since addView is invoked on it without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesAiReportBinding bind(@NonNull View rootView) {
    // Outside the labeled block this variable tells which lookup failed; it is assigned before
    // every search.
    int id;
    missingId: {
      // Views are resolved in this order, and the first one that cannot be found ends the search
      // and decides the message below.
      id = R.id.iv_activity_resources_ai_report_layout;
      ImageView ivActivityResourcesAiReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityResourcesAiReportLayout == null) {
        break missingId;
      }

      id = R.id.rl_activity_resources_ai_report_back;
      RelativeLayout rlActivityResourcesAiReportBack = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityResourcesAiReportBack == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_report_ai;
      TextView tvActivityResourcesAiReportAi = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiReportAi == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_report_before;
      TextView tvActivityResourcesAiReportBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiReportBefore == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_report_count;
      TextView tvActivityResourcesAiReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiReportCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_report_interact;
      TextView tvActivityResourcesAiReportInteract = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiReportInteract == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_report_subtitle;
      TextView tvActivityResourcesAiReportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiReportSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_report_title;
      TextView tvActivityResourcesAiReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiReportTitle == null) {
        break missingId;
      }

      // Looked up like the other views; a layout without this WebView id fails here even if all
      // earlier views were found.
      id = R.id.wv_activity_resources_ai_report_keypoint;
      WebView wvActivityResourcesAiReportKeypoint = ViewBindings.findChildViewById(rootView, id);
      if (wvActivityResourcesAiReportKeypoint == null) {
        break missingId;
      }

      // Only reachable after all nine views were found; the root must also be a LinearLayout or
      // the cast throws.
      return new ActivityResourcesAiReportBinding((LinearLayout) rootView,
          ivActivityResourcesAiReportLayout, rlActivityResourcesAiReportBack,
          tvActivityResourcesAiReportAi, tvActivityResourcesAiReportBefore,
          tvActivityResourcesAiReportCount, tvActivityResourcesAiReportInteract,
          tvActivityResourcesAiReportSubtitle, tvActivityResourcesAiReportTitle,
          wvActivityResourcesAiReportKeypoint);
    }
    // Converts the last tried id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
