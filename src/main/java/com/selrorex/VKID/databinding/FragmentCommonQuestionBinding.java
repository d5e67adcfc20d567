/*
 * Binds the fragment_common_question layout to its RelativeLayout root and two required
 * ImageViews. inflate builds the tree and hands it to bind, which finds both children by id or
 * throws an exception naming the missing one.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentCommonQuestionBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFragmentCommonClose;

  @NonNull
  public final ImageView ivFragmentCommonQuestion;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private FragmentCommonQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFragmentCommonClose, @NonNull ImageView ivFragmentCommonQuestion) {
    this.rootView = rootView;
    this.ivFragmentCommonClose = ivFragmentCommonClose;
    this.ivFragmentCommonQuestion = ivFragmentCommonQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own top view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.iv_fragment_common_close;
      ImageView ivFragmentCommonClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonClose == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_question;
      ImageView ivFragmentCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonQuestion == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other view type throws ClassCastException here.
      return new FragmentCommonQuestionBinding((RelativeLayout) rootView, ivFragmentCommonClose,
          ivFragmentCommonQuestion);
    }
    // For example, without iv_fragment_common_question the first lookup passes, the second breaks,
    // and the message ends with id/iv_fragment_common_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
