/*
 * Maps the floating_dub_window_ver layout onto a binding that exposes eleven required child views
 * as final fields. The inflate overloads create the hierarchy and pass its root to bind. bind runs
 * a chain of lookups inside a labeled block: any lookup that returns null jumps straight to the
 * exit, which throws a NullPointerException with that view's resource name. Only a chain with no
 * failures reaches the constructor, so a returned binding never holds a null reference. The object
 * is otherwise stateless.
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

public final class FloatingDubWindowVerBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as a LinearLayout; bind's cast is what guarantees that type.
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
   * Bound from R.id.textView. Because bind refuses to build the object when any view is missing,
   * callers can use this field without a null check.
   */
  @NonNull
  public final TextView textView;

  /**
   * Called only by bind, and only after all eleven lookups have succeeded.
   */
  private FloatingDubWindowVerBinding(@NonNull LinearLayout rootView,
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
  public static FloatingDubWindowVerBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached, parentless variant: with no parent, the root's layout_ attributes yield no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingDubWindowVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root parent-derived layout
    // params. The addView below then attaches it, which fails if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.floating_dub_window_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingDubWindowVerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these blocks decides which id gets reported when several views are absent,
      // because the first failure wins.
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

      // Like the other lookups, this one throws ClassCastException rather than breaking out if the
      // view under this id has a different type.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a LinearLayout.
      return new FloatingDubWindowVerBinding((LinearLayout) rootView, ivExercisesType7VoiceLeft,
          ivExercisesType7VoiceMiddle, ivExercisesType7VoiceMiddleGray,
          ivExercisesType7VoiceMiddlePlay, ivExercisesType7VoicePlayLeft, ivExercisesType7VoiceRight,
          ivExercisesType7VoiceRight2, ivTeacherDub, rlExercisesType7VoiceRight,
          rlFragmentTeacherHomeDubBack, textView);
    }
    // The only way to reach this line is through a break, so id is the failed lookup. For example,
    // a layout lacking only R.id.textView passes ten checks and reports textView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
