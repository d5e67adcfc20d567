/*
 * Binds the student web view screen, whose root is a RelativeLayout, to typed references for its
 * WebView and its title-bar back views, an ImageView and a RelativeLayout. inflate builds the tree
 * from R.layout.activity_student_web_view and hands it to bind. bind looks up the three ids in
 * order and throws, naming the first one absent.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityStudentWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewTitleBarBackView;

  @NonNull
  public final RelativeLayout reViewTitleBarBackView;

  @NonNull
  public final WebView wvWebviewStudent;

  /**
   * Private, so only bind creates instances, after null-checking each view.
   */
  private ActivityStudentWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivViewTitleBarBackView,
      @NonNull RelativeLayout reViewTitleBarBackView, @NonNull WebView wvWebviewStudent) {
    this.rootView = rootView;
    this.ivViewTitleBarBackView = ivViewTitleBarBackView;
    this.reViewTitleBarBackView = reViewTitleBarBackView;
    this.wvWebviewStudent = wvWebviewStudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.activity_student_web_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search. If both the back image and the WebView are absent, the back
    // image's id is reported, since it is checked first.
    missingId: {
      id = R.id.iv_view_title_bar_back_view;
      ImageView ivViewTitleBarBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivViewTitleBarBackView == null) {
        break missingId;
      }

      id = R.id.re_view_title_bar_back_view;
      RelativeLayout reViewTitleBarBackView = ViewBindings.findChildViewById(rootView, id);
      if (reViewTitleBarBackView == null) {
        break missingId;
      }

      id = R.id.wv_webview_student;
      WebView wvWebviewStudent = ViewBindings.findChildViewById(rootView, id);
      if (wvWebviewStudent == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new ActivityStudentWebViewBinding((RelativeLayout) rootView,
          ivViewTitleBarBackView, reViewTitleBarBackView, wvWebviewStudent);
    }
    // Reached only through a break; the resource name, not the numeric id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
