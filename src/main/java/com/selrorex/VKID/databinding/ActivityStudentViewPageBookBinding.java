/*
 * Binds the book paging screen, whose ConstraintLayout root holds one required ViewPager2, to a
 * typed reference for that pager. inflate builds the tree from
 * R.layout.activity_student_view_page_book and passes it to bind, which performs the single lookup
 * and either returns the binding or throws.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.R;

public final class ActivityStudentViewPageBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpActivityStudentViewPageBook;

  private ActivityStudentViewPageBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpActivityStudentViewPageBook) {
    this.rootView = rootView;
    this.vpActivityStudentViewPageBook = vpActivityStudentViewPageBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentViewPageBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentViewPageBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not parent, reaches bind; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_student_view_page_book, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentViewPageBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one lookup, a break can carry only R.id.vp_activity_student_view_page_book, so the
    // exception names that id every time.
    missingId: {
      id = R.id.vp_activity_student_view_page_book;
      ViewPager2 vpActivityStudentViewPageBook = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityStudentViewPageBook == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityStudentViewPageBookBinding((ConstraintLayout) rootView,
          vpActivityStudentViewPageBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
