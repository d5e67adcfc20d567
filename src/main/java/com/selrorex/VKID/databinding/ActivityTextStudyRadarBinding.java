/*
 * Binds the activity_text_study_radar layout, a RelativeLayout root holding one FrameLayout that
 * is exposed as a final field. Either inflate overload builds the view tree and hands it to bind,
 * which succeeds only if that FrameLayout is found below the root.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityTextStudyRadarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flActivityStudyDurationRadar;

  private ActivityTextStudyRadarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flActivityStudyDurationRadar) {
    this.rootView = rootView;
    this.flActivityStudyDurationRadar = flActivityStudyDurationRadar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextStudyRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. Attachment happens only through addView when
   * attachToParent is true, and that requires parent to be non-null.
   */
  @NonNull
  public static ActivityTextStudyRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_study_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextStudyRadarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // With a single required view, a failure here always names fl_activity_study_duration_radar. A
    // root that is not a RelativeLayout instead fails the cast on the return.
    missingId: {
      id = R.id.fl_activity_study_duration_radar;
      FrameLayout flActivityStudyDurationRadar = ViewBindings.findChildViewById(rootView, id);
      if (flActivityStudyDurationRadar == null) {
        break missingId;
      }

      return new ActivityTextStudyRadarBinding((RelativeLayout) rootView,
          flActivityStudyDurationRadar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
