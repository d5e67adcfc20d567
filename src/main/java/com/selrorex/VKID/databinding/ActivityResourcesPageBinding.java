/*
 * Binds the activity_resources_page layout to typed view references under a LinearLayout root: a
 * LinearLayout, a RelativeLayout and a RecyclerView. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves each required child by ID and creates the binding only
 * when all three are found. Callers take getRoot() as the content view and read the children from
 * the public final fields, which the private constructor sets once.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

@SuppressWarnings("ALL")
public final class ActivityResourcesPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to LinearLayout, so a root of any other
   * type throws ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityResourcesPageBack;

  @NonNull
  public final RelativeLayout rlActivityClassStudentDetailViewBackListening;

  @NonNull
  public final RecyclerView rvHomeNewResource;

  private ActivityResourcesPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityResourcesPageBack,
      @NonNull RelativeLayout rlActivityClassStudentDetailViewBackListening,
      @NonNull RecyclerView rvHomeNewResource) {
    this.rootView = rootView;
    this.llActivityResourcesPageBack = llActivityResourcesPageBack;
    this.rlActivityClassStudentDetailViewBackListening = rlActivityClassStudentDetailViewBackListening;
    this.rvHomeNewResource = rvHomeNewResource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is done
    // separately so this call returns the inflated root rather than the parent. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_resources_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view; views after it are not checked. For example, if the back LinearLayout is
    // present but the RelativeLayout is absent, the error names
    // rl_activity_class_student_detail_view_back_listening and the RecyclerView lookup never runs.
    missingId: {
      id = R.id.ll_activity_resources_page_back;
      LinearLayout llActivityResourcesPageBack = ViewBindings.findChildViewById(rootView, id);
      if (llActivityResourcesPageBack == null) {
        break missingId;
      }

      id = R.id.rl_activity_class_student_detail_view_back_listening;
      RelativeLayout rlActivityClassStudentDetailViewBackListening = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityClassStudentDetailViewBackListening == null) {
        break missingId;
      }

      id = R.id.rv_home_new_resource;
      RecyclerView rvHomeNewResource = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNewResource == null) {
        break missingId;
      }

      return new ActivityResourcesPageBinding((LinearLayout) rootView,
          llActivityResourcesPageBack, rlActivityClassStudentDetailViewBackListening,
          rvHomeNewResource);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
