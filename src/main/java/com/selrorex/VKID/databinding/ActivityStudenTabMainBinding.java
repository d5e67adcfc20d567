/*
 * Binds activity_studen_tab_main, whose root is a RelativeLayout, to fourteen required children.
 * These are four ImageViews, a FrameLayout, a LinearLayout, four RelativeLayouts and four
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind looks up every
 * child by ID in a fixed order and builds the binding only after all fourteen are found. The
 * result exposes getRoot() and the children as public final fields set once by the private
 * constructor.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

@SuppressWarnings("ALL")
public final class ActivityStudenTabMainBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is cast to RelativeLayout in bind, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView, RelativeLayout and TextView fields each come in four variants with the suffixes
   * Left, LeftSour, Middle and Right. That gives twelve fields, which with the FrameLayout and
   * LinearLayout make fourteen children.
   */
  @NonNull
  public final ImageView ivMainStudenLeft;

  @NonNull
  public final ImageView ivMainStudenLeftSour;

  @NonNull
  public final ImageView ivMainStudenMiddle;

  @NonNull
  public final ImageView ivMainStudenRight;

  @NonNull
  public final FrameLayout lfStudenMain;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlMainStudenLeft;

  @NonNull
  public final RelativeLayout rlMainStudenLeftSour;

  @NonNull
  public final RelativeLayout rlMainStudenMiddle;

  @NonNull
  public final RelativeLayout rlMainStudenRight;

  @NonNull
  public final TextView tvMainStudenLeftname;

  @NonNull
  public final TextView tvMainStudenLeftnameSour;

  @NonNull
  public final TextView tvMainStudenMiddlename;

  @NonNull
  public final TextView tvMainStudenRightname;

  /**
   * Parameters match the argument order in bind. Several share a type, such as the four ImageViews
   * or the four TextViews, so swapping two of them would still compile but would wire the wrong
   * view to a field.
   */
  private ActivityStudenTabMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainStudenLeft, @NonNull ImageView ivMainStudenLeftSour,
      @NonNull ImageView ivMainStudenMiddle, @NonNull ImageView ivMainStudenRight,
      @NonNull FrameLayout lfStudenMain, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlMainStudenLeft, @NonNull RelativeLayout rlMainStudenLeftSour,
      @NonNull RelativeLayout rlMainStudenMiddle, @NonNull RelativeLayout rlMainStudenRight,
      @NonNull TextView tvMainStudenLeftname, @NonNull TextView tvMainStudenLeftnameSour,
      @NonNull TextView tvMainStudenMiddlename, @NonNull TextView tvMainStudenRightname) {
    this.rootView = rootView;
    this.ivMainStudenLeft = ivMainStudenLeft;
    this.ivMainStudenLeftSour = ivMainStudenLeftSour;
    this.ivMainStudenMiddle = ivMainStudenMiddle;
    this.ivMainStudenRight = ivMainStudenRight;
    this.lfStudenMain = lfStudenMain;
    this.llBottom = llBottom;
    this.rlMainStudenLeft = rlMainStudenLeft;
    this.rlMainStudenLeftSour = rlMainStudenLeftSour;
    this.rlMainStudenMiddle = rlMainStudenMiddle;
    this.rlMainStudenRight = rlMainStudenRight;
    this.tvMainStudenLeftname = tvMainStudenLeftname;
    this.tvMainStudenLeftnameSour = tvMainStudenLeftnameSour;
    this.tvMainStudenMiddlename = tvMainStudenMiddlename;
    this.tvMainStudenRightname = tvMainStudenRightname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudenTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudenTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is skipped so inflate
    // returns the root itself for bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_studen_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudenTabMainBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps writes its ID to id and then searches. The first null result
    // breaks out with id naming that view, and all later lookups are skipped. For example, a
    // layout missing both ll_bottom and rl_main_studen_right reports ll_bottom, the sixth lookup,
    // because it is reached first.
    missingId: {
      id = R.id.iv_main_studen_left;
      ImageView ivMainStudenLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMainStudenLeft == null) {
        break missingId;
      }

      id = R.id.iv_main_studen_left_sour;
      ImageView ivMainStudenLeftSour = ViewBindings.findChildViewById(rootView, id);
      if (ivMainStudenLeftSour == null) {
        break missingId;
      }

      id = R.id.iv_main_studen_middle;
      ImageView ivMainStudenMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMainStudenMiddle == null) {
        break missingId;
      }

      id = R.id.iv_main_studen_right;
      ImageView ivMainStudenRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMainStudenRight == null) {
        break missingId;
      }

      id = R.id.lf_studen_main;
      // The local variable's type sets what the generic lookup returns, so a view with this ID
      // that is not a FrameLayout throws ClassCastException rather than being reported as missing.
      FrameLayout lfStudenMain = ViewBindings.findChildViewById(rootView, id);
      if (lfStudenMain == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_main_studen_left;
      RelativeLayout rlMainStudenLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlMainStudenLeft == null) {
        break missingId;
      }

      id = R.id.rl_main_studen_left_sour;
      RelativeLayout rlMainStudenLeftSour = ViewBindings.findChildViewById(rootView, id);
      if (rlMainStudenLeftSour == null) {
        break missingId;
      }

      id = R.id.rl_main_studen_middle;
      RelativeLayout rlMainStudenMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMainStudenMiddle == null) {
        break missingId;
      }

      id = R.id.rl_main_studen_right;
      RelativeLayout rlMainStudenRight = ViewBindings.findChildViewById(rootView, id);
      if (rlMainStudenRight == null) {
        break missingId;
      }

      id = R.id.tv_main_studen_leftname;
      TextView tvMainStudenLeftname = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStudenLeftname == null) {
        break missingId;
      }

      id = R.id.tv_main_studen_leftname_sour;
      TextView tvMainStudenLeftnameSour = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStudenLeftnameSour == null) {
        break missingId;
      }

      id = R.id.tv_main_studen_middlename;
      TextView tvMainStudenMiddlename = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStudenMiddlename == null) {
        break missingId;
      }

      id = R.id.tv_main_studen_rightname;
      TextView tvMainStudenRightname = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStudenRightname == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which meets the @NonNull
      // contract on every field.
      return new ActivityStudenTabMainBinding((RelativeLayout) rootView, ivMainStudenLeft,
          ivMainStudenLeftSour, ivMainStudenMiddle, ivMainStudenRight, lfStudenMain, llBottom,
          rlMainStudenLeft, rlMainStudenLeftSour, rlMainStudenMiddle, rlMainStudenRight,
          tvMainStudenLeftname, tvMainStudenLeftnameSour, tvMainStudenMiddlename,
          tvMainStudenRightname);
    }
    // Reached only through a break, so id is the failing lookup's ID; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
