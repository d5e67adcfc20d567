/*
 * Binds the activity_student_config layout, rooted in a LinearLayout, to thirteen required
 * children: eleven RelativeLayouts and two TextViews. Either inflate path ends in bind, which
 * resolves the children one by one in field order. It builds the binding only once all thirteen
 * are found. The first missing child stops the search and is reported by its resource name in a
 * NullPointerException, so a half-filled binding is never returned.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityStudentConfigBinding implements ViewBinding {
  /**
   * Kept private so callers obtain it through getRoot; it is the view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor; since bind null-checks every
   * lookup, none of them is ever null on a returned instance.
   */
  @NonNull
  public final RelativeLayout rlActivityStudentConfigCache;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigClass;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigContact;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigInfo;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigIntegral;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigLogout;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigMember;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigPassword;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigRenew;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigReport;

  @NonNull
  public final RelativeLayout rlActivityStudentConfigXwBangDing;

  /**
   * The two TextView fields are the only children that are not RelativeLayouts; if the layout put
   * either id on a different view class, the generic lookup in bind would fail with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView tvActivityStudentConfigQuit;

  @NonNull
  public final TextView tvActivityStudentConfigSwitch;

  /**
   * Argument order must match the field list exactly: eleven parameters share the RelativeLayout
   * type, so swapping two of them would still compile and quietly bind the wrong views.
   */
  private ActivityStudentConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivityStudentConfigCache,
      @NonNull RelativeLayout rlActivityStudentConfigClass,
      @NonNull RelativeLayout rlActivityStudentConfigContact,
      @NonNull RelativeLayout rlActivityStudentConfigInfo,
      @NonNull RelativeLayout rlActivityStudentConfigIntegral,
      @NonNull RelativeLayout rlActivityStudentConfigLogout,
      @NonNull RelativeLayout rlActivityStudentConfigMember,
      @NonNull RelativeLayout rlActivityStudentConfigPassword,
      @NonNull RelativeLayout rlActivityStudentConfigRenew,
      @NonNull RelativeLayout rlActivityStudentConfigReport,
      @NonNull RelativeLayout rlActivityStudentConfigXwBangDing, @NonNull TextView tvActivityStudentConfigQuit,
      @NonNull TextView tvActivityStudentConfigSwitch) {
    this.rootView = rootView;
    this.rlActivityStudentConfigCache = rlActivityStudentConfigCache;
    this.rlActivityStudentConfigClass = rlActivityStudentConfigClass;
    this.rlActivityStudentConfigContact = rlActivityStudentConfigContact;
    this.rlActivityStudentConfigInfo = rlActivityStudentConfigInfo;
    this.rlActivityStudentConfigIntegral = rlActivityStudentConfigIntegral;
    this.rlActivityStudentConfigLogout = rlActivityStudentConfigLogout;
    this.rlActivityStudentConfigMember = rlActivityStudentConfigMember;
    this.rlActivityStudentConfigPassword = rlActivityStudentConfigPassword;
    this.rlActivityStudentConfigRenew = rlActivityStudentConfigRenew;
    this.rlActivityStudentConfigReport = rlActivityStudentConfigReport;
    this.rlActivityStudentConfigXwBangDing = rlActivityStudentConfigXwBangDing;
    this.tvActivityStudentConfigQuit = tvActivityStudentConfigQuit;
    this.tvActivityStudentConfigSwitch = tvActivityStudentConfigSwitch;
  }

  /**
   * Returns the root LinearLayout that bind stored; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned tree belongs to no
    // ViewGroup until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here, which keeps the returned view the layout root
    // that bind needs, while a non-null parent still supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_student_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and never after a failure, so on break it still names
    // the view that was not found; lookups after that one are never attempted.
    missingId: {
      // The Cache id is checked first, so if both it and the password row were missing, only the
      // Cache id would be reported.
      id = R.id.rl_activity_student_config_Cache;
      RelativeLayout rlActivityStudentConfigCache = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigCache == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_class;
      RelativeLayout rlActivityStudentConfigClass = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigClass == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_contact;
      RelativeLayout rlActivityStudentConfigContact = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigContact == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_info;
      RelativeLayout rlActivityStudentConfigInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigInfo == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_integral;
      RelativeLayout rlActivityStudentConfigIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigIntegral == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_logout;
      RelativeLayout rlActivityStudentConfigLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigLogout == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_member;
      RelativeLayout rlActivityStudentConfigMember = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigMember == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_password;
      RelativeLayout rlActivityStudentConfigPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigPassword == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_renew;
      RelativeLayout rlActivityStudentConfigRenew = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigRenew == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_report;
      RelativeLayout rlActivityStudentConfigReport = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigReport == null) {
        break missingId;
      }

      id = R.id.rl_activity_student_config_xwBangDing;
      RelativeLayout rlActivityStudentConfigXwBangDing = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityStudentConfigXwBangDing == null) {
        break missingId;
      }

      id = R.id.tv_activity_student_config_quit;
      TextView tvActivityStudentConfigQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentConfigQuit == null) {
        break missingId;
      }

      // Last lookup: if the quit TextView was found but this one is absent, id holds the switch id
      // and the error names it, even though the other twelve views exist.
      id = R.id.tv_activity_student_config_switch;
      TextView tvActivityStudentConfigSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStudentConfigSwitch == null) {
        break missingId;
      }

      // Reached only with all thirteen references non-null; the cast throws ClassCastException if
      // bind was passed a view other than a LinearLayout.
      return new ActivityStudentConfigBinding((LinearLayout) rootView,
          rlActivityStudentConfigCache, rlActivityStudentConfigClass, rlActivityStudentConfigContact,
          rlActivityStudentConfigInfo, rlActivityStudentConfigIntegral,
          rlActivityStudentConfigLogout, rlActivityStudentConfigMember,
          rlActivityStudentConfigPassword, rlActivityStudentConfigRenew,
          rlActivityStudentConfigReport, rlActivityStudentConfigXwBangDing, tvActivityStudentConfigQuit,
          tvActivityStudentConfigSwitch);
    }
    // getResourceName returns the package:type/entry form. For example, if the Cache row were
    // missing, the message would end with com.selrorex.VKID:id/rl_activity_student_config_Cache.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers can never
    // receive a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
