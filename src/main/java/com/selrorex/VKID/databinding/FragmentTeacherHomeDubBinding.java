/*
 * Binds the fragment_teacher_home_dub layout, exposing two ListViews, a nested LinearLayout, two
 * RelativeLayouts and two TextViews below a LinearLayout root. The public inflate overloads
 * produce the view tree and pass it to bind. bind checks seven IDs in order and builds the
 * instance only when all are present, so every field of a constructed binding is non-null and
 * comes from the same tree.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentTeacherHomeDubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView itemListView;

  /**
   * A child LinearLayout with its own ID, separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ListView menuListView;

  @NonNull
  public final RelativeLayout rlFragmentTeacherHomeBack;

  /**
   * Uses a separate ID, rl_fragment_teacher_home_back1, from rlFragmentTeacherHomeBack, and both
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlFragmentTeacherHomeBack1;

  @NonNull
  public final TextView tvActivityHomeworkBuilderEnterDub;

  @NonNull
  public final TextView tvFragmentTeacherHomeContentDub;

  private FragmentTeacherHomeDubBinding(@NonNull LinearLayout rootView,
      @NonNull ListView itemListView, @NonNull LinearLayout menuLayout,
      @NonNull ListView menuListView, @NonNull RelativeLayout rlFragmentTeacherHomeBack,
      @NonNull RelativeLayout rlFragmentTeacherHomeBack1,
      @NonNull TextView tvActivityHomeworkBuilderEnterDub,
      @NonNull TextView tvFragmentTeacherHomeContentDub) {
    this.rootView = rootView;
    this.itemListView = itemListView;
    this.menuLayout = menuLayout;
    this.menuListView = menuListView;
    this.rlFragmentTeacherHomeBack = rlFragmentTeacherHomeBack;
    this.rlFragmentTeacherHomeBack1 = rlFragmentTeacherHomeBack1;
    this.tvActivityHomeworkBuilderEnterDub = tvActivityHomeworkBuilderEnterDub;
    this.tvFragmentTeacherHomeContentDub = tvFragmentTeacherHomeContentDub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherHomeDubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The caller receives a detached root and must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherHomeDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_home_dub, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherHomeDubBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the view being looked up. For example, if itemListView and menuLayout are found
    // but menuListView is not, the break leaves id equal to R.id.menuListView, and the remaining
    // four lookups are skipped.
    missingId: {
      id = R.id.itemListView;
      ListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menuListView;
      ListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // This is the same ID constant that FragmentTeacherHomeBinding looks up. Because the search
      // is scoped to this rootView, only this layout's view is returned.
      id = R.id.rl_fragment_teacher_home_back;
      RelativeLayout rlFragmentTeacherHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentTeacherHomeBack == null) {
        break missingId;
      }

      id = R.id.rl_fragment_teacher_home_back1;
      RelativeLayout rlFragmentTeacherHomeBack1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentTeacherHomeBack1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_homework_builder_enter_dub;
      TextView tvActivityHomeworkBuilderEnterDub = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityHomeworkBuilderEnterDub == null) {
        break missingId;
      }

      id = R.id.tv_fragment_teacher_home_content_dub;
      TextView tvFragmentTeacherHomeContentDub = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTeacherHomeContentDub == null) {
        break missingId;
      }

      // All seven lookups returned views. The layout's top-level element must be a LinearLayout
      // for this cast to succeed, otherwise ClassCastException is thrown.
      return new FragmentTeacherHomeDubBinding((LinearLayout) rootView, itemListView, menuLayout,
          menuListView, rlFragmentTeacherHomeBack, rlFragmentTeacherHomeBack1,
          tvActivityHomeworkBuilderEnterDub, tvFragmentTeacherHomeContentDub);
    }
    // Turns whichever ID failed into its full resource name, which appears after the fixed prefix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
