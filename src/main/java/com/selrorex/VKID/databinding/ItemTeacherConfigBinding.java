/*
 * Gives typed access to the two TextViews of the item_teacher_config layout. inflate builds the
 * tree from that layout, optionally adds it to a parent, and passes its root to bind. bind finds
 * both views by id and returns the binding, or throws naming the first missing one.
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

import com.selrorex.VKID.R;

public final class ItemTeacherConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTeacherConfig;

  @NonNull
  public final TextView tvItemTeacherConfigLine;

  private ItemTeacherConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTeacherConfig, @NonNull TextView tvItemTeacherConfigLine) {
    this.rootView = rootView;
    this.tvItemTeacherConfig = tvItemTeacherConfig;
    this.tvItemTeacherConfigLine = tvItemTeacherConfigLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_teacher_config, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherConfigBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_teacher_config;
      // The main text is looked up before the line text, so if both are absent, the message names
      // tv_item_teacher_config.
      TextView tvItemTeacherConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTeacherConfig == null) {
        break missingId;
      }

      id = R.id.tv_item_teacher_config_line;
      TextView tvItemTeacherConfigLine = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTeacherConfigLine == null) {
        break missingId;
      }

      return new ItemTeacherConfigBinding((LinearLayout) rootView, tvItemTeacherConfig,
          tvItemTeacherConfigLine);
    }
    // Builds the message from the id's full resource name so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
