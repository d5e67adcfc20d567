/*
 * Binds the fragment_common_dialog_t1_question layout to typed references for its eleven views,
 * which carry the same names as those in the t1 bindings. inflate builds the tree from this layout
 * and passes it to bind. bind searches under the root for each view by id in field order and
 * throws with the resource name of the first one missing. Otherwise it returns a holder whose
 * fields never change. getRoot exposes the RelativeLayout root so the caller can show it.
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
 * bind is the only way to get an instance, so each field and the root are non-null from
 * construction on.
 */
public final class FragmentCommonDialogT1QuestionBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts it, so the layout must start with a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public fields are filled once by bind; callers read them directly, with no lookup or
   * null check.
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
   * Plain assignment of references already null-checked by bind; no view is created or copied.
   */
  private FragmentCommonDialogT1QuestionBinding(@NonNull RelativeLayout rootView,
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
   * ViewBinding contract: lets shared code place or return this layout's root without knowing this
   * class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogT1QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left unattached with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogT1QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root rather than the parent, which
    // bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_common_dialog_t1_question, parent, false);
    // Manual attach; callers passing true must supply a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogT1QuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: success returns from inside, so only a break reaches the code after it, with
    // id naming the first failed lookup. If center_message and tv_known were both missing, the
    // first lookup breaks at once and the message names center_message.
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

      // All lookups passed; the cast throws ClassCastException if the view given to bind is not a
      // RelativeLayout.
      return new FragmentCommonDialogT1QuestionBinding((RelativeLayout) rootView, centerMessage,
          centerMessageMember, centerMessageMemberOne, homeMessageElephantCry,
          homeMessageElephantSmile1, homeMessageElephantSmile2, homeMessageNoPicture,
          homeMessageSunshine, homeMessageTree, ivFragmentCommonDialogT1Close, tvKnown);
    }
    // Maps the numeric id back to its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any of the eleven views cannot produce a holder at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
