/*
 * Holds final references to seventeen views of the activity_homework_card layout: four buttons,
 * two image views, a frame container, a progress bar, several linear and relative containers and
 * two text views. The inflate overloads inflate the layout and pass its root to bind, or bind is
 * called on a root inflated elsewhere. bind first treats the root itself as one of the bound
 * views, then finds sixteen children by id in a fixed order. It throws naming the first id it
 * cannot find, so the holder exists only when every view is present.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityHomeworkCardBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object as activityHomeworkCard, since bind
   * passes the one root reference for both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view cast to LinearLayout, so no child needs
   * a matching id.
   */
  @NonNull
  public final LinearLayout activityHomeworkCard;

  @NonNull
  public final Button btnHomeworkCardAgain;

  @NonNull
  public final Button btnHomeworkCardExerciseCheck;

  @NonNull
  public final Button btnHomeworkCardExerciseNext;

  @NonNull
  public final Button btnHomeworkCardSubmit;

  @NonNull
  public final ImageView ivHomeworkCardExerciseBack;

  @NonNull
  public final ImageView ivHomeworkCardExerciseCard;

  @NonNull
  public final FrameLayout lfHomeworkCardExercise;

  @NonNull
  public final LinearLayout llHomeworkCardBottomCorrect;

  @NonNull
  public final ProgressBar pbHomeworkCard;

  @NonNull
  public final RelativeLayout rlHomeworkCardBottom;

  @NonNull
  public final RelativeLayout rlHomeworkCardExercise;

  /**
   * Declared as LinearLayout, so the view with id rl_homework_card_exercise_next must be a
   * LinearLayout or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlHomeworkCardExerciseNext;

  @NonNull
  public final RelativeLayout rlHomeworkCardExerciseProgressbar;

  @NonNull
  public final RelativeLayout rlHomeworkCardList;

  @NonNull
  public final TextView tvHomeworkCardBottomCorrectLeft;

  @NonNull
  public final TextView tvHomeworkCardBottomCorrectRight;

  private ActivityHomeworkCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeworkCard, @NonNull Button btnHomeworkCardAgain,
      @NonNull Button btnHomeworkCardExerciseCheck, @NonNull Button btnHomeworkCardExerciseNext,
      @NonNull Button btnHomeworkCardSubmit, @NonNull ImageView ivHomeworkCardExerciseBack,
      @NonNull ImageView ivHomeworkCardExerciseCard, @NonNull FrameLayout lfHomeworkCardExercise,
      @NonNull LinearLayout llHomeworkCardBottomCorrect, @NonNull ProgressBar pbHomeworkCard,
      @NonNull RelativeLayout rlHomeworkCardBottom, @NonNull RelativeLayout rlHomeworkCardExercise,
      @NonNull LinearLayout rlHomeworkCardExerciseNext,
      @NonNull RelativeLayout rlHomeworkCardExerciseProgressbar,
      @NonNull RelativeLayout rlHomeworkCardList,
      @NonNull TextView tvHomeworkCardBottomCorrectLeft,
      @NonNull TextView tvHomeworkCardBottomCorrectRight) {
    this.rootView = rootView;
    this.activityHomeworkCard = activityHomeworkCard;
    this.btnHomeworkCardAgain = btnHomeworkCardAgain;
    this.btnHomeworkCardExerciseCheck = btnHomeworkCardExerciseCheck;
    this.btnHomeworkCardExerciseNext = btnHomeworkCardExerciseNext;
    this.btnHomeworkCardSubmit = btnHomeworkCardSubmit;
    this.ivHomeworkCardExerciseBack = ivHomeworkCardExerciseBack;
    this.ivHomeworkCardExerciseCard = ivHomeworkCardExerciseCard;
    this.lfHomeworkCardExercise = lfHomeworkCardExercise;
    this.llHomeworkCardBottomCorrect = llHomeworkCardBottomCorrect;
    this.pbHomeworkCard = pbHomeworkCard;
    this.rlHomeworkCardBottom = rlHomeworkCardBottom;
    this.rlHomeworkCardExercise = rlHomeworkCardExercise;
    this.rlHomeworkCardExerciseNext = rlHomeworkCardExerciseNext;
    this.rlHomeworkCardExerciseProgressbar = rlHomeworkCardExerciseProgressbar;
    this.rlHomeworkCardList = rlHomeworkCardList;
    this.tvHomeworkCardBottomCorrectLeft = tvHomeworkCardBottomCorrectLeft;
    this.tvHomeworkCardBottomCorrectRight = tvHomeworkCardBottomCorrectRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes have no
   * container to apply to until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomeworkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent goes to the inflater only for layout params, and attaching is done by
   * addView afterwards. A true attachToParent with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityHomeworkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homework_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException at once, before any missing-view check. The cast needs no id, and id is
      // first assigned by the next lookup, which still comes before any possible break.
      LinearLayout activityHomeworkCard = (LinearLayout) rootView;

      // Lookups run in the order the constructor takes them, and the first null breaks out with id
      // holding that id. With all four buttons and the back image present but
      // iv_homework_card_exercise_card absent, the message names that image and the ten later
      // lookups are skipped.
      id = R.id.btn_homework_card_again;
      Button btnHomeworkCardAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeworkCardAgain == null) {
        break missingId;
      }

      id = R.id.btn_homework_card_exercise_check;
      Button btnHomeworkCardExerciseCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeworkCardExerciseCheck == null) {
        break missingId;
      }

      id = R.id.btn_homework_card_exercise_next;
      Button btnHomeworkCardExerciseNext = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeworkCardExerciseNext == null) {
        break missingId;
      }

      id = R.id.btn_homework_card_submit;
      Button btnHomeworkCardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeworkCardSubmit == null) {
        break missingId;
      }

      id = R.id.iv_homework_card_exercise_back;
      ImageView ivHomeworkCardExerciseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkCardExerciseBack == null) {
        break missingId;
      }

      id = R.id.iv_homework_card_exercise_card;
      ImageView ivHomeworkCardExerciseCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkCardExerciseCard == null) {
        break missingId;
      }

      id = R.id.lf_homework_card_exercise;
      FrameLayout lfHomeworkCardExercise = ViewBindings.findChildViewById(rootView, id);
      if (lfHomeworkCardExercise == null) {
        break missingId;
      }

      id = R.id.ll_homework_card_bottom_correct;
      LinearLayout llHomeworkCardBottomCorrect = ViewBindings.findChildViewById(rootView, id);
      if (llHomeworkCardBottomCorrect == null) {
        break missingId;
      }

      id = R.id.pb_homework_card;
      ProgressBar pbHomeworkCard = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeworkCard == null) {
        break missingId;
      }

      id = R.id.rl_homework_card_bottom;
      RelativeLayout rlHomeworkCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkCardBottom == null) {
        break missingId;
      }

      id = R.id.rl_homework_card_exercise;
      RelativeLayout rlHomeworkCardExercise = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkCardExercise == null) {
        break missingId;
      }

      id = R.id.rl_homework_card_exercise_next;
      LinearLayout rlHomeworkCardExerciseNext = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkCardExerciseNext == null) {
        break missingId;
      }

      id = R.id.rl_homework_card_exercise_progressbar;
      RelativeLayout rlHomeworkCardExerciseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkCardExerciseProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_homework_card_list;
      RelativeLayout rlHomeworkCardList = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkCardList == null) {
        break missingId;
      }

      id = R.id.tv_homework_card_bottom_correct_left;
      TextView tvHomeworkCardBottomCorrectLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkCardBottomCorrectLeft == null) {
        break missingId;
      }

      id = R.id.tv_homework_card_bottom_correct_right;
      TextView tvHomeworkCardBottomCorrectRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkCardBottomCorrectRight == null) {
        break missingId;
      }

      // Both the cast root and activityHomeworkCard are passed, so the holder's first two
      // references point at the same LinearLayout.
      return new ActivityHomeworkCardBinding((LinearLayout) rootView, activityHomeworkCard,
          btnHomeworkCardAgain, btnHomeworkCardExerciseCheck, btnHomeworkCardExerciseNext,
          btnHomeworkCardSubmit, ivHomeworkCardExerciseBack, ivHomeworkCardExerciseCard,
          lfHomeworkCardExercise, llHomeworkCardBottomCorrect, pbHomeworkCard, rlHomeworkCardBottom,
          rlHomeworkCardExercise, rlHomeworkCardExerciseNext, rlHomeworkCardExerciseProgressbar,
          rlHomeworkCardList, tvHomeworkCardBottomCorrectLeft, tvHomeworkCardBottomCorrectRight);
    }
    // Reached only by a break; the id is turned into its package:type/name resource string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
