/*
 * Binds the activity_student_pic_book layout, exposing its single RecyclerView; bind throws a
 * NullPointerException naming rv_student_pic_book if that list is absent under the root.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityStudentPicBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list is held here; adapter and layout manager are left to the caller, without which
   * it shows no items.
   */
  @NonNull
  public final RecyclerView rvStudentPicBook;

  private ActivityStudentPicBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStudentPicBook) {
    this.rootView = rootView;
    this.rvStudentPicBook = rvStudentPicBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentPicBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach leave the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentPicBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here; attaching is done by addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_pic_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentPicBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_student_pic_book;
      RecyclerView rvStudentPicBook = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentPicBook == null) {
        break missingId;
      }

      // With one lookup, this runs whenever rv_student_pic_book is found; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityStudentPicBookBinding((LinearLayout) rootView, rvStudentPicBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
