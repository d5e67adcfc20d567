/*
 * Binds the fragment_teacher_home layout, exposing an EditText, an ImageView, two RelativeLayouts,
 * a RecyclerView and a TextView under a LinearLayout root. inflate turns the layout into views and
 * passes the root to bind. bind checks the six IDs one after another and calls the private
 * constructor only when all were found, so each public field is non-null on a built instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentTeacherHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClsslist;

  @NonNull
  public final ImageView ivFragmentTeacherHomeSubmit;

  /**
   * rlFragmentTeacherHomeBack and rlFragmentTeacherHomeSubmit have separate IDs, and each is
   * required on its own.
   */
  @NonNull
  public final RelativeLayout rlFragmentTeacherHomeBack;

  @NonNull
  public final RelativeLayout rlFragmentTeacherHomeSubmit;

  @NonNull
  public final RecyclerView rvClsslist;

  @NonNull
  public final TextView tvFragmentTeacherHomeContent;

  private FragmentTeacherHomeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClsslist, @NonNull ImageView ivFragmentTeacherHomeSubmit,
      @NonNull RelativeLayout rlFragmentTeacherHomeBack,
      @NonNull RelativeLayout rlFragmentTeacherHomeSubmit, @NonNull RecyclerView rvClsslist,
      @NonNull TextView tvFragmentTeacherHomeContent) {
    this.rootView = rootView;
    this.etClsslist = etClsslist;
    this.ivFragmentTeacherHomeSubmit = ivFragmentTeacherHomeSubmit;
    this.rlFragmentTeacherHomeBack = rlFragmentTeacherHomeBack;
    this.rlFragmentTeacherHomeSubmit = rlFragmentTeacherHomeSubmit;
    this.rvClsslist = rvClsslist;
    this.tvFragmentTeacherHomeContent = tvFragmentTeacherHomeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false. The root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the root's layout params.
    // Attaching is done in the next step only if asked.
    View root = inflater.inflate(R.layout.fragment_teacher_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before looking up, so a break leaves id on the failing view. For example,
    // if et_clsslist, the submit ImageView and the back RelativeLayout are found but
    // rl_fragment_teacher_home_submit is not, id equals that ID and rv_clsslist is never looked
    // up.
    missingId: {
      id = R.id.et_clsslist;
      EditText etClsslist = ViewBindings.findChildViewById(rootView, id);
      if (etClsslist == null) {
        break missingId;
      }

      id = R.id.iv_fragment_teacher_home_submit;
      ImageView ivFragmentTeacherHomeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentTeacherHomeSubmit == null) {
        break missingId;
      }

      // FragmentTeacherHomeDubBinding looks up the same R.id constant. Each lookup is limited to
      // its own rootView, so the two layouts do not interfere.
      id = R.id.rl_fragment_teacher_home_back;
      RelativeLayout rlFragmentTeacherHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentTeacherHomeBack == null) {
        break missingId;
      }

      id = R.id.rl_fragment_teacher_home_submit;
      RelativeLayout rlFragmentTeacherHomeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentTeacherHomeSubmit == null) {
        break missingId;
      }

      id = R.id.rv_clsslist;
      RecyclerView rvClsslist = ViewBindings.findChildViewById(rootView, id);
      if (rvClsslist == null) {
        break missingId;
      }

      id = R.id.tv_fragment_teacher_home_content;
      TextView tvFragmentTeacherHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTeacherHomeContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentTeacherHomeBinding((LinearLayout) rootView, etClsslist,
          ivFragmentTeacherHomeSubmit, rlFragmentTeacherHomeBack, rlFragmentTeacherHomeSubmit,
          rvClsslist, tvFragmentTeacherHomeContent);
    }
    // getResourceName expands the failed ID to its full name, for example one ending in
    // id/rl_fragment_teacher_home_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
