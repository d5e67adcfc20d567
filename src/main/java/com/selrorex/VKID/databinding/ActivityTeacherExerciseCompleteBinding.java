/*
 * Binds the activity_teacher_exercise_complete layout, exposing fifteen child views of its
 * LinearLayout root as public final fields: a FrameLayout, an ImageView, three RelativeLayouts and
 * ten TextViews. The inflate overloads create the tree and pass it to bind, which finds each child
 * by id, fails on the first absent one, and only then calls the private constructor. Fields are
 * set once there, so a binding keeps referring to the views of the tree it was built from.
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

public final class ActivityTeacherExerciseCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAcyivityTeacherExerciseComplete;

  @NonNull
  public final ImageView ivTeacherExerciseClock;

  @NonNull
  public final RelativeLayout rlTeacherExerciseCompleteLeft;

  @NonNull
  public final RelativeLayout rlTeacherExerciseCompleteMiddle;

  @NonNull
  public final RelativeLayout rlTeacherExerciseCompleteRight;

  @NonNull
  public final TextView teacherExerciseCompleteDate;

  @NonNull
  public final TextView tvActivityTeacherExerciseCompleteName;

  @NonNull
  public final TextView tvActivityTeacherExerciseCompletePractice;

  @NonNull
  public final TextView tvTeacherExerciseCompleteInfo;

  @NonNull
  public final TextView tvTeacherExerciseCompleteLeft;

  @NonNull
  public final TextView tvTeacherExerciseCompleteLeftLine;

  @NonNull
  public final TextView tvTeacherExerciseCompleteMiddle;

  @NonNull
  public final TextView tvTeacherExerciseCompleteMiddleLine;

  @NonNull
  public final TextView tvTeacherExerciseCompleteRight;

  @NonNull
  public final TextView tvTeacherExerciseCompleteRightLine;

  /**
   * Receives views already checked non-null by bind; argument order must match the call in bind
   * because ten parameters share the type TextView, so a swap would compile but wire the wrong
   * views.
   */
  private ActivityTeacherExerciseCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAcyivityTeacherExerciseComplete,
      @NonNull ImageView ivTeacherExerciseClock, @NonNull RelativeLayout rlTeacherExerciseCompleteLeft,
      @NonNull RelativeLayout rlTeacherExerciseCompleteMiddle,
      @NonNull RelativeLayout rlTeacherExerciseCompleteRight,
      @NonNull TextView teacherExerciseCompleteDate,
      @NonNull TextView tvActivityTeacherExerciseCompleteName,
      @NonNull TextView tvActivityTeacherExerciseCompletePractice,
      @NonNull TextView tvTeacherExerciseCompleteInfo, @NonNull TextView tvTeacherExerciseCompleteLeft,
      @NonNull TextView tvTeacherExerciseCompleteLeftLine,
      @NonNull TextView tvTeacherExerciseCompleteMiddle,
      @NonNull TextView tvTeacherExerciseCompleteMiddleLine,
      @NonNull TextView tvTeacherExerciseCompleteRight,
      @NonNull TextView tvTeacherExerciseCompleteRightLine) {
    // Fields are assigned straight from the parameters without checks, so the non-null guarantee
    // rests on bind.
    this.rootView = rootView;
    this.flAcyivityTeacherExerciseComplete = flAcyivityTeacherExerciseComplete;
    this.ivTeacherExerciseClock = ivTeacherExerciseClock;
    this.rlTeacherExerciseCompleteLeft = rlTeacherExerciseCompleteLeft;
    this.rlTeacherExerciseCompleteMiddle = rlTeacherExerciseCompleteMiddle;
    this.rlTeacherExerciseCompleteRight = rlTeacherExerciseCompleteRight;
    this.teacherExerciseCompleteDate = teacherExerciseCompleteDate;
    this.tvActivityTeacherExerciseCompleteName = tvActivityTeacherExerciseCompleteName;
    this.tvActivityTeacherExerciseCompletePractice = tvActivityTeacherExerciseCompletePractice;
    this.tvTeacherExerciseCompleteInfo = tvTeacherExerciseCompleteInfo;
    this.tvTeacherExerciseCompleteLeft = tvTeacherExerciseCompleteLeft;
    this.tvTeacherExerciseCompleteLeftLine = tvTeacherExerciseCompleteLeftLine;
    this.tvTeacherExerciseCompleteMiddle = tvTeacherExerciseCompleteMiddle;
    this.tvTeacherExerciseCompleteMiddleLine = tvTeacherExerciseCompleteMiddleLine;
    this.tvTeacherExerciseCompleteRight = tvTeacherExerciseCompleteRight;
    this.tvTeacherExerciseCompleteRightLine = tvTeacherExerciseCompleteRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, the root type the cast in bind
    // guarantees.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against a container; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent, which bind
    // needs; a non-null parent still supplies matching layout params. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher_exercise_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherExerciseCompleteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view; lookups
    // follow field order, so with both the FrameLayout and the ImageView absent only the
    // FrameLayout's name appears in the message.
    missingId: {
      id = R.id.fl_acyivity_teacher_exercise_complete;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when nothing matches, which is what the break tests.
      FrameLayout flAcyivityTeacherExerciseComplete = ViewBindings.findChildViewById(rootView, id);
      if (flAcyivityTeacherExerciseComplete == null) {
        break missingId;
      }

      // Every lookup follows the same pattern of set id, search, break on null; adding a view
      // means adding such a step and passing the result to the constructor in the matching
      // position.
      id = R.id.iv_teacher_exercise_clock;
      ImageView ivTeacherExerciseClock = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherExerciseClock == null) {
        break missingId;
      }

      id = R.id.rl_teacher_exercise_complete_left;
      RelativeLayout rlTeacherExerciseCompleteLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherExerciseCompleteLeft == null) {
        break missingId;
      }

      id = R.id.rl_teacher_exercise_complete_middle;
      RelativeLayout rlTeacherExerciseCompleteMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherExerciseCompleteMiddle == null) {
        break missingId;
      }

      id = R.id.rl_teacher_exercise_complete_right;
      RelativeLayout rlTeacherExerciseCompleteRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherExerciseCompleteRight == null) {
        break missingId;
      }

      // The TextViews are checked in the order date, name, practice, info, then the left, middle
      // and right pairs; a layout missing several of them fails on the earliest in this order.
      id = R.id.teacher_exercise_complete_date;
      TextView teacherExerciseCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (teacherExerciseCompleteDate == null) {
        break missingId;
      }

      id = R.id.tv_activity_teacher_exercise_complete_name;
      TextView tvActivityTeacherExerciseCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTeacherExerciseCompleteName == null) {
        break missingId;
      }

      id = R.id.tv_activity_teacher_exercise_complete_practice;
      TextView tvActivityTeacherExerciseCompletePractice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTeacherExerciseCompletePractice == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_info;
      TextView tvTeacherExerciseCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_left;
      TextView tvTeacherExerciseCompleteLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteLeft == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_left_line;
      TextView tvTeacherExerciseCompleteLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteLeftLine == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_middle;
      TextView tvTeacherExerciseCompleteMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteMiddle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_middle_line;
      TextView tvTeacherExerciseCompleteMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteMiddleLine == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_right;
      TextView tvTeacherExerciseCompleteRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteRight == null) {
        break missingId;
      }

      id = R.id.tv_teacher_exercise_complete_right_line;
      TextView tvTeacherExerciseCompleteRightLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExerciseCompleteRightLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityTeacherExerciseCompleteBinding((LinearLayout) rootView,
          flAcyivityTeacherExerciseComplete, ivTeacherExerciseClock, rlTeacherExerciseCompleteLeft,
          rlTeacherExerciseCompleteMiddle, rlTeacherExerciseCompleteRight, teacherExerciseCompleteDate,
          tvActivityTeacherExerciseCompleteName, tvActivityTeacherExerciseCompletePractice,
          tvTeacherExerciseCompleteInfo, tvTeacherExerciseCompleteLeft, tvTeacherExerciseCompleteLeftLine,
          tvTeacherExerciseCompleteMiddle, tvTeacherExerciseCompleteMiddleLine,
          tvTeacherExerciseCompleteRight, tvTeacherExerciseCompleteRightLine);
    }
    // getResourceName gives the package:type/entry form of the id, which is what the message ends
    // with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
