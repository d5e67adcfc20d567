/*
 * Binds the answer-book paging screen, whose root is a ConstraintLayout, to typed references.
 * These cover back and next images, a ViewPager2, a progress bar, an ImageView named with
 * com_flag, and image and RelativeLayout views whose ids contain voice or submit. inflate builds
 * the tree from R.layout.activity_student_view_page_answer_book and delegates to bind. bind looks
 * up fourteen child ids in a fixed order and fails on the first it cannot find. One of the fifteen
 * public fields, activityStudentViewPageAnswerBookId, is not looked up; it is set to the root
 * itself, so it and getRoot() return the same object.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.R;

/**
 * Each instance refers to one inflated tree only; inflating the layout again needs a new instance
 * to reach the new views.
 */
public final class ActivityStudentViewPageAnswerBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityStudentViewPageAnswerBookBack;

  /**
   * Same object as rootView; bind fills it by casting the root, with no lookup and no null check.
   */
  @NonNull
  public final ConstraintLayout activityStudentViewPageAnswerBookId;

  @NonNull
  public final ImageView activityStudentViewPageAnswerBookNext;

  @NonNull
  public final ImageView bExercisesBookAnswerVoiceRightSubmit;

  @NonNull
  public final ImageView ivAnswerComFlag;

  @NonNull
  public final ImageView ivExercisesBookAnswerVoiceLeft;

  @NonNull
  public final ImageView ivExercisesBookAnswerVoiceMiddle;

  @NonNull
  public final ImageView ivExercisesBookAnswerVoiceMiddlePlay;

  @NonNull
  public final ImageView ivExercisesBookAnswerVoiceRight;

  @NonNull
  public final ImageView ivExercisesBookAnswerVoiceRight2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlExercisesBookAnswerVoiceRight;

  @NonNull
  public final RelativeLayout rlExercisesBookAnswerVoiceRightSubmit;

  @NonNull
  public final RelativeLayout rlFragmentStudentHomeBookAnswerBack;

  @NonNull
  public final ViewPager2 vpActivityStudentViewPageAnswerBook;

  /**
   * Private, so only bind creates instances. Arguments must come in field order; several are
   * ImageViews, so swapping two of them still compiles but binds each field to the other's view.
   */
  private ActivityStudentViewPageAnswerBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityStudentViewPageAnswerBookBack,
      @NonNull ConstraintLayout activityStudentViewPageAnswerBookId,
      @NonNull ImageView activityStudentViewPageAnswerBookNext,
      @NonNull ImageView bExercisesBookAnswerVoiceRightSubmit, @NonNull ImageView ivAnswerComFlag,
      @NonNull ImageView ivExercisesBookAnswerVoiceLeft,
      @NonNull ImageView ivExercisesBookAnswerVoiceMiddle,
      @NonNull ImageView ivExercisesBookAnswerVoiceMiddlePlay,
      @NonNull ImageView ivExercisesBookAnswerVoiceRight,
      @NonNull ImageView ivExercisesBookAnswerVoiceRight2, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlExercisesBookAnswerVoiceRight,
      @NonNull RelativeLayout rlExercisesBookAnswerVoiceRightSubmit,
      @NonNull RelativeLayout rlFragmentStudentHomeBookAnswerBack,
      @NonNull ViewPager2 vpActivityStudentViewPageAnswerBook) {
    this.rootView = rootView;
    this.activityStudentViewPageAnswerBookBack = activityStudentViewPageAnswerBookBack;
    this.activityStudentViewPageAnswerBookId = activityStudentViewPageAnswerBookId;
    this.activityStudentViewPageAnswerBookNext = activityStudentViewPageAnswerBookNext;
    this.bExercisesBookAnswerVoiceRightSubmit = bExercisesBookAnswerVoiceRightSubmit;
    this.ivAnswerComFlag = ivAnswerComFlag;
    this.ivExercisesBookAnswerVoiceLeft = ivExercisesBookAnswerVoiceLeft;
    this.ivExercisesBookAnswerVoiceMiddle = ivExercisesBookAnswerVoiceMiddle;
    this.ivExercisesBookAnswerVoiceMiddlePlay = ivExercisesBookAnswerVoiceMiddlePlay;
    this.ivExercisesBookAnswerVoiceRight = ivExercisesBookAnswerVoiceRight;
    this.ivExercisesBookAnswerVoiceRight2 = ivExercisesBookAnswerVoiceRight2;
    this.progressBar = progressBar;
    this.rlExercisesBookAnswerVoiceRight = rlExercisesBookAnswerVoiceRight;
    this.rlExercisesBookAnswerVoiceRightSubmit = rlExercisesBookAnswerVoiceRightSubmit;
    this.rlFragmentStudentHomeBookAnswerBack = rlFragmentStudentHomeBookAnswerBack;
    this.vpActivityStudentViewPageAnswerBook = vpActivityStudentViewPageAnswerBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentViewPageAnswerBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root has no layout params from a container and is left
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentViewPageAnswerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind searches.
    // A true value would return parent instead. Attaching, when asked for, happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_student_view_page_answer_book, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentViewPageAnswerBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every search, so a break leaves it holding the id that failed. For
    // example, if only iv_answer_com_flag is absent, the back, next and submit lookups succeed
    // first, then id becomes R.id.iv_answer_com_flag and the block is left.
    missingId: {
      id = R.id.activity_student_view_page_answer_book_back;
      // findChildViewById searches beneath the root, not the root itself, and yields null when no
      // descendant has the id.
      ImageView activityStudentViewPageAnswerBookBack = ViewBindings.findChildViewById(rootView, id);
      if (activityStudentViewPageAnswerBookBack == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the back lookup and before all the
      // others.
      ConstraintLayout activityStudentViewPageAnswerBookId = (ConstraintLayout) rootView;

      id = R.id.activity_student_view_page_answer_book_next;
      ImageView activityStudentViewPageAnswerBookNext = ViewBindings.findChildViewById(rootView, id);
      if (activityStudentViewPageAnswerBookNext == null) {
        break missingId;
      }

      id = R.id.b_exercises_book_answer_voice_right_submit;
      // findChildViewById is generic and takes its type from this variable, so the view with this
      // id must be an ImageView or a subclass; otherwise the assignment throws ClassCastException,
      // not the missing-view exception.
      ImageView bExercisesBookAnswerVoiceRightSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bExercisesBookAnswerVoiceRightSubmit == null) {
        break missingId;
      }

      id = R.id.iv_answer_com_flag;
      ImageView ivAnswerComFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerComFlag == null) {
        break missingId;
      }

      id = R.id.iv_exercises_book_answer_voice_left;
      ImageView ivExercisesBookAnswerVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesBookAnswerVoiceLeft == null) {
        break missingId;
      }

      id = R.id.iv_exercises_book_answer_voice_middle;
      ImageView ivExercisesBookAnswerVoiceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesBookAnswerVoiceMiddle == null) {
        break missingId;
      }

      id = R.id.iv_exercises_book_answer_voice_middle_play;
      ImageView ivExercisesBookAnswerVoiceMiddlePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesBookAnswerVoiceMiddlePlay == null) {
        break missingId;
      }

      id = R.id.iv_exercises_book_answer_voice_right;
      ImageView ivExercisesBookAnswerVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesBookAnswerVoiceRight == null) {
        break missingId;
      }

      id = R.id.iv_exercises_book_answer_voice_right2;
      ImageView ivExercisesBookAnswerVoiceRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesBookAnswerVoiceRight2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Same type rule as the others: the view under R.id.progress_bar must be a ProgressBar, or
      // the assignment throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_exercises_book_answer_voice_right;
      RelativeLayout rlExercisesBookAnswerVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (rlExercisesBookAnswerVoiceRight == null) {
        break missingId;
      }

      id = R.id.rl_exercises_book_answer_voice_right_submit;
      RelativeLayout rlExercisesBookAnswerVoiceRightSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlExercisesBookAnswerVoiceRightSubmit == null) {
        break missingId;
      }

      id = R.id.rl_fragment_student_home_book_answer_back;
      RelativeLayout rlFragmentStudentHomeBookAnswerBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentStudentHomeBookAnswerBack == null) {
        break missingId;
      }

      id = R.id.vp_activity_student_view_page_answer_book;
      // The pager is looked up last, so a layout without only the pager still runs all thirteen
      // earlier lookups before failing here.
      ViewPager2 vpActivityStudentViewPageAnswerBook = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityStudentViewPageAnswerBook == null) {
        break missingId;
      }

      // Arguments follow constructor order, and the cast root is passed twice: as rootView and as
      // activityStudentViewPageAnswerBookId.
      return new ActivityStudentViewPageAnswerBookBinding((ConstraintLayout) rootView,
          activityStudentViewPageAnswerBookBack, activityStudentViewPageAnswerBookId,
          activityStudentViewPageAnswerBookNext, bExercisesBookAnswerVoiceRightSubmit,
          ivAnswerComFlag, ivExercisesBookAnswerVoiceLeft, ivExercisesBookAnswerVoiceMiddle,
          ivExercisesBookAnswerVoiceMiddlePlay, ivExercisesBookAnswerVoiceRight,
          ivExercisesBookAnswerVoiceRight2, progressBar, rlExercisesBookAnswerVoiceRight,
          rlExercisesBookAnswerVoiceRightSubmit, rlFragmentStudentHomeBookAnswerBack,
          vpActivityStudentViewPageAnswerBook);
    }
    // Reached only through a break; getResourceName turns id into package:type/entry text, so the
    // exception names the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
