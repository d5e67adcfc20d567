/*
 * Binds the floating_answer_window_h layout, a LinearLayout root with one ImageView and one
 * TextView, and exposes them as final fields. The inflate overloads build the tree and call bind.
 * bind looks up iv_student_book_answer, then tv_book_answer, and builds the binding only when both
 * are found.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FloatingAnswerWindowHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentBookAnswer;

  @NonNull
  public final TextView tvBookAnswer;

  /**
   * Private. Instances come only from bind, after both views have passed their null checks.
   */
  private FloatingAnswerWindowHBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentBookAnswer, @NonNull TextView tvBookAnswer) {
    this.rootView = rootView;
    this.ivStudentBookAnswer = ivStudentBookAnswer;
    this.tvBookAnswer = tvBookAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingAnswerWindowHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root joins parent only through addView when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static FloatingAnswerWindowHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_answer_window_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingAnswerWindowHBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // If both views are missing, only iv_student_book_answer is reported. Its lookup runs first
    // and breaks out before tv_book_answer is searched.
    missingId: {
      id = R.id.iv_student_book_answer;
      ImageView ivStudentBookAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentBookAnswer == null) {
        break missingId;
      }

      id = R.id.tv_book_answer;
      TextView tvBookAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAnswer == null) {
        break missingId;
      }

      return new FloatingAnswerWindowHBinding((LinearLayout) rootView, ivStudentBookAnswer,
          tvBookAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
