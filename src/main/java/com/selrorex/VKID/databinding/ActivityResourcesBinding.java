/*
 * Binds the activity_resources layout, which holds a submit Button, an EditText, three Spinners, a
 * RecyclerView, several TextViews, LinearLayouts and ImageViews, seventeen views in all under a
 * LinearLayout root. inflate creates the view tree and delegates to bind; bind resolves the ids in
 * a fixed order and stores the results in final public fields through the private constructor. If
 * any id has no matching descendant, no instance is created and a NullPointerException names the
 * first id that failed. Callers reach the views directly through the fields and the root through
 * getRoot.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityResourcesBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etExercisesContentTitle;

  @NonNull
  public final ImageView ivWenjianTvFile;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final Spinner spinnerDay;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerUnit;

  @NonNull
  public final LinearLayout tupianLl;

  @NonNull
  public final TextView tvExercisesContentDay;

  @NonNull
  public final TextView tvExercisesContentTitle;

  @NonNull
  public final TextView tvExercisesContentType;

  @NonNull
  public final TextView tvExercisesContentUnit;

  @NonNull
  public final LinearLayout wenjianContentLl;

  @NonNull
  public final LinearLayout wenjianLl;

  @NonNull
  public final TextView wenjianTv;

  @NonNull
  public final TextView wenjianTvFile;

  @NonNull
  public final ImageView wenjianX;

  private ActivityResourcesBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etExercisesContentTitle, @NonNull ImageView ivWenjianTvFile,
      @NonNull RecyclerView recyclerImage, @NonNull Spinner spinnerDay, @NonNull Spinner spinnerType,
      @NonNull Spinner spinnerUnit, @NonNull LinearLayout tupianLl,
      @NonNull TextView tvExercisesContentDay, @NonNull TextView tvExercisesContentTitle,
      @NonNull TextView tvExercisesContentType, @NonNull TextView tvExercisesContentUnit,
      @NonNull LinearLayout wenjianContentLl, @NonNull LinearLayout wenjianLl,
      @NonNull TextView wenjianTv, @NonNull TextView wenjianTvFile, @NonNull ImageView wenjianX) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etExercisesContentTitle = etExercisesContentTitle;
    this.ivWenjianTvFile = ivWenjianTvFile;
    this.recyclerImage = recyclerImage;
    this.spinnerDay = spinnerDay;
    this.spinnerType = spinnerType;
    this.spinnerUnit = spinnerUnit;
    this.tupianLl = tupianLl;
    this.tvExercisesContentDay = tvExercisesContentDay;
    this.tvExercisesContentTitle = tvExercisesContentTitle;
    this.tvExercisesContentType = tvExercisesContentType;
    this.tvExercisesContentUnit = tvExercisesContentUnit;
    this.wenjianContentLl = wenjianContentLl;
    this.wenjianLl = wenjianLl;
    this.wenjianTv = wenjianTv;
    this.wenjianTvFile = wenjianTvFile;
    this.wenjianX = wenjianX;
  }

  /**
   * Satisfies ViewBinding by returning the root as its concrete LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters and no attaching; placing the root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, which bind needs; the parent, when given, only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_resources, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attaching, so a missing view throws with the tree already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress out of the labeled block, so the error names that
    // view.
    int id;
    missingId: {
      // Views are checked in this order: btn_submit first, wenjian_x last. The first null result
      // breaks out and skips the remaining checks. Example: if spinner_day and wenjian_tv are both
      // absent, the message names spinner_day, as it is checked earlier.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_exercises_content_title;
      EditText etExercisesContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (etExercisesContentTitle == null) {
        break missingId;
      }

      id = R.id.iv_wenjian_tv_file;
      ImageView ivWenjianTvFile = ViewBindings.findChildViewById(rootView, id);
      if (ivWenjianTvFile == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must configure it before items appear.
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.spinner_day;
      // Each of the three Spinners is only found, not populated; entries and listeners come from
      // whoever uses the binding.
      Spinner spinnerDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDay == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinner_unit;
      Spinner spinnerUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnit == null) {
        break missingId;
      }

      id = R.id.tupian_ll;
      LinearLayout tupianLl = ViewBindings.findChildViewById(rootView, id);
      if (tupianLl == null) {
        break missingId;
      }

      id = R.id.tv_exercises_content_day;
      TextView tvExercisesContentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesContentDay == null) {
        break missingId;
      }

      id = R.id.tv_exercises_content_title;
      TextView tvExercisesContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_exercises_content_type;
      TextView tvExercisesContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesContentType == null) {
        break missingId;
      }

      id = R.id.tv_exercises_content_unit;
      TextView tvExercisesContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesContentUnit == null) {
        break missingId;
      }

      id = R.id.wenjian_content_ll;
      LinearLayout wenjianContentLl = ViewBindings.findChildViewById(rootView, id);
      if (wenjianContentLl == null) {
        break missingId;
      }

      id = R.id.wenjian_ll;
      LinearLayout wenjianLl = ViewBindings.findChildViewById(rootView, id);
      if (wenjianLl == null) {
        break missingId;
      }

      id = R.id.wenjian_tv;
      TextView wenjianTv = ViewBindings.findChildViewById(rootView, id);
      if (wenjianTv == null) {
        break missingId;
      }

      id = R.id.wenjian_tv_file;
      TextView wenjianTvFile = ViewBindings.findChildViewById(rootView, id);
      if (wenjianTvFile == null) {
        break missingId;
      }

      id = R.id.wenjian_x;
      ImageView wenjianX = ViewBindings.findChildViewById(rootView, id);
      if (wenjianX == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityResourcesBinding((LinearLayout) rootView, btnSubmit, etExercisesContentTitle,
          ivWenjianTvFile, recyclerImage, spinnerDay, spinnerType, spinnerUnit, tupianLl,
          tvExercisesContentDay, tvExercisesContentTitle, tvExercisesContentType,
          tvExercisesContentUnit, wenjianContentLl, wenjianLl, wenjianTv, wenjianTvFile, wenjianX);
    }
    // getResourceName converts the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees bind never returns a partly filled binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
