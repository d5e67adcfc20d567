/*
 * Binds the AI web view screen, whose root is a RelativeLayout, to typed references. These are a
 * WebView, a play image, three star images, a sunshine image, a title-bar back image with its
 * RelativeLayout, and a RelativeLayout whose id contains little_star. inflate builds the tree from
 * R.layout.activity_student_web_view_ai and passes it to bind. bind resolves nine child ids in
 * declaration order and stops at the first one it cannot find.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityStudentWebViewAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActivityStudentWebViewAiPlay;

  @NonNull
  public final ImageView ivViewItemStar1Ai;

  @NonNull
  public final ImageView ivViewItemStar2Ai;

  @NonNull
  public final ImageView ivViewItemStar3Ai;

  @NonNull
  public final ImageView ivViewItemSunshineAi;

  @NonNull
  public final ImageView ivViewTitleBarBackViewAi;

  @NonNull
  public final RelativeLayout reViewTitleBarBackViewAi;

  @NonNull
  public final RelativeLayout rlViewLittleStarAi;

  @NonNull
  public final WebView wvWebviewStudentAi;

  /**
   * Private, so only bind creates instances. Six ImageView parameters come in a row, so their
   * order must match bind's call exactly; a swap still compiles but crosses the fields.
   */
  private ActivityStudentWebViewAiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActivityStudentWebViewAiPlay, @NonNull ImageView ivViewItemStar1Ai,
      @NonNull ImageView ivViewItemStar2Ai, @NonNull ImageView ivViewItemStar3Ai,
      @NonNull ImageView ivViewItemSunshineAi, @NonNull ImageView ivViewTitleBarBackViewAi,
      @NonNull RelativeLayout reViewTitleBarBackViewAi, @NonNull RelativeLayout rlViewLittleStarAi,
      @NonNull WebView wvWebviewStudentAi) {
    this.rootView = rootView;
    this.ivActivityStudentWebViewAiPlay = ivActivityStudentWebViewAiPlay;
    this.ivViewItemStar1Ai = ivViewItemStar1Ai;
    this.ivViewItemStar2Ai = ivViewItemStar2Ai;
    this.ivViewItemStar3Ai = ivViewItemStar3Ai;
    this.ivViewItemSunshineAi = ivViewItemSunshineAi;
    this.ivViewTitleBarBackViewAi = ivViewTitleBarBackViewAi;
    this.reViewTitleBarBackViewAi = reViewTitleBarBackViewAi;
    this.rlViewLittleStarAi = rlViewLittleStarAi;
    this.wvWebviewStudentAi = wvWebviewStudentAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentWebViewAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params, and the root stays unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentWebViewAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind to search
    // rather than parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_student_web_view_ai, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentWebViewAiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves the failing id in it. For example, if only
    // iv_view_item_star2_ai is absent, the play and star1 lookups succeed, then id becomes that
    // star's id and the block is left.
    missingId: {
      id = R.id.iv_activity_student_web_view_ai_play;
      ImageView ivActivityStudentWebViewAiPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityStudentWebViewAiPlay == null) {
        break missingId;
      }

      id = R.id.iv_view_item_star1_ai;
      // The three star images share a type, so only their ids tell them apart; each must resolve
      // to an ImageView or a subclass, or the assignment throws ClassCastException.
      ImageView ivViewItemStar1Ai = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemStar1Ai == null) {
        break missingId;
      }

      id = R.id.iv_view_item_star2_ai;
      ImageView ivViewItemStar2Ai = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemStar2Ai == null) {
        break missingId;
      }

      id = R.id.iv_view_item_star3_ai;
      ImageView ivViewItemStar3Ai = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemStar3Ai == null) {
        break missingId;
      }

      id = R.id.iv_view_item_sunshine_ai;
      ImageView ivViewItemSunshineAi = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItemSunshineAi == null) {
        break missingId;
      }

      id = R.id.iv_view_title_bar_back_view_ai;
      ImageView ivViewTitleBarBackViewAi = ViewBindings.findChildViewById(rootView, id);
      if (ivViewTitleBarBackViewAi == null) {
        break missingId;
      }

      id = R.id.re_view_title_bar_back_view_ai;
      RelativeLayout reViewTitleBarBackViewAi = ViewBindings.findChildViewById(rootView, id);
      if (reViewTitleBarBackViewAi == null) {
        break missingId;
      }

      id = R.id.rl_view_little_star_ai;
      RelativeLayout rlViewLittleStarAi = ViewBindings.findChildViewById(rootView, id);
      if (rlViewLittleStarAi == null) {
        break missingId;
      }

      id = R.id.wv_webview_student_ai;
      // The WebView is looked up last, after all eight other views have been found.
      WebView wvWebviewStudentAi = ViewBindings.findChildViewById(rootView, id);
      if (wvWebviewStudentAi == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here
      // instead of the exception below.
      return new ActivityStudentWebViewAiBinding((RelativeLayout) rootView,
          ivActivityStudentWebViewAiPlay, ivViewItemStar1Ai, ivViewItemStar2Ai, ivViewItemStar3Ai,
          ivViewItemSunshineAi, ivViewTitleBarBackViewAi, reViewTitleBarBackViewAi,
          rlViewLittleStarAi, wvWebviewStudentAi);
    }
    // Reached only through a break; getResourceName turns id into package:type/entry text naming
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
