/*
 * Gives typed access to the views of the item_study_duration layout: one Material
 * ShapeableImageView and three TextViews under a LinearLayout root. inflate creates the tree from
 * that layout and, when asked, adds it to the given parent before passing the root to bind. bind
 * looks up the four views by id in a fixed order. It either returns a binding holding all of them
 * or throws an exception naming the first one it could not find.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class ItemStudyDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemStudyDuration;

  @NonNull
  public final TextView tvItemStudyDurationName;

  @NonNull
  public final TextView tvItemStudyDurationNumber;

  @NonNull
  public final TextView tvItemStudyDurationTime;

  /**
   * Private, so callers reach it only through bind, after every lookup has returned a non-null
   * view.
   */
  private ItemStudyDurationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivItemStudyDuration, @NonNull TextView tvItemStudyDurationName,
      @NonNull TextView tvItemStudyDurationNumber, @NonNull TextView tvItemStudyDurationTime) {
    this.rootView = rootView;
    this.ivItemStudyDuration = ivItemStudyDuration;
    this.tvItemStudyDurationName = tvItemStudyDurationName;
    this.tvItemStudyDurationNumber = tvItemStudyDurationNumber;
    this.tvItemStudyDurationTime = tvItemStudyDurationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at this call, so the returned view is the layout root itself and
    // not the parent; the flag is honoured on the next lines instead.
    View root = inflater.inflate(R.layout.item_study_duration, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyDurationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_study_duration;
      // Each lookup sets id before searching. If the image and name text are found but the number
      // text is not, id is R.id.tv_item_study_duration_number when control breaks out.
      ShapeableImageView ivItemStudyDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStudyDuration == null) {
        break missingId;
      }

      id = R.id.tv_item_study_duration_name;
      TextView tvItemStudyDurationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyDurationName == null) {
        break missingId;
      }

      id = R.id.tv_item_study_duration_number;
      TextView tvItemStudyDurationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyDurationNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_study_duration_time;
      TextView tvItemStudyDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyDurationTime == null) {
        break missingId;
      }

      return new ItemStudyDurationBinding((LinearLayout) rootView, ivItemStudyDuration,
          tvItemStudyDurationName, tvItemStudyDurationNumber, tvItemStudyDurationTime);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
