/*
 * Wraps the fragment_common_dialog_activity_t1 layout so callers get typed references to its views
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up all eleven child views by id in a fixed order. If one is absent, it stops
 * and throws naming that view; otherwise it builds one immutable holder. The holder keeps the
 * RelativeLayout root, which getRoot returns for the caller to place on screen, and it has no
 * other state beyond those final references.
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

/**
 * Instances come only from bind, through the private constructor, so every field is assigned once
 * and is non-null for the life of the object.
 */
public final class FragmentCommonDialogActivityT1Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view below was found by bind under the root, so reading it needs no further lookup
   * or null check.
   */
  @NonNull
  public final TextView centerMessage;

  @NonNull
  public final TextView centerMessageMember;

  @NonNull
  public final TextView centerMessageMemberOne;

  @NonNull
  public final ImageView homeMessageElephantCry;

  @NonNull
  public final ImageView homeMessageElephantSmile1;

  @NonNull
  public final ImageView homeMessageElephantSmile2;

  @NonNull
  public final ImageView homeMessageNoPicture;

  @NonNull
  public final ImageView homeMessageSunshine;

  @NonNull
  public final ImageView homeMessageTree;

  @NonNull
  public final ImageView ivFragmentCommonDialogT1Close;

  @NonNull
  public final TextView tvKnown;

  /**
   * Only stores references; bind, its one caller, has already checked every argument for null.
   */
  private FragmentCommonDialogActivityT1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerMessage, @NonNull TextView centerMessageMember,
      @NonNull TextView centerMessageMemberOne, @NonNull ImageView homeMessageElephantCry,
      @NonNull ImageView homeMessageElephantSmile1, @NonNull ImageView homeMessageElephantSmile2,
      @NonNull ImageView homeMessageNoPicture, @NonNull ImageView homeMessageSunshine,
      @NonNull ImageView homeMessageTree, @NonNull ImageView ivFragmentCommonDialogT1Close,
      @NonNull TextView tvKnown) {
    this.rootView = rootView;
    this.centerMessage = centerMessage;
    this.centerMessageMember = centerMessageMember;
    this.centerMessageMemberOne = centerMessageMemberOne;
    this.homeMessageElephantCry = homeMessageElephantCry;
    this.homeMessageElephantSmile1 = homeMessageElephantSmile1;
    this.homeMessageElephantSmile2 = homeMessageElephantSmile2;
    this.homeMessageNoPicture = homeMessageNoPicture;
    this.homeMessageSunshine = homeMessageSunshine;
    this.homeMessageTree = homeMessageTree;
    this.ivFragmentCommonDialogT1Close = ivFragmentCommonDialogT1Close;
    this.tvKnown = tvKnown;
  }

  /**
   * Satisfies ViewBinding, so generic code can attach or return this layout without knowing its
   * concrete class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogActivityT1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets default layout params
    // rather than ones sized for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogActivityT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // held back here, because with attach set the inflater would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_common_dialog_activity_t1, parent, false);
    // Attaching is done by hand instead; a true flag with a null parent fails here with a
    // NullPointerException, so callers asking to attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogActivityT1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a full pass returns from inside it, so the code after it runs only through a
    // break, with id left on the lookup that failed. Lookups run in field order, so if both
    // center_message_member and tv_known are absent, the error names center_message_member.
    missingId: {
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

      id = R.id.home_message_no_picture;
      ImageView homeMessageNoPicture = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageNoPicture == null) {
        break missingId;
      }

      id = R.id.home_message_sunshine;
      ImageView homeMessageSunshine = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageSunshine == null) {
        break missingId;
      }

      id = R.id.home_message_tree;
      ImageView homeMessageTree = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageTree == null) {
        break missingId;
      }

      id = R.id.iv_fragment_common_dialog_t1_close;
      ImageView ivFragmentCommonDialogT1Close = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommonDialogT1Close == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException instead if the view passed to
      // bind is not a RelativeLayout.
      return new FragmentCommonDialogActivityT1Binding((RelativeLayout) rootView, centerMessage,
          centerMessageMember, centerMessageMemberOne, homeMessageElephantCry,
          homeMessageElephantSmile1, homeMessageElephantSmile2, homeMessageNoPicture,
          homeMessageSunshine, homeMessageTree, ivFragmentCommonDialogT1Close, tvKnown);
    }
    // Turns the numeric id back into its resource name, one ending in id/center_message for
    // example, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a layout without a required view fails at binding time rather than
    // later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
