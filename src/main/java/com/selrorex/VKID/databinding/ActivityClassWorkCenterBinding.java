/*
 * Binds the views of the class work center layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods inflate the layout and end in bind, and a caller may also
 * pass an already inflated root straight to bind. bind looks up seventeen child views by id in a
 * fixed order and hands them, with the root, to the private constructor. The first lookup that
 * returns null stops the search and raises an exception naming that id. Every field is final, so a
 * built binding never changes.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

/**
 * Instances come only from bind because the constructor is private, and getRoot returns the same
 * root that bind received.
 */
public final class ActivityClassWorkCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once constructed, since bind returns a binding only when
   * every lookup succeeded.
   */
  @NonNull
  public final FrameLayout flActivityClassWorkCenter;

  @NonNull
  public final ImageView ivActivityClassWorkCenterBack;

  /**
   * Typed as the Material ShapeableImageView, so callers can use its shape appearance methods
   * without a cast; the view under this id must be of that class or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivActivityClassWorkCenterIco;

  @NonNull
  public final LinearLayout llActivityClassWorkCenterChart;

  @NonNull
  public final LinearLayout llActivityClassWorkCenterClass;

  @NonNull
  public final RelativeLayout llActivityClassWorkCenterLeft;

  @NonNull
  public final RelativeLayout llActivityClassWorkCenterRight;

  @NonNull
  public final RelativeLayout rlActivityClassWorkCenterBack;

  @NonNull
  public final RelativeLayout rlActivityClassWorkCenterConfig;

  @NonNull
  public final TextView tvActivityClassWorkCenterCode;

  @NonNull
  public final TextView tvActivityClassWorkCenterCont;

  @NonNull
  public final TextView tvActivityClassWorkCenterContent;

  @NonNull
  public final TextView tvActivityClassWorkCenterLeftName;

  @NonNull
  public final TextView tvActivityClassWorkCenterLeftUnderline;

  @NonNull
  public final TextView tvActivityClassWorkCenterName;

  @NonNull
  public final TextView tvActivityClassWorkCenterRightName;

  @NonNull
  public final TextView tvActivityClassWorkCenterRightUnderline;

  /**
   * Only stores references; bind is its sole caller and has already checked each view for null.
   */
  private ActivityClassWorkCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flActivityClassWorkCenter,
      @NonNull ImageView ivActivityClassWorkCenterBack,
      @NonNull ShapeableImageView ivActivityClassWorkCenterIco,
      @NonNull LinearLayout llActivityClassWorkCenterChart,
      @NonNull LinearLayout llActivityClassWorkCenterClass,
      @NonNull RelativeLayout llActivityClassWorkCenterLeft,
      @NonNull RelativeLayout llActivityClassWorkCenterRight,
      @NonNull RelativeLayout rlActivityClassWorkCenterBack,
      @NonNull RelativeLayout rlActivityClassWorkCenterConfig,
      @NonNull TextView tvActivityClassWorkCenterCode, @NonNull TextView tvActivityClassWorkCenterCont,
      @NonNull TextView tvActivityClassWorkCenterContent,
      @NonNull TextView tvActivityClassWorkCenterLeftName,
      @NonNull TextView tvActivityClassWorkCenterLeftUnderline,
      @NonNull TextView tvActivityClassWorkCenterName,
      @NonNull TextView tvActivityClassWorkCenterRightName,
      @NonNull TextView tvActivityClassWorkCenterRightUnderline) {
    this.rootView = rootView;
    this.flActivityClassWorkCenter = flActivityClassWorkCenter;
    this.ivActivityClassWorkCenterBack = ivActivityClassWorkCenterBack;
    this.ivActivityClassWorkCenterIco = ivActivityClassWorkCenterIco;
    this.llActivityClassWorkCenterChart = llActivityClassWorkCenterChart;
    this.llActivityClassWorkCenterClass = llActivityClassWorkCenterClass;
    this.llActivityClassWorkCenterLeft = llActivityClassWorkCenterLeft;
    this.llActivityClassWorkCenterRight = llActivityClassWorkCenterRight;
    this.rlActivityClassWorkCenterBack = rlActivityClassWorkCenterBack;
    this.rlActivityClassWorkCenterConfig = rlActivityClassWorkCenterConfig;
    this.tvActivityClassWorkCenterCode = tvActivityClassWorkCenterCode;
    this.tvActivityClassWorkCenterCont = tvActivityClassWorkCenterCont;
    this.tvActivityClassWorkCenterContent = tvActivityClassWorkCenterContent;
    this.tvActivityClassWorkCenterLeftName = tvActivityClassWorkCenterLeftName;
    this.tvActivityClassWorkCenterLeftUnderline = tvActivityClassWorkCenterLeftUnderline;
    this.tvActivityClassWorkCenterName = tvActivityClassWorkCenterName;
    this.tvActivityClassWorkCenterRightName = tvActivityClassWorkCenterRightName;
    this.tvActivityClassWorkCenterRightUnderline = tvActivityClassWorkCenterRightUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root object itself, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityClassWorkCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true: the parent only supplies layout
    // parameters, and the inflater then returns the layout's own top view rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_class_work_center, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; the lookups search among rootView's children, and
   * each result is assigned to a typed local, so a view of another class under a listed id throws
   * a ClassCastException.
   */
  @NonNull
  public static ActivityClassWorkCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before searching, which lets the code after the block report the right
      // name; if the frame and back views are found but the ico view is not, id still holds
      // R.id.iv_activity_class_work_center_ico at the break.
      id = R.id.fl_activity_class_work_center;
      FrameLayout flActivityClassWorkCenter = ViewBindings.findChildViewById(rootView, id);
      if (flActivityClassWorkCenter == null) {
        break missingId;
      }

      id = R.id.iv_activity_class_work_center_back;
      ImageView ivActivityClassWorkCenterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityClassWorkCenterBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_class_work_center_ico;
      ShapeableImageView ivActivityClassWorkCenterIco = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityClassWorkCenterIco == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_work_center_chart;
      LinearLayout llActivityClassWorkCenterChart = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassWorkCenterChart == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_work_center_class;
      LinearLayout llActivityClassWorkCenterClass = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassWorkCenterClass == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_work_center_left;
      RelativeLayout llActivityClassWorkCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassWorkCenterLeft == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_work_center_right;
      RelativeLayout llActivityClassWorkCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassWorkCenterRight == null) {
        break missingId;
      }

      id = R.id.rl_activity_class_work_center_back;
      RelativeLayout rlActivityClassWorkCenterBack = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityClassWorkCenterBack == null) {
        break missingId;
      }

      id = R.id.rl_activity_class_work_center_config;
      RelativeLayout rlActivityClassWorkCenterConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityClassWorkCenterConfig == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_work_center_code;
      TextView tvActivityClassWorkCenterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassWorkCenterCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_work_center_cont;
      TextView tvActivityClassWorkCenterCont = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassWorkCenterCont == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_work_center_content;
      TextView tvActivityClassWorkCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassWorkCenterContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_work_center_leftName;
      TextView tvActivityClassWorkCenterLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassWorkCenterLeftName == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_work_center_leftUnderline;
      TextView tvActivityClassWorkCenterLeftUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassWorkCenterLeftUnderline == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_work_center_name;
      TextView tvActivityClassWorkCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassWorkCenterName == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_work_center_rightName;
      TextView tvActivityClassWorkCenterRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassWorkCenterRightName == null) {
        break missingId;
      }

      id = R.id.tv_activity_class_work_center_rightUnderline;
      TextView tvActivityClassWorkCenterRightUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassWorkCenterRightUnderline == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast only here, so a
      // non-LinearLayout root that holds every view fails with a ClassCastException instead of the
      // missing-view message.
      return new ActivityClassWorkCenterBinding((LinearLayout) rootView, flActivityClassWorkCenter,
          ivActivityClassWorkCenterBack, ivActivityClassWorkCenterIco, llActivityClassWorkCenterChart,
          llActivityClassWorkCenterClass, llActivityClassWorkCenterLeft, llActivityClassWorkCenterRight,
          rlActivityClassWorkCenterBack, rlActivityClassWorkCenterConfig, tvActivityClassWorkCenterCode,
          tvActivityClassWorkCenterCont, tvActivityClassWorkCenterContent, tvActivityClassWorkCenterLeftName,
          tvActivityClassWorkCenterLeftUnderline, tvActivityClassWorkCenterName,
          tvActivityClassWorkCenterRightName, tvActivityClassWorkCenterRightUnderline);
    }
    // Runs only after a break, so id is always assigned; it turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller ever gets a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
