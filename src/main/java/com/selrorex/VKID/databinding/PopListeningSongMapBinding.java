/*
 * Wraps the pop_listening_song_map layout so that code can reach its FrameLayout root and nine
 * views below it through typed fields instead of separate id lookups. The nine are two
 * LinearLayout panels, an ImageView, an ImageButton, a RelativeLayout, a LinearLayout, a SeekBar
 * and two TextViews. Both inflate overloads build the view tree and then hand it to bind, which
 * can also be called on its own with an inflated view. bind checks each view in a fixed order and
 * throws on the first one missing, so a returned object has no null fields.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class PopListeningSongMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final LinearLayout controlSeekBar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final RelativeLayout popMapFrameLayout;

  @NonNull
  public final LinearLayout popMapLinearLayout;

  /**
   * Refers to the root view itself, the same object getRoot() returns, not to a view found below
   * it.
   */
  @NonNull
  public final FrameLayout rlActivityFirst;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reachable only through bind, which supplies the arguments only once each lookup has succeeded.
   */
  private PopListeningSongMapBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout controlPanel, @NonNull LinearLayout controlSeekBar,
      @NonNull ImageView imageViewBack, @NonNull ImageButton playButton,
      @NonNull RelativeLayout popMapFrameLayout, @NonNull LinearLayout popMapLinearLayout,
      @NonNull FrameLayout rlActivityFirst, @NonNull SeekBar seekBar, @NonNull TextView tvProgress,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.controlPanel = controlPanel;
    this.controlSeekBar = controlSeekBar;
    this.imageViewBack = imageViewBack;
    this.playButton = playButton;
    this.popMapFrameLayout = popMapFrameLayout;
    this.popMapLinearLayout = popMapLinearLayout;
    this.rlActivityFirst = rlActivityFirst;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListeningSongMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root carries no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListeningSongMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so that the parent only supplies layout params and
    // the attach happens once below; a null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_listening_song_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a FrameLayout inflated from this layout; a different root class throws
   * ClassCastException at the cast, which runs only after the first six views are found.
   */
  @NonNull
  public static PopListeningSongMapBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check below jumps past the return to the code that throws.
    missingId: {
      id = R.id.controlPanel;
      // Only views below rootView are searched; a view holding this id but of another class fails
      // its cast on assignment.
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.controlSeekBar;
      LinearLayout controlSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (controlSeekBar == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.pop_map_frameLayout;
      RelativeLayout popMapFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (popMapFrameLayout == null) {
        break missingId;
      }

      id = R.id.pop_map_linearLayout;
      LinearLayout popMapLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (popMapLinearLayout == null) {
        break missingId;
      }

      // Cast instead of searched for, since the child search never returns the root itself.
      FrameLayout rlActivityFirst = (FrameLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root fills both the rootView and the
      // rlActivityFirst slot.
      return new PopListeningSongMapBinding((FrameLayout) rootView, controlPanel, controlSeekBar,
          imageViewBack, playButton, popMapFrameLayout, popMapLinearLayout, rlActivityFirst,
          seekBar, tvProgress, tvTotal);
    }
    // Only the break paths arrive here, with id left at the failed lookup: a layout lacking only
    // tv_total passes eight checks and arrives with id equal to R.id.tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
