/*
 * Binds the activity_resources_book layout, finding a back RelativeLayout, a RecyclerView, a
 * SmartRefreshLayout from the scwang smartrefresh library and a TextView by id under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves the four ids
 * in order and builds the binding only if each one exists, throwing for the first that does not.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrorex.VKID.R;

public final class ActivityResourcesBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActivityResourcesStudentDetailViewBackBook;

  @NonNull
  public final RecyclerView rvActivityResourcesBook;

  /**
   * Must be the scwang SmartRefreshLayout class in the layout, since the lookup result is assigned
   * to this type.
   */
  @NonNull
  public final SmartRefreshLayout srlResourcesListBook;

  @NonNull
  public final TextView tvResourcesListBook;

  private ActivityResourcesBookBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivityResourcesStudentDetailViewBackBook,
      @NonNull RecyclerView rvActivityResourcesBook,
      @NonNull SmartRefreshLayout srlResourcesListBook, @NonNull TextView tvResourcesListBook) {
    this.rootView = rootView;
    this.rlActivityResourcesStudentDetailViewBackBook = rlActivityResourcesStudentDetailViewBackBook;
    this.rvActivityResourcesBook = rvActivityResourcesBook;
    this.srlResourcesListBook = srlResourcesListBook;
    this.tvResourcesListBook = tvResourcesListBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcesBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; the parent only supplies
    // layout parameters, and addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_resources_book, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesBookBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception after the block can name it.
    int id;
    missingId: {
      // The four lookups run in field order and stop at the first null, so only one missing id is
      // ever reported, even when several are absent.
      id = R.id.rl_activity_resources_student_detail_view_back_book;
      RelativeLayout rlActivityResourcesStudentDetailViewBackBook = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityResourcesStudentDetailViewBackBook == null) {
        break missingId;
      }

      id = R.id.rv_activity_resources_book;
      RecyclerView rvActivityResourcesBook = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityResourcesBook == null) {
        break missingId;
      }

      id = R.id.srl_resources_list_book;
      SmartRefreshLayout srlResourcesListBook = ViewBindings.findChildViewById(rootView, id);
      if (srlResourcesListBook == null) {
        break missingId;
      }

      id = R.id.tv_resources_list_book;
      TextView tvResourcesListBook = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesListBook == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root is cast to LinearLayout and must be
      // of that class.
      return new ActivityResourcesBookBinding((LinearLayout) rootView,
          rlActivityResourcesStudentDetailViewBackBook, rvActivityResourcesBook,
          srlResourcesListBook, tvResourcesListBook);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
