/*
 * Looks up eight descendant views of the activity_resources_ai layout by id and keeps them,
 * together with the LinearLayout root, in final public fields. A caller either uses inflate, which
 * inflates the layout and passes the new tree to bind, or calls bind on a tree it already has.
 * bind checks the ids one after another and builds an instance only when every view is found;
 * otherwise it throws, naming the first id that was absent. After construction an instance never
 * changes which views it refers to.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityResourcesAiBinding implements ViewBinding {
  /**
   * Root of the bound tree, obtained in bind by casting the view it was given, so that view has to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flActivityResourcesAiOne;

  @NonNull
  public final FrameLayout flActivityResourcesAiTwo;

  @NonNull
  public final ImageView ivActivityResourcesAiLayout;

  @NonNull
  public final RelativeLayout rlActivityResourcesStudentDetailViewBackAi;

  @NonNull
  public final TextView tvActivityResourcesAiLayoutBefore;

  @NonNull
  public final TextView tvActivityResourcesAiLayoutSubtitle;

  @NonNull
  public final TextView tvActivityResourcesAiLayoutTitle;

  @NonNull
  public final TextView tvResourcesListTitleAi;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityResourcesAiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flActivityResourcesAiOne, @NonNull FrameLayout flActivityResourcesAiTwo,
      @NonNull ImageView ivActivityResourcesAiLayout,
      @NonNull RelativeLayout rlActivityResourcesStudentDetailViewBackAi,
      @NonNull TextView tvActivityResourcesAiLayoutBefore,
      @NonNull TextView tvActivityResourcesAiLayoutSubtitle,
      @NonNull TextView tvActivityResourcesAiLayoutTitle, @NonNull TextView tvResourcesListTitleAi) {
    this.rootView = rootView;
    this.flActivityResourcesAiOne = flActivityResourcesAiOne;
    this.flActivityResourcesAiTwo = flActivityResourcesAiTwo;
    this.ivActivityResourcesAiLayout = ivActivityResourcesAiLayout;
    this.rlActivityResourcesStudentDetailViewBackAi = rlActivityResourcesStudentDetailViewBackAi;
    this.tvActivityResourcesAiLayoutBefore = tvActivityResourcesAiLayoutBefore;
    this.tvActivityResourcesAiLayoutSubtitle = tvActivityResourcesAiLayoutSubtitle;
    this.tvActivityResourcesAiLayoutTitle = tvActivityResourcesAiLayoutTitle;
    this.tvResourcesListTitleAi = tvResourcesListTitleAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityResourcesAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters;
    // attachToRoot stays false so the call returns the layout's own top view rather than the
    // parent, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_resources_ai, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesAiBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break out of the labeled block the code below
    // can name the view that was not found.
    int id;
    missingId: {
      // Each lookup searches the root's descendants, and a null result breaks out at once, so
      // later ids are never checked. Example: if both fl_activity_resources_ai_two and
      // tv_resources_list_title_ai are absent, id still holds the first of them when the exception
      // is built.
      id = R.id.fl_activity_resources_ai_one;
      FrameLayout flActivityResourcesAiOne = ViewBindings.findChildViewById(rootView, id);
      if (flActivityResourcesAiOne == null) {
        break missingId;
      }

      id = R.id.fl_activity_resources_ai_two;
      FrameLayout flActivityResourcesAiTwo = ViewBindings.findChildViewById(rootView, id);
      if (flActivityResourcesAiTwo == null) {
        break missingId;
      }

      id = R.id.iv_activity_resources_ai_layout;
      ImageView ivActivityResourcesAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityResourcesAiLayout == null) {
        break missingId;
      }

      id = R.id.rl_activity_resources_student_detail_view_back_ai;
      RelativeLayout rlActivityResourcesStudentDetailViewBackAi = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityResourcesStudentDetailViewBackAi == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_layout_before;
      TextView tvActivityResourcesAiLayoutBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiLayoutBefore == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_layout_subtitle;
      TextView tvActivityResourcesAiLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_resources_ai_layout_title;
      TextView tvActivityResourcesAiLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityResourcesAiLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_resources_list_title_ai;
      TextView tvResourcesListTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesListTitleAi == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityResourcesAiBinding((LinearLayout) rootView, flActivityResourcesAiOne,
          flActivityResourcesAiTwo, ivActivityResourcesAiLayout,
          rlActivityResourcesStudentDetailViewBackAi, tvActivityResourcesAiLayoutBefore,
          tvActivityResourcesAiLayoutSubtitle, tvActivityResourcesAiLayoutTitle,
          tvResourcesListTitleAi);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either yields a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
