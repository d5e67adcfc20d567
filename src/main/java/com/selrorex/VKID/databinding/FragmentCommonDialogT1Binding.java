/*
 * Binds the fragment_common_dialog_t1 layout to typed view references. It holds the same eleven
 * views, with the same names and lookup order, as the activity t1 binding, but inflates its own
 * layout resource. Both inflate overloads end in bind, which finds each view by id under the root.
 * bind either builds one immutable holder or throws naming the first view it could not find.
 * getRoot hands back the RelativeLayout root for the caller to display.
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
 * Constructed only by bind, so every field refers to a view that was present when the layout was
 * bound, and none is ever reassigned.
 */
public final class FragmentCommonDialogT1Binding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so this layout's outermost element must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public views below sit under rootView and are set together; a holder never has some views
   * and lacks others.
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
   * Only stores references; bind has null-checked every argument before calling it.
   */
  private FragmentCommonDialogT1Binding(@NonNull RelativeLayout rootView,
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
   * Implements ViewBinding, letting generic fragment or dialog code use the root without knowing
   * this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogT1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself; a non-null parent only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_common_dialog_t1, parent, false);
    // Attaching is done here by hand. A true flag with a null parent throws NullPointerException
    // at addView, so attach requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogT1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so when a break leaves this block, id names the
    // first absent view in field order. If only home_message_tree were missing, the eight lookups
    // before it pass, the ninth breaks, and close and tv_known are never searched.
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

      // Reached only when all eleven lookups found a view; a root that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      return new FragmentCommonDialogT1Binding((RelativeLayout) rootView, centerMessage,
          centerMessageMember, centerMessageMemberOne, homeMessageElephantCry,
          homeMessageElephantSmile1, homeMessageElephantSmile2, homeMessageNoPicture,
          homeMessageSunshine, homeMessageTree, ivFragmentCommonDialogT1Close, tvKnown);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout lacking a required view surfaces here rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
