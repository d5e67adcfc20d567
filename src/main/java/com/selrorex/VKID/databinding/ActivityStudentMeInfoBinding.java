/*
 * Inflates or wraps the student info layout and exposes its views as final fields, so callers
 * reach them without their own lookups. Both inflate overloads end in bind, which finds each
 * required child by id in a fixed order and constructs the instance only when every one is
 * present; the first absent view stops the search and is named in a NullPointerException. The root
 * must be a LinearLayout, since bind casts it, and it is exposed twice, through getRoot and
 * through activityStudentMeInfo.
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

public final class ActivityStudentMeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object
   * getRoot returns and is never checked for presence.
   */
  @NonNull
  public final LinearLayout activityStudentMeInfo;

  @NonNull
  public final ShapeableImageView btnUser;

  @NonNull
  public final TextView informationSex;

  @NonNull
  public final ImageView ivActivityStudentMeInfo;

  @NonNull
  public final RelativeLayout rlActivityStudentMeInfo;

  @NonNull
  public final RelativeLayout rlViewTitleBarSubmit;

  @NonNull
  public final EditText tvCnName;

  @NonNull
  public final EditText tvEnName;

  @NonNull
  public final TextView tvStudentBirthday;

  @NonNull
  public final TextView tvStudentCode;

  @NonNull
  public final TextView tvViewTitleBarContent;

  @NonNull
  public final TextView tvViewTitleBarSubmit;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private ActivityStudentMeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityStudentMeInfo, @NonNull ShapeableImageView btnUser,
      @NonNull TextView informationSex, @NonNull ImageView ivActivityStudentMeInfo,
      @NonNull RelativeLayout rlActivityStudentMeInfo,
      @NonNull RelativeLayout rlViewTitleBarSubmit, @NonNull EditText tvCnName,
      @NonNull EditText tvEnName, @NonNull TextView tvStudentBirthday,
      @NonNull TextView tvStudentCode, @NonNull TextView tvViewTitleBarContent,
      @NonNull TextView tvViewTitleBarSubmit) {
    this.rootView = rootView;
    this.activityStudentMeInfo = activityStudentMeInfo;
    this.btnUser = btnUser;
    this.informationSex = informationSex;
    this.ivActivityStudentMeInfo = ivActivityStudentMeInfo;
    this.rlActivityStudentMeInfo = rlActivityStudentMeInfo;
    this.rlViewTitleBarSubmit = rlViewTitleBarSubmit;
    this.tvCnName = tvCnName;
    this.tvEnName = tvEnName;
    this.tvStudentBirthday = tvStudentBirthday;
    this.tvStudentCode = tvStudentCode;
    this.tvViewTitleBarContent = tvViewTitleBarContent;
    this.tvViewTitleBarSubmit = tvViewTitleBarSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and the caller must place it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view; parent, when given, only
    // supplies layout parameters. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_student_me_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws only once root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStudentMeInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block and skips the constructor; because lookups run in
    // this order, only the first absent view is reported.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any missing-view
      // check.
      LinearLayout activityStudentMeInfo = (LinearLayout) rootView;

      id = R.id.btn_user;
      ShapeableImageView btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.information_sex;
      TextView informationSex = ViewBindings.findChildViewById(rootView, id);
      if (informationSex == null) {
        break missingId;
      }

      id = R.id.iv_activity_student_me_info;
      ImageView ivActivityStudentMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityStudentMeInfo == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_me_info;
      RelativeLayout rlActivityStudentMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentMeInfo == null) {
        break missingId;
      }

      id = R.id.rl_view_title_bar_submit;
      RelativeLayout rlViewTitleBarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTitleBarSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cn_name;
      EditText tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      EditText tvEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_student_birthday;
      TextView tvStudentBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentBirthday == null) {
        break missingId;
      }

      id = R.id.tv_student_code;
      TextView tvStudentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCode == null) {
        break missingId;
      }

      id = R.id.tv_view_title_bar_content;
      TextView tvViewTitleBarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTitleBarContent == null) {
        break missingId;
      }

      id = R.id.tv_view_title_bar_submit;
      TextView tvViewTitleBarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTitleBarSubmit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityStudentMeInfoBinding((LinearLayout) rootView, activityStudentMeInfo,
          btnUser, informationSex, ivActivityStudentMeInfo, rlActivityStudentMeInfo,
          rlViewTitleBarSubmit, tvCnName, tvEnName, tvStudentBirthday, tvStudentCode,
          tvViewTitleBarContent, tvViewTitleBarSubmit);
    }
    // Example: if every view through tv_en_name is found but tv_student_birthday is not, id still
    // holds R.id.tv_student_birthday, and the message is the fixed prefix followed by its resource
    // name, which ends in id/tv_student_birthday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
