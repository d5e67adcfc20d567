/*
 * Holds typed, final references to the six required views of the
 * activity_homework_book_share_friend layout, among them a ScaleRatingBar from an external
 * rating-bar library. Instances come from the inflate overloads, which inflate the layout and pass
 * its root to bind, or from bind on a root inflated elsewhere. bind checks the ids in the same
 * order the fields are declared and throws on the first one it cannot find. All references are set
 * once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.R;

public final class ActivityHomeworkBookShareFriendBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts it to LinearLayout only after all six lookups
   * succeed, so a root of another type surfaces as a ClassCastException, not the missing-view
   * message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1FragmentTeacherHomeExercises;

  @NonNull
  public final TextView card1FragmentTeacherHomeExercisesText;

  @NonNull
  public final ImageView ivExercisesBookShareFriend;

  /**
   * Typed as ScaleRatingBar, so the view carrying this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar rbExercisesBookShare;

  @NonNull
  public final RelativeLayout rlActivityClassStudentBookShareBack;

  @NonNull
  public final TextView tvExercisesBookShareLea;

  private ActivityHomeworkBookShareFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card1FragmentTeacherHomeExercises,
      @NonNull TextView card1FragmentTeacherHomeExercisesText,
      @NonNull ImageView ivExercisesBookShareFriend, @NonNull ScaleRatingBar rbExercisesBookShare,
      @NonNull RelativeLayout rlActivityClassStudentBookShareBack,
      @NonNull TextView tvExercisesBookShareLea) {
    this.rootView = rootView;
    this.card1FragmentTeacherHomeExercises = card1FragmentTeacherHomeExercises;
    this.card1FragmentTeacherHomeExercisesText = card1FragmentTeacherHomeExercisesText;
    this.ivExercisesBookShareFriend = ivExercisesBookShareFriend;
    this.rbExercisesBookShare = rbExercisesBookShare;
    this.rlActivityClassStudentBookShareBack = rlActivityClassStudentBookShareBack;
    this.tvExercisesBookShareLea = tvExercisesBookShareLea;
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
  public static ActivityHomeworkBookShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkBookShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent, and that same root is then bound.
    View root = inflater.inflate(R.layout.activity_homework_book_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkBookShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and each null result breaks out of this labeled block,
    // so after the block id names the view that was missing. With the card and its text present
    // but iv_exercises_book_share_friend absent, the break comes on the third check and the three
    // later ids are not looked up.
    missingId: {
      id = R.id.card1_fragment_teacher_home_exercises;
      CardView card1FragmentTeacherHomeExercises = ViewBindings.findChildViewById(rootView, id);
      if (card1FragmentTeacherHomeExercises == null) {
        break missingId;
      }

      id = R.id.card1_fragment_teacher_home_exercises_text;
      TextView card1FragmentTeacherHomeExercisesText = ViewBindings.findChildViewById(rootView, id);
      if (card1FragmentTeacherHomeExercisesText == null) {
        break missingId;
      }

      id = R.id.iv_exercises_book_share_friend;
      ImageView ivExercisesBookShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisesBookShareFriend == null) {
        break missingId;
      }

      id = R.id.rb_exercises_book_share;
      ScaleRatingBar rbExercisesBookShare = ViewBindings.findChildViewById(rootView, id);
      if (rbExercisesBookShare == null) {
        break missingId;
      }

      id = R.id.rl_activity_class_student_book_share_back;
      RelativeLayout rlActivityClassStudentBookShareBack = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityClassStudentBookShareBack == null) {
        break missingId;
      }

      id = R.id.tv_exercises_book_share_lea;
      TextView tvExercisesBookShareLea = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesBookShareLea == null) {
        break missingId;
      }

      return new ActivityHomeworkBookShareFriendBinding((LinearLayout) rootView,
          card1FragmentTeacherHomeExercises, card1FragmentTeacherHomeExercisesText,
          ivExercisesBookShareFriend, rbExercisesBookShare, rlActivityClassStudentBookShareBack,
          tvExercisesBookShareLea);
    }
    // Reached only by a break; the resource name makes the exception text readable instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
