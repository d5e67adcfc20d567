/*
 * Turns the floating_book_window_ver layout into an object with typed references to its root and
 * four child views. Both inflate overloads create the layout and delegate to bind. bind looks the
 * children up one by one and stops at the first one that is absent, reporting it by id in a
 * NullPointerException. A returned instance therefore never holds a null field, and it keeps no
 * other state.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FloatingBookWindowVerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentBook;

  @NonNull
  public final ImageView ivStudentBookVoiceLeft;

  @NonNull
  public final LinearLayout llStudentBookVoice;

  @NonNull
  public final RelativeLayout rlFragmentStudentHomeBookBack;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is known to be
   * non-null.
   */
  private FloatingBookWindowVerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentBook, @NonNull ImageView ivStudentBookVoiceLeft,
      @NonNull LinearLayout llStudentBookVoice,
      @NonNull RelativeLayout rlFragmentStudentHomeBookBack) {
    this.rootView = rootView;
    this.ivStudentBook = ivStudentBook;
    this.ivStudentBookVoiceLeft = ivStudentBookVoiceLeft;
    this.llStudentBookVoice = llStudentBookVoice;
    this.rlFragmentStudentHomeBookBack = rlFragmentStudentHomeBookBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingBookWindowVerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without a parent, so the root's layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingBookWindowVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it size the root correctly without
    // attaching it. When attachToParent is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.floating_book_window_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingBookWindowVerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in source order, and the first absent id is the one reported.
      id = R.id.iv_student_book;
      ImageView ivStudentBook = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentBook == null) {
        break missingId;
      }

      id = R.id.iv_student_book_voice_left;
      ImageView ivStudentBookVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentBookVoiceLeft == null) {
        break missingId;
      }

      id = R.id.ll_student_book_voice;
      LinearLayout llStudentBookVoice = ViewBindings.findChildViewById(rootView, id);
      if (llStudentBookVoice == null) {
        break missingId;
      }

      id = R.id.rl_fragment_student_home_book_back;
      RelativeLayout rlFragmentStudentHomeBookBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentStudentHomeBookBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // follows.
      return new FloatingBookWindowVerBinding((LinearLayout) rootView, ivStudentBook,
          ivStudentBookVoiceLeft, llStudentBookVoice, rlFragmentStudentHomeBookBack);
    }
    // Only a break lands here, with id set to the lookup that failed. For example, a layout
    // lacking ll_student_book_voice fails on the third lookup, so the message names
    // ll_student_book_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
