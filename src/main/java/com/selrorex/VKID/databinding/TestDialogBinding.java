/*
 * Gives typed access to the RelativeLayout root of the test_dialog resource and eleven children:
 * five TextViews, one plain View and five ImageViews. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then hand it to bind. bind looks up each
 * child in a fixed order and constructs the holder only when all eleven are present. A single
 * absent child makes the whole binding fail with a NullPointerException naming that child's
 * resource.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class TestDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView centerMessage;

  @NonNull
  public final TextView centerMessageMember;

  @NonNull
  public final TextView centerMessageMemberOne;

  /**
   * Declared as plain View, so whatever view class sits under column_line is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View columnLine;

  @NonNull
  public final ImageView homeMessageClose;

  @NonNull
  public final ImageView homeMessageElephantCry;

  @NonNull
  public final ImageView homeMessageElephantSmile1;

  @NonNull
  public final ImageView homeMessageElephantSmile2;

  @NonNull
  public final ImageView homeMessageTree;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private TestDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull TextView centerMessage,
      @NonNull TextView centerMessageMember, @NonNull TextView centerMessageMemberOne,
      @NonNull View columnLine, @NonNull ImageView homeMessageClose,
      @NonNull ImageView homeMessageElephantCry, @NonNull ImageView homeMessageElephantSmile1,
      @NonNull ImageView homeMessageElephantSmile2, @NonNull ImageView homeMessageTree) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.centerMessage = centerMessage;
    this.centerMessageMember = centerMessageMember;
    this.centerMessageMemberOne = centerMessageMemberOne;
    this.columnLine = columnLine;
    this.homeMessageClose = homeMessageClose;
    this.homeMessageElephantCry = homeMessageElephantCry;
    this.homeMessageElephantSmile1 = homeMessageElephantSmile1;
    this.homeMessageElephantSmile2 = homeMessageElephantSmile2;
    this.homeMessageTree = homeMessageTree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. Adding it afterwards keeps
    // the parent's layout parameters applied. If the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.test_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Lookup order decides which ID gets reported. If btn_negative and home_message_tree are both
    // missing, the break at the first lookup fires, so btn_negative is named and home_message_tree
    // is never checked.
    missingId: {
      id = R.id.btn_negative;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view of
      // an incompatible class under this ID throws ClassCastException rather than breaking out.
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.center_message;
      TextView centerMessage = ViewBindings.findChildViewById(rootView, id);
      if (centerMessage == null) {
        break missingId;
      }

      id = R.id.center_message_member;
      TextView centerMessageMember = ViewBindings.findChildViewById(rootView, id);
      if (centerMessageMember == null) {
        break missingId;
      }

      id = R.id.center_message_member_one;
      TextView centerMessageMemberOne = ViewBindings.findChildViewById(rootView, id);
      if (centerMessageMemberOne == null) {
        break missingId;
      }

      id = R.id.column_line;
      // No narrowing here, so only absence, not the view's class, can fail this step.
      View columnLine = ViewBindings.findChildViewById(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      id = R.id.home_message_close;
      ImageView homeMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageClose == null) {
        break missingId;
      }

      id = R.id.home_message_elephant_cry;
      ImageView homeMessageElephantCry = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageElephantCry == null) {
        break missingId;
      }

      id = R.id.home_message_elephant_smile1;
      ImageView homeMessageElephantSmile1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageElephantSmile1 == null) {
        break missingId;
      }

      id = R.id.home_message_elephant_smile2;
      ImageView homeMessageElephantSmile2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageElephantSmile2 == null) {
        break missingId;
      }

      id = R.id.home_message_tree;
      ImageView homeMessageTree = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageTree == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires a RelativeLayout and
      // throws ClassCastException otherwise.
      return new TestDialogBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          centerMessage, centerMessageMember, centerMessageMemberOne, columnLine, homeMessageClose,
          homeMessageElephantCry, homeMessageElephantSmile1, homeMessageElephantSmile2,
          homeMessageTree);
    }
    // id was last set to the ID whose lookup returned null, so the message names exactly the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
