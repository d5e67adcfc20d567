/*
 * Binds the activity_class_student_detail_view_listening layout, exposing an ImageView, a
 * RelativeLayout, a TableLayout and a TextView under its LinearLayout root. inflate creates the
 * tree and passes it to bind, which finds the four views in order and throws an exception naming
 * the first absent id. The ImageView and content TextView are looked up with the same R.id
 * constants that ActivityClassStudentDetailBinding uses. Each binding searches only its own root,
 * so the two never share views.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityClassStudentDetailViewListeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityClassStudentDetailBack;

  @NonNull
  public final RelativeLayout rlActivityClassStudentDetailBackListening;

  @NonNull
  public final TableLayout tlActivityClassStudentDetailTableListening;

  @NonNull
  public final TextView tvActivityClassStudentDetailContent;

  /**
   * Only bind calls this, after confirming that each view is non-null; the constructor itself just
   * stores the references.
   */
  private ActivityClassStudentDetailViewListeningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityClassStudentDetailBack,
      @NonNull RelativeLayout rlActivityClassStudentDetailBackListening,
      @NonNull TableLayout tlActivityClassStudentDetailTableListening,
      @NonNull TextView tvActivityClassStudentDetailContent) {
    this.rootView = rootView;
    this.ivActivityClassStudentDetailBack = ivActivityClassStudentDetailBack;
    this.rlActivityClassStudentDetailBackListening = rlActivityClassStudentDetailBackListening;
    this.tlActivityClassStudentDetailTableListening = tlActivityClassStudentDetailTableListening;
    this.tvActivityClassStudentDetailContent = tvActivityClassStudentDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassStudentDetailViewListeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassStudentDetailViewListeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_student_detail_view_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassStudentDetailViewListeningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The four ids are tried in field order. If both the back image and the table are missing, the
    // back image's id is reported because it comes first.
    missingId: {
      id = R.id.iv_activity_class_student_detail_back;
      ImageView ivActivityClassStudentDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityClassStudentDetailBack == null) {
        break missingId;
      }

      id = R.id.rl_activity_class_student_detail_back_listening;
      RelativeLayout rlActivityClassStudentDetailBackListening = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityClassStudentDetailBackListening == null) {
        break missingId;
      }

      id = R.id.tl_activity_class_student_detail_table_listening;
      TableLayout tlActivityClassStudentDetailTableListening = ViewBindings.findChildViewById(rootView, id);
      if (tlActivityClassStudentDetailTableListening == null) {
        break missingId;
      }

      // The lookup is limited to this rootView's descendants, so a view with the same id in
      // another inflated layout is never picked up.
      id = R.id.tv_activity_class_student_detail_content;
      TextView tvActivityClassStudentDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassStudentDetailContent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityClassStudentDetailViewListeningBinding((LinearLayout) rootView,
          ivActivityClassStudentDetailBack, rlActivityClassStudentDetailBackListening,
          tlActivityClassStudentDetailTableListening, tvActivityClassStudentDetailContent);
    }
    // A layout without the listening table yields
    // "com.selrorex.VKID:id/tl_activity_class_student_detail_table_listening".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
