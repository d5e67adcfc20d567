/*
 * Binds the activity_teacher_free_exercise_complete layout, giving typed access to twelve children
 * of its LinearLayout root: eight TextViews, two LinearLayouts, one RelativeLayout and one
 * RecyclerView. inflate builds the tree and delegates to bind, which resolves every id before the
 * private constructor runs, so no binding exists with a missing view. The name and time id
 * constants are also looked up by the info binding, since R.id values are shared across layouts.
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

import com.selrorex.VKID.R;

public final class ActivityTeacherFreeExerciseCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTeacherFreeExerciseCompleteInfo;

  @NonNull
  public final TextView activityTeacherFreeExerciseCompleteName;

  @NonNull
  public final TextView activityTeacherFreeExerciseCompleteTime;

  @NonNull
  public final LinearLayout llTeacherFreeExerciseCompleteContext;

  @NonNull
  public final LinearLayout llTeacherFreeExerciseCompleteExpediting;

  @NonNull
  public final RelativeLayout rlTeacherFreeExerciseCompleteBack;

  @NonNull
  public final RecyclerView rvTeacherFreeExerciseComplete;

  @NonNull
  public final TextView tvTeacherFreeExerciseCompleteCorrectNum;

  @NonNull
  public final TextView tvTeacherFreeExerciseCompleteEndNum;

  @NonNull
  public final TextView tvTeacherFreeExerciseCompleteExpediting;

  @NonNull
  public final TextView tvTeacherFreeExerciseCompleteNum;

  @NonNull
  public final TextView tvTeacherFreeExerciseCompleteNumTwo;

  /**
   * Eight of the parameters are TextViews, so their order must match the constructor call in bind
   * exactly; a swap compiles but wires the wrong view.
   */
  private ActivityTeacherFreeExerciseCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTeacherFreeExerciseCompleteInfo,
      @NonNull TextView activityTeacherFreeExerciseCompleteName,
      @NonNull TextView activityTeacherFreeExerciseCompleteTime,
      @NonNull LinearLayout llTeacherFreeExerciseCompleteContext,
      @NonNull LinearLayout llTeacherFreeExerciseCompleteExpediting,
      @NonNull RelativeLayout rlTeacherFreeExerciseCompleteBack,
      @NonNull RecyclerView rvTeacherFreeExerciseComplete,
      @NonNull TextView tvTeacherFreeExerciseCompleteCorrectNum,
      @NonNull TextView tvTeacherFreeExerciseCompleteEndNum,
      @NonNull TextView tvTeacherFreeExerciseCompleteExpediting,
      @NonNull TextView tvTeacherFreeExerciseCompleteNum,
      @NonNull TextView tvTeacherFreeExerciseCompleteNumTwo) {
    // Stored as given; bind has already checked each argument, so the @NonNull annotations hold
    // for every binding it returns.
    this.rootView = rootView;
    this.activityTeacherFreeExerciseCompleteInfo = activityTeacherFreeExerciseCompleteInfo;
    this.activityTeacherFreeExerciseCompleteName = activityTeacherFreeExerciseCompleteName;
    this.activityTeacherFreeExerciseCompleteTime = activityTeacherFreeExerciseCompleteTime;
    this.llTeacherFreeExerciseCompleteContext = llTeacherFreeExerciseCompleteContext;
    this.llTeacherFreeExerciseCompleteExpediting = llTeacherFreeExerciseCompleteExpediting;
    this.rlTeacherFreeExerciseCompleteBack = rlTeacherFreeExerciseCompleteBack;
    this.rvTeacherFreeExerciseComplete = rvTeacherFreeExerciseComplete;
    this.tvTeacherFreeExerciseCompleteCorrectNum = tvTeacherFreeExerciseCompleteCorrectNum;
    this.tvTeacherFreeExerciseCompleteEndNum = tvTeacherFreeExerciseCompleteEndNum;
    this.tvTeacherFreeExerciseCompleteExpediting = tvTeacherFreeExerciseCompleteExpediting;
    this.tvTeacherFreeExerciseCompleteNum = tvTeacherFreeExerciseCompleteNum;
    this.tvTeacherFreeExerciseCompleteNumTwo = tvTeacherFreeExerciseCompleteNumTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherFreeExerciseCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes get no container to resolve
    // against, and the caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherFreeExerciseCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the new root instead of parent; attaching by hand
    // afterwards gives the same tree while bind still receives the layout's own root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_free_exercise_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherFreeExerciseCompleteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On each null result the block is left with id still set to the id just tried; for example,
    // if the RecyclerView is missing, the six earlier lookups succeed and the message names
    // rv_teacher_free_exercise_complete.
    missingId: {
      id = R.id.activity_teacher_free_exercise_complete_info;
      TextView activityTeacherFreeExerciseCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityTeacherFreeExerciseCompleteInfo == null) {
        break missingId;
      }

      id = R.id.activity_teacher_free_exercise_complete_name;
      TextView activityTeacherFreeExerciseCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (activityTeacherFreeExerciseCompleteName == null) {
        break missingId;
      }

      id = R.id.activity_teacher_free_exercise_complete_time;
      TextView activityTeacherFreeExerciseCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTeacherFreeExerciseCompleteTime == null) {
        break missingId;
      }

      id = R.id.ll_teacher_free_exercise_complete_context;
      LinearLayout llTeacherFreeExerciseCompleteContext = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherFreeExerciseCompleteContext == null) {
        break missingId;
      }

      id = R.id.ll_teacher_free_exercise_complete_expediting;
      LinearLayout llTeacherFreeExerciseCompleteExpediting = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherFreeExerciseCompleteExpediting == null) {
        break missingId;
      }

      id = R.id.rl_teacher_free_exercise_complete_back;
      RelativeLayout rlTeacherFreeExerciseCompleteBack = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherFreeExerciseCompleteBack == null) {
        break missingId;
      }

      // findChildViewById returns null instead of throwing when the id is absent, which is why
      // each step tests for null.
      id = R.id.rv_teacher_free_exercise_complete;
      RecyclerView rvTeacherFreeExerciseComplete = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacherFreeExerciseComplete == null) {
        break missingId;
      }

      id = R.id.tv_teacher_free_exercise_complete_correctNum;
      TextView tvTeacherFreeExerciseCompleteCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherFreeExerciseCompleteCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_teacher_free_exercise_complete_endNum;
      TextView tvTeacherFreeExerciseCompleteEndNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherFreeExerciseCompleteEndNum == null) {
        break missingId;
      }

      // This TextView is looked up separately from the LinearLayout checked earlier; the two ids
      // differ only by their ll_ and tv_ prefixes.
      id = R.id.tv_teacher_free_exercise_complete_expediting;
      TextView tvTeacherFreeExerciseCompleteExpediting = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherFreeExerciseCompleteExpediting == null) {
        break missingId;
      }

      id = R.id.tv_teacher_free_exercise_complete_num;
      TextView tvTeacherFreeExerciseCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherFreeExerciseCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_teacher_free_exercise_complete_numTwo;
      TextView tvTeacherFreeExerciseCompleteNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherFreeExerciseCompleteNumTwo == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded; ClassCastException results if rootView is
      // not a LinearLayout.
      return new ActivityTeacherFreeExerciseCompleteBinding((LinearLayout) rootView,
          activityTeacherFreeExerciseCompleteInfo, activityTeacherFreeExerciseCompleteName,
          activityTeacherFreeExerciseCompleteTime, llTeacherFreeExerciseCompleteContext,
          llTeacherFreeExerciseCompleteExpediting, rlTeacherFreeExerciseCompleteBack,
          rvTeacherFreeExerciseComplete, tvTeacherFreeExerciseCompleteCorrectNum,
          tvTeacherFreeExerciseCompleteEndNum, tvTeacherFreeExerciseCompleteExpediting,
          tvTeacherFreeExerciseCompleteNum, tvTeacherFreeExerciseCompleteNumTwo);
    }
    // Only reached through a break; getResourceName turns the int id into its package:type/entry
    // name for the message, and the error surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
