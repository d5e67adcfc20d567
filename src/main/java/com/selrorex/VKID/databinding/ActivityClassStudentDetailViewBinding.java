/*
 * Binds the activity_class_student_detail_view layout, a LinearLayout root holding a Button, an
 * EditText, two ImageViews, seven inner LinearLayouts, a RelativeLayout, four TableLayouts and a
 * TextView. inflate builds the tree and calls bind, which walks seventeen ids in a fixed order
 * among the root's descendants and stops at the first one it cannot find. The root is stored
 * twice, once as rootView for getRoot and once as activityClassStudentDetailViewId, so both fields
 * name the same object. Every field is final and set once in the private constructor, so a binding
 * keeps the same views for its whole life.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityClassStudentDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by lookup: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityClassStudentDetailViewId;

  @NonNull
  public final Button bActivityClassStudentDetailViewSubmit;

  @NonNull
  public final EditText etActivityClassStudentDetailViewAi;

  @NonNull
  public final ImageView ivActivityClassStudentDetailViewAiPlay;

  @NonNull
  public final ImageView ivActivityClassStudentDetailViewAiRadio;

  @NonNull
  public final LinearLayout llActivityClassStudentDetailViewAi;

  @NonNull
  public final LinearLayout llActivityClassStudentDetailViewAiPlay;

  @NonNull
  public final LinearLayout llActivityClassStudentDetailViewAiRadio;

  @NonNull
  public final LinearLayout llActivityClassStudentDetailViewListeningTable;

  @NonNull
  public final LinearLayout llActivityClassStudentDetailViewReadTable;

  @NonNull
  public final LinearLayout llActivityClassStudentDetailViewTestTable;

  @NonNull
  public final LinearLayout llActivityClassStudentDetailViewWatchTable;

  @NonNull
  public final RelativeLayout rlActivityClassStudentDetailViewBack;

  /**
   * Four TableLayouts are required. Any one of them being absent fails the whole bind, not just
   * that table.
   */
  @NonNull
  public final TableLayout tlActivityClassStudentDetailViewListeningTable;

  @NonNull
  public final TableLayout tlActivityClassStudentDetailViewReadTable;

  @NonNull
  public final TableLayout tlActivityClassStudentDetailViewTestTable;

  @NonNull
  public final TableLayout tlActivityClassStudentDetailViewWatchTable;

  @NonNull
  public final TextView tvActivityClassStudentDetailView;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share a type, so
   * swapping two of the same type would compile but bind the wrong views.
   */
  private ActivityClassStudentDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClassStudentDetailViewId,
      @NonNull Button bActivityClassStudentDetailViewSubmit,
      @NonNull EditText etActivityClassStudentDetailViewAi,
      @NonNull ImageView ivActivityClassStudentDetailViewAiPlay,
      @NonNull ImageView ivActivityClassStudentDetailViewAiRadio,
      @NonNull LinearLayout llActivityClassStudentDetailViewAi,
      @NonNull LinearLayout llActivityClassStudentDetailViewAiPlay,
      @NonNull LinearLayout llActivityClassStudentDetailViewAiRadio,
      @NonNull LinearLayout llActivityClassStudentDetailViewListeningTable,
      @NonNull LinearLayout llActivityClassStudentDetailViewReadTable,
      @NonNull LinearLayout llActivityClassStudentDetailViewTestTable,
      @NonNull LinearLayout llActivityClassStudentDetailViewWatchTable,
      @NonNull RelativeLayout rlActivityClassStudentDetailViewBack,
      @NonNull TableLayout tlActivityClassStudentDetailViewListeningTable,
      @NonNull TableLayout tlActivityClassStudentDetailViewReadTable,
      @NonNull TableLayout tlActivityClassStudentDetailViewTestTable,
      @NonNull TableLayout tlActivityClassStudentDetailViewWatchTable,
      @NonNull TextView tvActivityClassStudentDetailView) {
    this.rootView = rootView;
    this.activityClassStudentDetailViewId = activityClassStudentDetailViewId;
    this.bActivityClassStudentDetailViewSubmit = bActivityClassStudentDetailViewSubmit;
    this.etActivityClassStudentDetailViewAi = etActivityClassStudentDetailViewAi;
    this.ivActivityClassStudentDetailViewAiPlay = ivActivityClassStudentDetailViewAiPlay;
    this.ivActivityClassStudentDetailViewAiRadio = ivActivityClassStudentDetailViewAiRadio;
    this.llActivityClassStudentDetailViewAi = llActivityClassStudentDetailViewAi;
    this.llActivityClassStudentDetailViewAiPlay = llActivityClassStudentDetailViewAiPlay;
    this.llActivityClassStudentDetailViewAiRadio = llActivityClassStudentDetailViewAiRadio;
    this.llActivityClassStudentDetailViewListeningTable = llActivityClassStudentDetailViewListeningTable;
    this.llActivityClassStudentDetailViewReadTable = llActivityClassStudentDetailViewReadTable;
    this.llActivityClassStudentDetailViewTestTable = llActivityClassStudentDetailViewTestTable;
    this.llActivityClassStudentDetailViewWatchTable = llActivityClassStudentDetailViewWatchTable;
    this.rlActivityClassStudentDetailViewBack = rlActivityClassStudentDetailViewBack;
    this.tlActivityClassStudentDetailViewListeningTable = tlActivityClassStudentDetailViewListeningTable;
    this.tlActivityClassStudentDetailViewReadTable = tlActivityClassStudentDetailViewReadTable;
    this.tlActivityClassStudentDetailViewTestTable = tlActivityClassStudentDetailViewTestTable;
    this.tlActivityClassStudentDetailViewWatchTable = tlActivityClassStudentDetailViewWatchTable;
    this.tvActivityClassStudentDetailView = tvActivityClassStudentDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassStudentDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassStudentDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_student_detail_view, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassStudentDetailViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Seventeen ids are checked in sequence. The lookups are independent, so reordering them
    // changes only which id is named when several views are missing.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing view is reported.
      LinearLayout activityClassStudentDetailViewId = (LinearLayout) rootView;

      // findChildViewById searches the root's children and their subtrees but never matches the
      // root itself.
      id = R.id.b_activity_class_student_detail_view_submit;
      Button bActivityClassStudentDetailViewSubmit = ViewBindings.findChildViewById(rootView, id);
      // A null here breaks out with id still set to the submit button's id, so no later lookup
      // runs.
      if (bActivityClassStudentDetailViewSubmit == null) {
        break missingId;
      }

      id = R.id.et_activity_class_student_detail_view_ai;
      EditText etActivityClassStudentDetailViewAi = ViewBindings.findChildViewById(rootView, id);
      if (etActivityClassStudentDetailViewAi == null) {
        break missingId;
      }

      id = R.id.iv_activity_class_student_detail_view_ai_play;
      ImageView ivActivityClassStudentDetailViewAiPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityClassStudentDetailViewAiPlay == null) {
        break missingId;
      }

      id = R.id.iv_activity_class_student_detail_view_ai_radio;
      ImageView ivActivityClassStudentDetailViewAiRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityClassStudentDetailViewAiRadio == null) {
        break missingId;
      }

      // Containers and the views inside them are looked up separately. Each lookup starts again
      // from the root, so nesting in the layout does not change the order of checks.
      id = R.id.ll_activity_class_student_detail_view_ai;
      LinearLayout llActivityClassStudentDetailViewAi = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassStudentDetailViewAi == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_student_detail_view_ai_play;
      LinearLayout llActivityClassStudentDetailViewAiPlay = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassStudentDetailViewAiPlay == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_student_detail_view_ai_radio;
      LinearLayout llActivityClassStudentDetailViewAiRadio = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassStudentDetailViewAiRadio == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_student_detail_view_listening_table;
      LinearLayout llActivityClassStudentDetailViewListeningTable = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassStudentDetailViewListeningTable == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_student_detail_view_read_table;
      LinearLayout llActivityClassStudentDetailViewReadTable = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassStudentDetailViewReadTable == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_student_detail_view_test_table;
      LinearLayout llActivityClassStudentDetailViewTestTable = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassStudentDetailViewTestTable == null) {
        break missingId;
      }

      id = R.id.ll_activity_class_student_detail_view_watch_table;
      LinearLayout llActivityClassStudentDetailViewWatchTable = ViewBindings.findChildViewById(rootView, id);
      if (llActivityClassStudentDetailViewWatchTable == null) {
        break missingId;
      }

      // The result is cast to RelativeLayout on assignment; a view of another class at this id
      // throws ClassCastException instead of breaking out.
      id = R.id.rl_activity_class_student_detail_view_back;
      RelativeLayout rlActivityClassStudentDetailViewBack = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityClassStudentDetailViewBack == null) {
        break missingId;
      }

      id = R.id.tl_activity_class_student_detail_view_listening_table;
      TableLayout tlActivityClassStudentDetailViewListeningTable = ViewBindings.findChildViewById(rootView, id);
      if (tlActivityClassStudentDetailViewListeningTable == null) {
        break missingId;
      }

      id = R.id.tl_activity_class_student_detail_view_read_table;
      TableLayout tlActivityClassStudentDetailViewReadTable = ViewBindings.findChildViewById(rootView, id);
      if (tlActivityClassStudentDetailViewReadTable == null) {
        break missingId;
      }

      id = R.id.tl_activity_class_student_detail_view_test_table;
      TableLayout tlActivityClassStudentDetailViewTestTable = ViewBindings.findChildViewById(rootView, id);
      if (tlActivityClassStudentDetailViewTestTable == null) {
        break missingId;
      }

      id = R.id.tl_activity_class_student_detail_view_watch_table;
      TableLayout tlActivityClassStudentDetailViewWatchTable = ViewBindings.findChildViewById(rootView, id);
      if (tlActivityClassStudentDetailViewWatchTable == null) {
        break missingId;
      }

      // Last check: if only this TextView is missing, all sixteen earlier lookups succeed, and id
      // still holds tv_activity_class_student_detail_view at the break.
      id = R.id.tv_activity_class_student_detail_view;
      TextView tvActivityClassStudentDetailView = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassStudentDetailView == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once cast here and once through the local cast at
      // the top of the block, so both fields refer to one object.
      return new ActivityClassStudentDetailViewBinding((LinearLayout) rootView,
          activityClassStudentDetailViewId, bActivityClassStudentDetailViewSubmit,
          etActivityClassStudentDetailViewAi, ivActivityClassStudentDetailViewAiPlay,
          ivActivityClassStudentDetailViewAiRadio, llActivityClassStudentDetailViewAi,
          llActivityClassStudentDetailViewAiPlay, llActivityClassStudentDetailViewAiRadio,
          llActivityClassStudentDetailViewListeningTable, llActivityClassStudentDetailViewReadTable,
          llActivityClassStudentDetailViewTestTable, llActivityClassStudentDetailViewWatchTable,
          rlActivityClassStudentDetailViewBack, tlActivityClassStudentDetailViewListeningTable,
          tlActivityClassStudentDetailViewReadTable, tlActivityClassStudentDetailViewTestTable,
          tlActivityClassStudentDetailViewWatchTable, tvActivityClassStudentDetailView);
    }
    // getResourceName gives package:type/entry, for example
    // "com.selrorex.VKID:id/tv_activity_class_student_detail_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
