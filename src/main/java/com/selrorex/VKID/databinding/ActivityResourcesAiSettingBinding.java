/*
 * Binds the activity_resources_ai_setting layout, looking up two SwitchButton views from the
 * kyleduo switchbutton library and one RelativeLayout by id under a LinearLayout root. inflate
 * creates the tree and hands it to bind, which resolves the three ids in order and either
 * constructs the binding or throws for the first one missing.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.selrorex.VKID.R;

public final class ActivityResourcesAiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's SwitchButton, so the layout must use that class for this id;
   * findChildViewById returns it without a type check of its own, and a different view class would
   * fail at this assignment.
   */
  @NonNull
  public final SwitchButton activityResourcesAiSettingAutoRecord;

  @NonNull
  public final SwitchButton activityResourcesAiSettingPlayContinue;

  @NonNull
  public final RelativeLayout rlActivityResourcesAiSettingBack;

  private ActivityResourcesAiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton activityResourcesAiSettingAutoRecord,
      @NonNull SwitchButton activityResourcesAiSettingPlayContinue,
      @NonNull RelativeLayout rlActivityResourcesAiSettingBack) {
    this.rootView = rootView;
    this.activityResourcesAiSettingAutoRecord = activityResourcesAiSettingAutoRecord;
    this.activityResourcesAiSettingPlayContinue = activityResourcesAiSettingPlayContinue;
    this.rlActivityResourcesAiSettingBack = rlActivityResourcesAiSettingBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcesAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the view is added through addView after
   * inflating with attachToRoot false, which keeps the returned root as the layout's top view.
   */
  @NonNull
  public static ActivityResourcesAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resources_ai_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesAiSettingBinding bind(@NonNull View rootView) {
    // Remembers the id being searched for so the exception below can name it after a break.
    int id;
    missingId: {
      // A null result from any of the three lookups leaves the block immediately; for example, a
      // missing play_continue switch is reported even if the back RelativeLayout is also absent,
      // because it is checked first.
      id = R.id.activity_resources_ai_setting_auto_record;
      SwitchButton activityResourcesAiSettingAutoRecord = ViewBindings.findChildViewById(rootView, id);
      if (activityResourcesAiSettingAutoRecord == null) {
        break missingId;
      }

      id = R.id.activity_resources_ai_setting_play_continue;
      SwitchButton activityResourcesAiSettingPlayContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityResourcesAiSettingPlayContinue == null) {
        break missingId;
      }

      id = R.id.rl_activity_resources_ai_setting_back;
      RelativeLayout rlActivityResourcesAiSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityResourcesAiSettingBack == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; the root is cast to LinearLayout, which must
      // be its actual class.
      return new ActivityResourcesAiSettingBinding((LinearLayout) rootView,
          activityResourcesAiSettingAutoRecord, activityResourcesAiSettingPlayContinue,
          rlActivityResourcesAiSettingBack);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
