/*
 * Binds the activity_teacher_config layout to typed fields for its root LinearLayout, a
 * RecyclerView and a quit TextView. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up every child once and is the only caller of the private constructor.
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

import com.selrorex.VKID.R;

public final class ActivityTeacherConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityTeacherConfig;

  @NonNull
  public final TextView tvActivityTeacherConfigQuit;

  private ActivityTeacherConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityTeacherConfig,
      @NonNull TextView tvActivityTeacherConfigQuit) {
    this.rootView = rootView;
    this.rvActivityTeacherConfig = rvActivityTeacherConfig;
    this.tvActivityTeacherConfigQuit = tvActivityTeacherConfigQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, not parent, so bind searches the
    // right tree; parent only supplies layout params. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_teacher_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherConfigBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Success returns inside this block, so the code after it runs only on a failed lookup; with
    // both views absent, the RecyclerView id is the one reported.
    missingId: {
      id = R.id.rv_activity_teacher_config;
      RecyclerView rvActivityTeacherConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityTeacherConfig == null) {
        break missingId;
      }

      id = R.id.tv_activity_teacher_config_quit;
      TextView tvActivityTeacherConfigQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTeacherConfigQuit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here.
      return new ActivityTeacherConfigBinding((LinearLayout) rootView, rvActivityTeacherConfig,
          tvActivityTeacherConfigQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
