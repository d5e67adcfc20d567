/*
 * Wraps the pop_listening_map layout in one object whose public fields give typed access to its
 * FrameLayout root and ten views below it: two LinearLayout panels, two ImageViews, an
 * ImageButton, a RelativeLayout, another LinearLayout, a SeekBar and two TextViews. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or pass a
 * view they already inflated straight to bind. bind looks the views up below the root in a fixed
 * order and throws on the first one absent, so any instance that exists holds every field
 * non-null.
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

public final class PopListeningMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final LinearLayout controlSeekBar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBackClose;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final RelativeLayout popMapFrameLayout;

  @NonNull
  public final LinearLayout popMapLinearLayout;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field and
   * getRoot() return one view.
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
   * Private so that instances come only from bind, after it has checked every view for null.
   */
  private PopListeningMapBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout controlPanel, @NonNull LinearLayout controlSeekBar,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewBackClose,
      @NonNull ImageButton playButton, @NonNull RelativeLayout popMapFrameLayout,
      @NonNull LinearLayout popMapLinearLayout, @NonNull FrameLayout rlActivityFirst,
      @NonNull SeekBar seekBar, @NonNull TextView tvProgress, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.controlPanel = controlPanel;
    this.controlSeekBar = controlSeekBar;
    this.imageViewBack = imageViewBack;
    this.imageViewBackClose = imageViewBackClose;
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
  public static PopListeningMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListeningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the next step, so the root is added at most once. With attachToParent
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_listening_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must have been inflated from this layout and must be a FrameLayout; the cast to
   * FrameLayout comes after the first six lookups, so a missing view among those is reported
   * before a wrong root type.
   */
  @NonNull
  public static PopListeningMapBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, landing on the exception
    // code below it.
    missingId: {
      id = R.id.controlPanel;
      // findChildViewById searches only the views below rootView and gives null when none has the
      // id; the result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException.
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

      id = R.id.image_view_back_close;
      ImageView imageViewBackClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackClose == null) {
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

      // Taken by a cast, not a lookup, because findChildViewById never matches rootView itself.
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

      // Reached only when all ten lookups succeeded; the root goes in twice, as rootView and as
      // rlActivityFirst.
      return new PopListeningMapBinding((FrameLayout) rootView, controlPanel, controlSeekBar,
          imageViewBack, imageViewBackClose, playButton, popMapFrameLayout, popMapLinearLayout,
          rlActivityFirst, seekBar, tvProgress, tvTotal);
    }
    // Reached only through a break, so id is the view that was not found, reported as a full name
    // such as "com.selrorex.VKID:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if controlPanel and controlSeekBar are found but image_view_back is not, the
    // third break leaves id at R.id.image_view_back and the message ends in that view's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
