/*
 * Holds final references to the nine required views of the activity_homework_correcting layout:
 * two buttons, an image, a frame container, a progress bar, a ScaleRatingBar and three further
 * containers. Callers obtain it from an inflate overload, which inflates the layout and binds its
 * root, or from bind on a root inflated elsewhere. bind finds each view by id in declaration order
 * and builds the holder only when all nine exist. Otherwise it throws, naming the first missing
 * id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.R;

public final class ActivityHomeworkCorrectingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout only after all nine lookups succeed,
   * so a wrong root type shows up as a ClassCastException, not as the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivityHomeworkCorrectingCheck;

  @NonNull
  public final Button btnActivityHomeworkCorrectingNext;

  @NonNull
  public final ImageView ivActivityHomeworkCorrectingBack;

  @NonNull
  public final FrameLayout lfActivityHomeworkCorrecting;

  @NonNull
  public final ProgressBar pbActivityHomeworkCorrecting;

  /**
   * Typed as the external ScaleRatingBar, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar rbActivityHomeworkCorrecting;

  @NonNull
  public final RelativeLayout rlActivityHomeworkCorrecting;

  /**
   * Unlike rlActivityHomeworkCorrecting and rlActivityHomeworkCorrectingProgressbar, this field is
   * typed LinearLayout, so the view carrying its id must be a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout rlActivityHomeworkCorrectingNext;

  @NonNull
  public final RelativeLayout rlActivityHomeworkCorrectingProgressbar;

  private ActivityHomeworkCorrectingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivityHomeworkCorrectingCheck,
      @NonNull Button btnActivityHomeworkCorrectingNext,
      @NonNull ImageView ivActivityHomeworkCorrectingBack,
      @NonNull FrameLayout lfActivityHomeworkCorrecting,
      @NonNull ProgressBar pbActivityHomeworkCorrecting,
      @NonNull ScaleRatingBar rbActivityHomeworkCorrecting,
      @NonNull RelativeLayout rlActivityHomeworkCorrecting,
      @NonNull LinearLayout rlActivityHomeworkCorrectingNext,
      @NonNull RelativeLayout rlActivityHomeworkCorrectingProgressbar) {
    this.rootView = rootView;
    this.btnActivityHomeworkCorrectingCheck = btnActivityHomeworkCorrectingCheck;
    this.btnActivityHomeworkCorrectingNext = btnActivityHomeworkCorrectingNext;
    this.ivActivityHomeworkCorrectingBack = ivActivityHomeworkCorrectingBack;
    this.lfActivityHomeworkCorrecting = lfActivityHomeworkCorrecting;
    this.pbActivityHomeworkCorrecting = pbActivityHomeworkCorrecting;
    this.rbActivityHomeworkCorrecting = rbActivityHomeworkCorrecting;
    this.rlActivityHomeworkCorrecting = rlActivityHomeworkCorrecting;
    this.rlActivityHomeworkCorrectingNext = rlActivityHomeworkCorrectingNext;
    this.rlActivityHomeworkCorrectingProgressbar = rlActivityHomeworkCorrectingProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the caller adds getRoot to a container itself
   * wherever it is needed.
   */
  @NonNull
  public static ActivityHomeworkCorrectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkCorrectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done with addView below, so a true attachToParent
    // requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_homework_correcting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkCorrectingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at the failing id. If both buttons and the image
    // are found but lf_activity_homework_correcting is absent, the break comes on the fourth check
    // and the message names that frame. The five later ids are not checked.
    missingId: {
      id = R.id.btn_activity_homework_correcting_check;
      Button btnActivityHomeworkCorrectingCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityHomeworkCorrectingCheck == null) {
        break missingId;
      }

      id = R.id.btn_activity_homework_correcting_next;
      Button btnActivityHomeworkCorrectingNext = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityHomeworkCorrectingNext == null) {
        break missingId;
      }

      id = R.id.iv_activity_homework_correcting_back;
      ImageView ivActivityHomeworkCorrectingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityHomeworkCorrectingBack == null) {
        break missingId;
      }

      id = R.id.lf_activity_homework_correcting;
      FrameLayout lfActivityHomeworkCorrecting = ViewBindings.findChildViewById(rootView, id);
      if (lfActivityHomeworkCorrecting == null) {
        break missingId;
      }

      id = R.id.pb_activity_homework_correcting;
      ProgressBar pbActivityHomeworkCorrecting = ViewBindings.findChildViewById(rootView, id);
      if (pbActivityHomeworkCorrecting == null) {
        break missingId;
      }

      id = R.id.rb_activity_homework_correcting;
      ScaleRatingBar rbActivityHomeworkCorrecting = ViewBindings.findChildViewById(rootView, id);
      if (rbActivityHomeworkCorrecting == null) {
        break missingId;
      }

      id = R.id.rl_activity_homework_correcting;
      RelativeLayout rlActivityHomeworkCorrecting = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityHomeworkCorrecting == null) {
        break missingId;
      }

      id = R.id.rl_activity_homework_correcting_next;
      LinearLayout rlActivityHomeworkCorrectingNext = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityHomeworkCorrectingNext == null) {
        break missingId;
      }

      id = R.id.rl_activity_homework_correcting_progressbar;
      RelativeLayout rlActivityHomeworkCorrectingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityHomeworkCorrectingProgressbar == null) {
        break missingId;
      }

      return new ActivityHomeworkCorrectingBinding((LinearLayout) rootView,
          btnActivityHomeworkCorrectingCheck, btnActivityHomeworkCorrectingNext,
          ivActivityHomeworkCorrectingBack, lfActivityHomeworkCorrecting,
          pbActivityHomeworkCorrecting, rbActivityHomeworkCorrecting, rlActivityHomeworkCorrecting,
          rlActivityHomeworkCorrectingNext, rlActivityHomeworkCorrectingProgressbar);
    }
    // Reached only through a break; the int id becomes its readable resource name so the exception
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
