/*
 * Maps the floating_dub_window_h layout onto a binding with eleven typed child views: seven
 * ImageViews, two RelativeLayouts and one TextView. The two inflate overloads build the view
 * hierarchy, and bind does the actual wiring. bind searches for each id in turn, and every lookup
 * has to succeed before the private constructor runs. When a view is absent, the search breaks out
 * to a single exit that throws a NullPointerException carrying that view's resource name. A
 * binding obtained this way has no null fields, and it holds no state besides the view references.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FloatingDubWindowHBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExercisesType7VoiceLeft;

  @NonNull
  public final ImageView ivExercisesType7VoiceMiddle;

  @NonNull
  public final ImageView ivExercisesType7VoiceMiddleGray;

  @NonNull
  public final ImageView ivExercisesType7VoiceMiddlePlay;

  @NonNull
  public final ImageView ivExercisesType7VoicePlayLeft;

  @NonNull
  public final ImageView ivExercisesType7VoiceRight;

  @NonNull
  public final ImageView ivExercisesType7VoiceRight2;

  @NonNull
  public final ImageView ivTeacherDub;

  @NonNull
  public final RelativeLayout rlExercisesType7VoiceRight;

  @NonNull
  public final RelativeLayout rlFragmentTeacherHomeDubBack;

  /**
   * Filled from R.id.textView; like every other field, it is never null once bind has returned.
   */
  @NonNull
  public final TextView textView;

  /**
   * The arguments follow the same order as the lookups in bind. Because all of them are views,
   * reordering the parameters would still compile but could assign the wrong view whenever two
   * neighbours share a type.
   */
  private FloatingDubWindowHBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExercisesType7VoiceLeft,
      @NonNull ImageView ivExercisesType7VoiceMiddle,
      @NonNull ImageView ivExercisesType7VoiceMiddleGray,
      @NonNull ImageView ivExercisesType7VoiceMiddlePlay,
      @NonNull ImageView ivExercisesType7VoicePlayLeft,
      @NonNull ImageView ivExercisesType7VoiceRight, @NonNull ImageView ivExercisesType7VoiceRight2,
      @NonNull ImageView ivTeacherDub, @NonNull RelativeLayout rlExercisesType7VoiceRight,
      @NonNull RelativeLayout rlFragmentTeacherHomeDubBack, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivExercisesType7VoiceLeft = ivExercisesType7VoiceLeft;
    this.ivExercisesType7VoiceMiddle = ivExercisesType7VoiceMiddle;
    this.ivExercisesType7VoiceMiddleGray = ivExercisesType7VoiceMiddleGray;
    this.ivExercisesType7VoiceMiddlePlay = ivExercisesType7VoiceMiddlePlay;
    this.ivExercisesType7VoicePlayLeft = ivExercisesType7VoicePlayLeft;
    this.ivExercisesType7VoiceRight = ivExercisesType7VoiceRight;
    this.ivExercisesType7VoiceRight2 = ivExercisesType7VoiceRight2;
    this.ivTeacherDub = ivTeacherDub;
    this.rlExercisesType7VoiceRight = rlExercisesType7VoiceRight;
    this.rlFragmentTeacherHomeDubBack = rlFragmentTeacherHomeDubBack;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingDubWindowHBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached and with no parent, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingDubWindowHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and attachment is done separately
    // on the next line. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.floating_dub_window_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingDubWindowHBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches beneath rootView. If the view found under an id has a different type,
      // the assignment throws ClassCastException instead of breaking out of the block.
      id = R.id.iv_exercises_type7_voice_left;
      ImageView ivExercisesType7VoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesType7VoiceLeft == null) {
        break missingId;
      }

      id = R.id.iv_exercises_type7_voice_middle;
      ImageView ivExercisesType7VoiceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesType7VoiceMiddle == null) {
        break missingId;
      }

      id = R.id.iv_exercises_type7_voice_middle_gray;
      ImageView ivExercisesType7VoiceMiddleGray = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesType7VoiceMiddleGray == null) {
        break missingId;
      }

      id = R.id.iv_exercises_type7_voice_middle_play;
      ImageView ivExercisesType7VoiceMiddlePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesType7VoiceMiddlePlay == null) {
        break missingId;
      }

      id = R.id.iv_exercises_type7_voice_play_left;
      ImageView ivExercisesType7VoicePlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesType7VoicePlayLeft == null) {
        break missingId;
      }

      id = R.id.iv_exercises_type7_voice_right;
      ImageView ivExercisesType7VoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesType7VoiceRight == null) {
        break missingId;
      }

      id = R.id.iv_exercises_type7_voice_right2;
      ImageView ivExercisesType7VoiceRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesType7VoiceRight2 == null) {
        break missingId;
      }

      id = R.id.iv_teacher_dub;
      ImageView ivTeacherDub = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherDub == null) {
        break missingId;
      }

      id = R.id.rl_exercises_type7_voice_right;
      RelativeLayout rlExercisesType7VoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (rlExercisesType7VoiceRight == null) {
        break missingId;
      }

      id = R.id.rl_fragment_teacher_home_dub_back;
      RelativeLayout rlFragmentTeacherHomeDubBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentTeacherHomeDubBack == null) {
        break missingId;
      }

      // This is the last of eleven checks, and construction happens only after all of them have
      // passed.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FloatingDubWindowHBinding((LinearLayout) rootView, ivExercisesType7VoiceLeft,
          ivExercisesType7VoiceMiddle, ivExercisesType7VoiceMiddleGray,
          ivExercisesType7VoiceMiddlePlay, ivExercisesType7VoicePlayLeft, ivExercisesType7VoiceRight,
          ivExercisesType7VoiceRight2, ivTeacherDub, rlExercisesType7VoiceRight,
          rlFragmentTeacherHomeDubBack, textView);
    }
    // id keeps the value of the lookup that broke out of the block. For example, if the first
    // seven ImageViews are found but iv_teacher_dub is not, the exception names iv_teacher_dub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
