/*
 * Binds the fragment_study_duration layout: a LinearLayout root with a RecyclerView and three
 * numbered slots (top1, top2, top3). Each slot is one ShapeableImageView plus a Name TextView and
 * a Time TextView. inflate builds the tree and hands its root to bind. bind fetches all ten views
 * by id in a fixed order: the three images, then the list, then the six texts. It either returns a
 * complete binding or throws a NullPointerException naming the first id it did not find, so no
 * field of a returned binding is null.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class FragmentStudyDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each slot number appears on exactly three fields: this image and the matching Name and Time
   * TextViews. Code that fills one slot has to use all three fields with the same number.
   */
  @NonNull
  public final ShapeableImageView ivFragmentStudyDurationTop1;

  @NonNull
  public final ShapeableImageView ivFragmentStudyDurationTop2;

  @NonNull
  public final ShapeableImageView ivFragmentStudyDurationTop3;

  @NonNull
  public final RecyclerView rvFragmentStudyDuration;

  /**
   * The Name and Time views are both TextViews, so the compiler cannot catch text written to the
   * wrong one of a pair.
   */
  @NonNull
  public final TextView tvFragmentStudyDurationTop1Name;

  @NonNull
  public final TextView tvFragmentStudyDurationTop1Time;

  @NonNull
  public final TextView tvFragmentStudyDurationTop2Name;

  @NonNull
  public final TextView tvFragmentStudyDurationTop2Time;

  @NonNull
  public final TextView tvFragmentStudyDurationTop3Name;

  @NonNull
  public final TextView tvFragmentStudyDurationTop3Time;

  /**
   * Ten child parameters use only three classes. The call in bind must keep this exact order,
   * because neighbours of the same type, such as a Name text and its Time text, would swap without
   * any compile error.
   */
  private FragmentStudyDurationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivFragmentStudyDurationTop1,
      @NonNull ShapeableImageView ivFragmentStudyDurationTop2,
      @NonNull ShapeableImageView ivFragmentStudyDurationTop3,
      @NonNull RecyclerView rvFragmentStudyDuration,
      @NonNull TextView tvFragmentStudyDurationTop1Name,
      @NonNull TextView tvFragmentStudyDurationTop1Time,
      @NonNull TextView tvFragmentStudyDurationTop2Name,
      @NonNull TextView tvFragmentStudyDurationTop2Time,
      @NonNull TextView tvFragmentStudyDurationTop3Name,
      @NonNull TextView tvFragmentStudyDurationTop3Time) {
    this.rootView = rootView;
    this.ivFragmentStudyDurationTop1 = ivFragmentStudyDurationTop1;
    this.ivFragmentStudyDurationTop2 = ivFragmentStudyDurationTop2;
    this.ivFragmentStudyDurationTop3 = ivFragmentStudyDurationTop3;
    this.rvFragmentStudyDuration = rvFragmentStudyDuration;
    this.tvFragmentStudyDurationTop1Name = tvFragmentStudyDurationTop1Name;
    this.tvFragmentStudyDurationTop1Time = tvFragmentStudyDurationTop1Time;
    this.tvFragmentStudyDurationTop2Name = tvFragmentStudyDurationTop2Name;
    this.tvFragmentStudyDurationTop2Time = tvFragmentStudyDurationTop2Time;
    this.tvFragmentStudyDurationTop3Name = tvFragmentStudyDurationTop3Name;
    this.tvFragmentStudyDurationTop3Time = tvFragmentStudyDurationTop3Time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root unattached and without layout params from a parent; the
    // caller adds getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires. The parent,
    // when given, only shapes the layout params, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_study_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyDurationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups run in constructor parameter order. For example, if only
    // tv_fragment_study_duration_top2_time is missing, seven lookups succeed, the eighth breaks
    // with id set to that id, and the last two are skipped.
    missingId: {
      id = R.id.iv_fragment_study_duration_top1;
      ShapeableImageView ivFragmentStudyDurationTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentStudyDurationTop1 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_study_duration_top2;
      ShapeableImageView ivFragmentStudyDurationTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentStudyDurationTop2 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_study_duration_top3;
      ShapeableImageView ivFragmentStudyDurationTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentStudyDurationTop3 == null) {
        break missingId;
      }

      id = R.id.rv_fragment_study_duration;
      RecyclerView rvFragmentStudyDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentStudyDuration == null) {
        break missingId;
      }

      id = R.id.tv_fragment_study_duration_top1_name;
      TextView tvFragmentStudyDurationTop1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentStudyDurationTop1Name == null) {
        break missingId;
      }

      id = R.id.tv_fragment_study_duration_top1_time;
      TextView tvFragmentStudyDurationTop1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentStudyDurationTop1Time == null) {
        break missingId;
      }

      id = R.id.tv_fragment_study_duration_top2_name;
      TextView tvFragmentStudyDurationTop2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentStudyDurationTop2Name == null) {
        break missingId;
      }

      id = R.id.tv_fragment_study_duration_top2_time;
      TextView tvFragmentStudyDurationTop2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentStudyDurationTop2Time == null) {
        break missingId;
      }

      id = R.id.tv_fragment_study_duration_top3_name;
      TextView tvFragmentStudyDurationTop3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentStudyDurationTop3Name == null) {
        break missingId;
      }

      id = R.id.tv_fragment_study_duration_top3_time;
      TextView tvFragmentStudyDurationTop3Time = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentStudyDurationTop3Time == null) {
        break missingId;
      }

      // Built only after all ten lookups returned views; the cast throws ClassCastException unless
      // the inflated root is a LinearLayout.
      return new FragmentStudyDurationBinding((LinearLayout) rootView, ivFragmentStudyDurationTop1,
          ivFragmentStudyDurationTop2, ivFragmentStudyDurationTop3, rvFragmentStudyDuration,
          tvFragmentStudyDurationTop1Name, tvFragmentStudyDurationTop1Time,
          tvFragmentStudyDurationTop2Name, tvFragmentStudyDurationTop2Time,
          tvFragmentStudyDurationTop3Name, tvFragmentStudyDurationTop3Time);
    }
    // Turns the id left by the break into its resource name so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
