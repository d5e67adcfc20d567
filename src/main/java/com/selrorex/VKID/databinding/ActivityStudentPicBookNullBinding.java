/*
 * Wraps the activity_student_pic_book_null layout, which exposes no child views, only its
 * LinearLayout root.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrorex.VKID.R;

public final class ActivityStudentPicBookNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityStudentPicBookNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentPicBookNullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentPicBookNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_pic_book_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentPicBookNullBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the
    // LinearLayout cast, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStudentPicBookNullBinding((LinearLayout) rootView);
  }
}
