/*
 * Binds the create class layout to typed fields: two EditText inputs, a ShapeableImageView,
 * several RelativeLayout containers, the TextViews inside them and an ImageView. Inflating goes
 * through bind, which takes the root itself as the activityCreateClass field and then looks up
 * seventeen child views by id in order. The first missing view stops the search and is reported by
 * resource name in an exception. Only bind builds an instance, and every field is final and
 * non-null afterwards.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCreateClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the very same object as rootView, because bind casts the root once and passes it for
   * both.
   */
  @NonNull
  public final LinearLayout activityCreateClass;

  @NonNull
  public final EditText etActivityCreateClassDescribe;

  @NonNull
  public final ShapeableImageView ivActivityCreateClassIco;

  @NonNull
  public final RelativeLayout rlActivityCreateClassCourse;

  @NonNull
  public final RelativeLayout rlActivityCreateClassIco;

  @NonNull
  public final RelativeLayout rlActivityCreateClassName;

  @NonNull
  public final RelativeLayout rlActivityCreateClassSchool;

  @NonNull
  public final RelativeLayout rlActivityCreateClassTime;

  @NonNull
  public final RelativeLayout rlActivityTeacherRegisterCity;

  @NonNull
  public final RelativeLayout rlActivityTeacherRegisterRegion;

  @NonNull
  public final TextView tvActivityCreateClassCourse;

  @NonNull
  public final TextView tvActivityCreateClassEnter;

  /**
   * Typed as EditText, so callers can read and change its input without a cast; the view under
   * this id must be an EditText or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText tvActivityCreateClassName;

  @NonNull
  public final TextView tvActivityCreateClassTime;

  @NonNull
  public final TextView tvActivityTeacherRegisterCity;

  @NonNull
  public final TextView tvActivityTeacherRegisterRegion;

  /**
   * view1 and xia1 are required like every other field: if either id is absent from the layout,
   * bind throws rather than leaving them null.
   */
  @NonNull
  public final TextView view1;

  @NonNull
  public final ImageView xia1;

  /**
   * Stores references as given; bind is the only caller and checks each view before passing it.
   */
  private ActivityCreateClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreateClass, @NonNull EditText etActivityCreateClassDescribe,
      @NonNull ShapeableImageView ivActivityCreateClassIco,
      @NonNull RelativeLayout rlActivityCreateClassCourse,
      @NonNull RelativeLayout rlActivityCreateClassIco,
      @NonNull RelativeLayout rlActivityCreateClassName,
      @NonNull RelativeLayout rlActivityCreateClassSchool,
      @NonNull RelativeLayout rlActivityCreateClassTime,
      @NonNull RelativeLayout rlActivityTeacherRegisterCity,
      @NonNull RelativeLayout rlActivityTeacherRegisterRegion,
      @NonNull TextView tvActivityCreateClassCourse, @NonNull TextView tvActivityCreateClassEnter,
      @NonNull EditText tvActivityCreateClassName, @NonNull TextView tvActivityCreateClassTime,
      @NonNull TextView tvActivityTeacherRegisterCity,
      @NonNull TextView tvActivityTeacherRegisterRegion, @NonNull TextView view1,
      @NonNull ImageView xia1) {
    this.rootView = rootView;
    this.activityCreateClass = activityCreateClass;
    this.etActivityCreateClassDescribe = etActivityCreateClassDescribe;
    this.ivActivityCreateClassIco = ivActivityCreateClassIco;
    this.rlActivityCreateClassCourse = rlActivityCreateClassCourse;
    this.rlActivityCreateClassIco = rlActivityCreateClassIco;
    this.rlActivityCreateClassName = rlActivityCreateClassName;
    this.rlActivityCreateClassSchool = rlActivityCreateClassSchool;
    this.rlActivityCreateClassTime = rlActivityCreateClassTime;
    this.rlActivityTeacherRegisterCity = rlActivityTeacherRegisterCity;
    this.rlActivityTeacherRegisterRegion = rlActivityTeacherRegisterRegion;
    this.tvActivityCreateClassCourse = tvActivityCreateClassCourse;
    this.tvActivityCreateClassEnter = tvActivityCreateClassEnter;
    this.tvActivityCreateClassName = tvActivityCreateClassName;
    this.tvActivityCreateClassTime = tvActivityCreateClassTime;
    this.tvActivityTeacherRegisterCity = tvActivityTeacherRegisterCity;
    this.tvActivityTeacherRegisterRegion = tvActivityTeacherRegisterRegion;
    this.view1 = view1;
    this.xia1 = xia1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout object as activityCreateClass.
    return rootView;
  }

  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root for bind; the parent,
    // if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_create_class, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException even if every child view is present.
      LinearLayout activityCreateClass = (LinearLayout) rootView;

      // Each step sets id before searching, so after a break id names the missing view; if only
      // the describe EditText is absent, the break fires at this first check with id still equal
      // to R.id.et_activity_create_class_describe.
      id = R.id.et_activity_create_class_describe;
      EditText etActivityCreateClassDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etActivityCreateClassDescribe == null) {
        break missingId;
      }

      id = R.id.iv_activity_create_class_ico;
      ShapeableImageView ivActivityCreateClassIco = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityCreateClassIco == null) {
        break missingId;
      }

      id = R.id.rl_activity_create_class_course;
      RelativeLayout rlActivityCreateClassCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityCreateClassCourse == null) {
        break missingId;
      }

      id = R.id.rl_activity_create_class_ico;
      RelativeLayout rlActivityCreateClassIco = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityCreateClassIco == null) {
        break missingId;
      }

      id = R.id.rl_activity_create_class_name;
      RelativeLayout rlActivityCreateClassName = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityCreateClassName == null) {
        break missingId;
      }

      id = R.id.rl_activity_create_class_School;
      RelativeLayout rlActivityCreateClassSchool = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityCreateClassSchool == null) {
        break missingId;
      }

      id = R.id.rl_activity_create_class_time;
      RelativeLayout rlActivityCreateClassTime = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityCreateClassTime == null) {
        break missingId;
      }

      id = R.id.rl_activity_teacher_register_city;
      RelativeLayout rlActivityTeacherRegisterCity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityTeacherRegisterCity == null) {
        break missingId;
      }

      id = R.id.rl_activity_teacher_register_region;
      RelativeLayout rlActivityTeacherRegisterRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityTeacherRegisterRegion == null) {
        break missingId;
      }

      id = R.id.tv_activity_create_class_course;
      TextView tvActivityCreateClassCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCreateClassCourse == null) {
        break missingId;
      }

      id = R.id.tv_activity_create_class_enter;
      TextView tvActivityCreateClassEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCreateClassEnter == null) {
        break missingId;
      }

      id = R.id.tv_activity_create_class_name;
      // The result is assigned to an EditText local, so a plain TextView under this id throws a
      // ClassCastException instead of the missing-view exception.
      EditText tvActivityCreateClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCreateClassName == null) {
        break missingId;
      }

      id = R.id.tv_activity_create_class_time;
      TextView tvActivityCreateClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCreateClassTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_teacher_register_city;
      TextView tvActivityTeacherRegisterCity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTeacherRegisterCity == null) {
        break missingId;
      }

      id = R.id.tv_activity_teacher_register_region;
      TextView tvActivityTeacherRegisterRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTeacherRegisterRegion == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.xia1;
      ImageView xia1 = ViewBindings.findChildViewById(rootView, id);
      if (xia1 == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding's root and once as activityCreateClass.
      return new ActivityCreateClassBinding((LinearLayout) rootView, activityCreateClass,
          etActivityCreateClassDescribe, ivActivityCreateClassIco, rlActivityCreateClassCourse,
          rlActivityCreateClassIco, rlActivityCreateClassName, rlActivityCreateClassSchool,
          rlActivityCreateClassTime, rlActivityTeacherRegisterCity, rlActivityTeacherRegisterRegion,
          tvActivityCreateClassCourse, tvActivityCreateClassEnter, tvActivityCreateClassName,
          tvActivityCreateClassTime, tvActivityTeacherRegisterCity, tvActivityTeacherRegisterRegion,
          view1, xia1);
    }
    // Reached only after a break, so id holds the failed lookup's id and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
