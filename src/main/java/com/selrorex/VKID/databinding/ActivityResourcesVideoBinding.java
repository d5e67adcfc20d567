/*
 * Binds the activity_resources_video layout under a LinearLayout root, exposing a RelativeLayout,
 * a RecyclerView, a SmartRefreshLayout and a TextView as public final fields. Control runs from
 * inflate, which creates the tree, to bind, which checks each required child by ID. A binding is
 * constructed only when every lookup succeeds; otherwise bind throws with the missing view's
 * resource name. getRoot() returns the same view that bind was given.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrorex.VKID.R;

@SuppressWarnings("ALL")
public final class ActivityResourcesVideoBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a non-LinearLayout root throws ClassCastException at that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActivityResourcesStudentDetailViewBackVideo;

  @NonNull
  public final RecyclerView rvActivityResourcesVideo;

  @NonNull
  public final SmartRefreshLayout srlResourcesListVideo;

  @NonNull
  public final TextView tvResourcesListVideo;

  private ActivityResourcesVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivityResourcesStudentDetailViewBackVideo,
      @NonNull RecyclerView rvActivityResourcesVideo,
      @NonNull SmartRefreshLayout srlResourcesListVideo, @NonNull TextView tvResourcesListVideo) {
    this.rootView = rootView;
    this.rlActivityResourcesStudentDetailViewBackVideo = rlActivityResourcesStudentDetailViewBackVideo;
    this.rvActivityResourcesVideo = rvActivityResourcesVideo;
    this.srlResourcesListVideo = srlResourcesListVideo;
    this.tvResourcesListVideo = tvResourcesListVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no parent-specific layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the false flag makes inflate return the new
    // root, which bind then needs. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_resources_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesVideoBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces four separate throw sites: any null lookup breaks to the shared
    // error path with id still set to that view's ID. Order matters for the message; only the
    // first missing view is reported.
    missingId: {
      id = R.id.rl_activity_resources_student_detail_view_back_video;
      RelativeLayout rlActivityResourcesStudentDetailViewBackVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityResourcesStudentDetailViewBackVideo == null) {
        break missingId;
      }

      id = R.id.rv_activity_resources_video;
      RecyclerView rvActivityResourcesVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityResourcesVideo == null) {
        break missingId;
      }

      id = R.id.srl_resources_list_video;
      // The variable's type fixes what the generic lookup returns, so a view under this ID of
      // another class throws ClassCastException instead of being treated as missing.
      SmartRefreshLayout srlResourcesListVideo = ViewBindings.findChildViewById(rootView, id);
      if (srlResourcesListVideo == null) {
        break missingId;
      }

      id = R.id.tv_resources_list_video;
      TextView tvResourcesListVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesListVideo == null) {
        break missingId;
      }

      return new ActivityResourcesVideoBinding((LinearLayout) rootView,
          rlActivityResourcesStudentDetailViewBackVideo, rvActivityResourcesVideo,
          srlResourcesListVideo, tvResourcesListVideo);
    }
    // getResourceName converts the failing integer ID into its named form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
