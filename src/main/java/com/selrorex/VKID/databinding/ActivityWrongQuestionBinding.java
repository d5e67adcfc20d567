/*
 * Binds the activity_wrong_question layout, whose root is a LinearLayout, to nine typed child
 * views: two buttons, two images, a frame, a progress bar, two RelativeLayouts and a nested
 * LinearLayout. Both inflate overloads create the view tree and pass it to bind, which resolves
 * the children one after another in a fixed order. The private constructor is called only when
 * every lookup succeeds, so a constructed binding never holds a null field. A missing child aborts
 * with a NullPointerException that names its resource ID.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityWrongQuestionBinding implements ViewBinding {
  /**
   * Kept apart from the public fields. getRoot returns it as LinearLayout, the type bind casts the
   * incoming view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWrongQuestionExerciseCheck;

  @NonNull
  public final Button btnWrongQuestionExerciseNext;

  @NonNull
  public final ImageView ivWrongQuestionExerciseBack;

  @NonNull
  public final ImageView ivWrongQuestionExerciseCard;

  @NonNull
  public final FrameLayout lfWrongQuestionExercise;

  @NonNull
  public final ProgressBar pbWrongQuestion;

  @NonNull
  public final RelativeLayout rlWrongQuestionExercise;

  /**
   * Typed LinearLayout, while the other two rl fields are RelativeLayout. The lookup result is
   * cast to the declared type, so a different view class under this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlWrongQuestionExerciseNext;

  @NonNull
  public final RelativeLayout rlWrongQuestionExerciseProgressbar;

  /**
   * Private so that instances come only from bind, after all nine views have been checked for
   * null.
   */
  private ActivityWrongQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWrongQuestionExerciseCheck, @NonNull Button btnWrongQuestionExerciseNext,
      @NonNull ImageView ivWrongQuestionExerciseBack, @NonNull ImageView ivWrongQuestionExerciseCard,
      @NonNull FrameLayout lfWrongQuestionExercise, @NonNull ProgressBar pbWrongQuestion,
      @NonNull RelativeLayout rlWrongQuestionExercise,
      @NonNull LinearLayout rlWrongQuestionExerciseNext,
      @NonNull RelativeLayout rlWrongQuestionExerciseProgressbar) {
    this.rootView = rootView;
    this.btnWrongQuestionExerciseCheck = btnWrongQuestionExerciseCheck;
    this.btnWrongQuestionExerciseNext = btnWrongQuestionExerciseNext;
    this.ivWrongQuestionExerciseBack = ivWrongQuestionExerciseBack;
    this.ivWrongQuestionExerciseCard = ivWrongQuestionExerciseCard;
    this.lfWrongQuestionExercise = lfWrongQuestionExercise;
    this.pbWrongQuestion = pbWrongQuestion;
    this.rlWrongQuestionExercise = rlWrongQuestionExercise;
    this.rlWrongQuestionExerciseNext = rlWrongQuestionExerciseNext;
    this.rlWrongQuestionExerciseProgressbar = rlWrongQuestionExerciseProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only contributes layout parameters, then attaches by
   * hand when attachToParent is true. That case requires a non-null parent.
   */
  @NonNull
  public static ActivityWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Lookups run in constructor-argument order and each one sets id first, so the error names the
    // earliest missing view. If both pb_wrong_question and rl_wrong_question_exercise are absent,
    // only pb_wrong_question is reported and the remaining lookups never run.
    missingId: {
      id = R.id.btn_wrong_question_exercise_check;
      Button btnWrongQuestionExerciseCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongQuestionExerciseCheck == null) {
        break missingId;
      }

      id = R.id.btn_wrong_question_exercise_next;
      Button btnWrongQuestionExerciseNext = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongQuestionExerciseNext == null) {
        break missingId;
      }

      id = R.id.iv_wrong_question_exercise_back;
      ImageView ivWrongQuestionExerciseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongQuestionExerciseBack == null) {
        break missingId;
      }

      id = R.id.iv_wrong_question_exercise_card;
      ImageView ivWrongQuestionExerciseCard = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongQuestionExerciseCard == null) {
        break missingId;
      }

      id = R.id.lf_wrong_question_exercise;
      FrameLayout lfWrongQuestionExercise = ViewBindings.findChildViewById(rootView, id);
      if (lfWrongQuestionExercise == null) {
        break missingId;
      }

      id = R.id.pb_wrong_question;
      ProgressBar pbWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pbWrongQuestion == null) {
        break missingId;
      }

      id = R.id.rl_wrong_question_exercise;
      RelativeLayout rlWrongQuestionExercise = ViewBindings.findChildViewById(rootView, id);
      if (rlWrongQuestionExercise == null) {
        break missingId;
      }

      id = R.id.rl_wrong_question_exercise_next;
      LinearLayout rlWrongQuestionExerciseNext = ViewBindings.findChildViewById(rootView, id);
      if (rlWrongQuestionExerciseNext == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all nine views resolved.
      id = R.id.rl_wrong_question_exercise_progressbar;
      RelativeLayout rlWrongQuestionExerciseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlWrongQuestionExerciseProgressbar == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root that is not a LinearLayout
      // passes every check and then fails with ClassCastException instead of the
      // NullPointerException below.
      return new ActivityWrongQuestionBinding((LinearLayout) rootView, btnWrongQuestionExerciseCheck,
          btnWrongQuestionExerciseNext, ivWrongQuestionExerciseBack, ivWrongQuestionExerciseCard,
          lfWrongQuestionExercise, pbWrongQuestion, rlWrongQuestionExercise,
          rlWrongQuestionExerciseNext, rlWrongQuestionExerciseProgressbar);
    }
    // getResourceName turns the integer ID back into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
