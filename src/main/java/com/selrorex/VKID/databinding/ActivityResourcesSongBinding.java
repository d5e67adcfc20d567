/*
 * Binds the activity_resources_song layout to typed references: a RelativeLayout, a RecyclerView,
 * a SmartRefreshLayout and a TextView, all under a LinearLayout root. inflate creates the views
 * and passes the root to bind. bind looks up the four children in a fixed order and either builds
 * the binding or throws naming the first absent ID. The result exposes getRoot() and four public
 * final fields that are fixed for the life of the object.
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

@SuppressWarnings("ALL")
public final class ActivityResourcesSongBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout; getRoot() returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActivityResourcesStudentDetailViewBackSong;

  @NonNull
  public final RecyclerView rvActivityResourcesSong;

  @NonNull
  public final SmartRefreshLayout srlResourcesListSong;

  @NonNull
  public final TextView tvResourcesListSong;

  private ActivityResourcesSongBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivityResourcesStudentDetailViewBackSong,
      @NonNull RecyclerView rvActivityResourcesSong,
      @NonNull SmartRefreshLayout srlResourcesListSong, @NonNull TextView tvResourcesListSong) {
    this.rootView = rootView;
    this.rlActivityResourcesStudentDetailViewBackSong = rlActivityResourcesStudentDetailViewBackSong;
    this.rvActivityResourcesSong = rvActivityResourcesSong;
    this.srlResourcesListSong = srlResourcesListSong;
    this.tvResourcesListSong = tvResourcesListSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcesSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while still returning the root itself to bind. addView then attaches it only on request, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resources_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesSongBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one. After a break, id
    // therefore holds the ID that failed. For example, if the RecyclerView is missing, id is
    // rv_activity_resources_song and the refresh layout and text view are never searched.
    missingId: {
      id = R.id.rl_activity_resources_student_detail_view_back_song;
      RelativeLayout rlActivityResourcesStudentDetailViewBackSong = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityResourcesStudentDetailViewBackSong == null) {
        break missingId;
      }

      id = R.id.rv_activity_resources_song;
      RecyclerView rvActivityResourcesSong = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityResourcesSong == null) {
        break missingId;
      }

      id = R.id.srl_resources_list_song;
      // The generic lookup takes its target type from the local variable, so a view with this ID
      // that is not a SmartRefreshLayout fails with ClassCastException rather than returning null.
      SmartRefreshLayout srlResourcesListSong = ViewBindings.findChildViewById(rootView, id);
      if (srlResourcesListSong == null) {
        break missingId;
      }

      id = R.id.tv_resources_list_song;
      TextView tvResourcesListSong = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesListSong == null) {
        break missingId;
      }

      return new ActivityResourcesSongBinding((LinearLayout) rootView,
          rlActivityResourcesStudentDetailViewBackSong, rvActivityResourcesSong,
          srlResourcesListSong, tvResourcesListSong);
    }
    // This point is reached only by a break, so id is always a lookup that returned null; its
    // resource name goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
