/*
 * Binds the activity_student_par_pic_voice layout, whose LinearLayout root holds four ImageView
 * children exposed as final fields. inflate builds the tree, optionally adds it to a parent, then
 * calls bind, which checks imageView1 through imageView4 in order and reports the first absent one
 * by resource name in a NullPointerException.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityStudentParPicVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These ids match those in ActivityStudentParPicBookBinding, but are resolved against this
   * class's own layout when inflate is used.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  private ActivityStudentParPicVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentParPicVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentParPicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; only addView below attaches, and calling it with
    // attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.activity_student_par_pic_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentParPicVoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Worked case: if imageView1 and imageView2 are found but imageView3 is not, id is
    // R.id.imageView3 when the block is left, and imageView4 is never searched for.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      return new ActivityStudentParPicVoiceBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, imageView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
