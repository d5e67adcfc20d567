/*
 * Binds the floating_video_window layout, giving typed access to nine child views, including an
 * ExoPlayer PlayerView inside a FrameLayout and several TextViews. The inflate overloads build the
 * hierarchy and pass it to bind. bind resolves each id in a fixed order and constructs the binding
 * only if none is absent. Otherwise it throws a NullPointerException naming the first id that was
 * not found. Once created, the object holds only these references and never changes.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selrorex.VKID.R;

public final class FloatingVideoWindowBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind's cast ensures it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doubleSpeedTip;

  @NonNull
  public final LinearLayout llVideoTitle;

  @NonNull
  public final TextView loadingTip;

  @NonNull
  public final FrameLayout playerRoom;

  /**
   * The view found under R.id.player_view must be an ExoPlayer PlayerView; if it has any other
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlFragmentTeacherHomeBack1;

  @NonNull
  public final RelativeLayout rlFragmentTeacherHomeVideoBack;

  @NonNull
  public final TextView slowTime;

  @NonNull
  public final TextView tvFragmentTeacherHomeVideoContent;

  /**
   * The arguments mirror the lookup order in bind. Several of them are TextViews, so swapping
   * positions would still compile while binding the wrong views.
   */
  private FloatingVideoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doubleSpeedTip, @NonNull LinearLayout llVideoTitle,
      @NonNull TextView loadingTip, @NonNull FrameLayout playerRoom,
      @NonNull PlayerView playerView, @NonNull RelativeLayout rlFragmentTeacherHomeBack1,
      @NonNull RelativeLayout rlFragmentTeacherHomeVideoBack, @NonNull TextView slowTime,
      @NonNull TextView tvFragmentTeacherHomeVideoContent) {
    this.rootView = rootView;
    this.doubleSpeedTip = doubleSpeedTip;
    this.llVideoTitle = llVideoTitle;
    this.loadingTip = loadingTip;
    this.playerRoom = playerRoom;
    this.playerView = playerView;
    this.rlFragmentTeacherHomeBack1 = rlFragmentTeacherHomeBack1;
    this.rlFragmentTeacherHomeVideoBack = rlFragmentTeacherHomeVideoBack;
    this.slowTime = slowTime;
    this.tvFragmentTeacherHomeVideoContent = tvFragmentTeacherHomeVideoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingVideoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingVideoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params that match the parent without
    // attaching it. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.floating_video_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingVideoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in source order, and the first one that returns null ends the search.
      id = R.id.double_speed_tip;
      TextView doubleSpeedTip = ViewBindings.findChildViewById(rootView, id);
      if (doubleSpeedTip == null) {
        break missingId;
      }

      id = R.id.ll_video_title;
      LinearLayout llVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTitle == null) {
        break missingId;
      }

      id = R.id.loading_tip;
      TextView loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.player_room;
      FrameLayout playerRoom = ViewBindings.findChildViewById(rootView, id);
      if (playerRoom == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The assigned type is checked when the lookup returns, so a view of another type under this
      // id throws instead of breaking out.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_fragment_teacher_home_back1;
      RelativeLayout rlFragmentTeacherHomeBack1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentTeacherHomeBack1 == null) {
        break missingId;
      }

      id = R.id.rl_fragment_teacher_home_video_back;
      RelativeLayout rlFragmentTeacherHomeVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentTeacherHomeVideoBack == null) {
        break missingId;
      }

      id = R.id.slow_time;
      TextView slowTime = ViewBindings.findChildViewById(rootView, id);
      if (slowTime == null) {
        break missingId;
      }

      id = R.id.tv_fragment_teacher_home_video_content;
      TextView tvFragmentTeacherHomeVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTeacherHomeVideoContent == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded; the cast expects a LinearLayout root.
      return new FloatingVideoWindowBinding((LinearLayout) rootView, doubleSpeedTip, llVideoTitle,
          loadingTip, playerRoom, playerView, rlFragmentTeacherHomeBack1,
          rlFragmentTeacherHomeVideoBack, slowTime, tvFragmentTeacherHomeVideoContent);
    }
    // id holds the lookup that failed. For example, if player_room is found but player_view is
    // not, the message names player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
