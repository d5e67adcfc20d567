/*
 * Binds the fragment_common_dialog_t4 layout. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind resolves eleven required children, three TextViews and
 * eight ImageViews, by id and stores them with the root in final fields. bind can also be called
 * directly on a root inflated elsewhere, so every route into this class ends in the same lookup
 * and the same failure when an id is absent. Once built, an instance holds fixed references and
 * does no further work.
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

public final class FragmentCommonDialogT4Binding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. It is exposed only through getRoot, and it is the
   * very view passed to bind, after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are assigned once and cannot be null, because bind throws before the
   * constructor runs if any single lookup fails.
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
   * Reachable only from bind, so the arguments arrive already checked and are stored as given, in
   * the same order as the fields.
   */
  private FragmentCommonDialogT4Binding(@NonNull RelativeLayout rootView,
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
   * Satisfies ViewBinding with a narrower return type, so callers can treat the root directly as a
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The tree has no parent, is not attached, and its
   * root gets no layout params from a container.
   */
  @NonNull
  public static FragmentCommonDialogT4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogT4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent is, so inflate returns the layout's
    // own root, which bind needs to cast. parent here only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_common_dialog_t4, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so with attachToParent true a null parent fails
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order from center_message to tv_known. The first null stops the
   * search, so only one missing id is reported per call even when several are absent.
   */
  @NonNull
  public static FragmentCommonDialogT4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to a single error path, while id keeps the
    // value of the lookup that failed.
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

      // Reached only with all eleven views found. The unchecked cast means a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentCommonDialogT4Binding((RelativeLayout) rootView, centerMessage,
          centerMessageMember, centerMessageMemberOne, homeMessageElephantCry,
          homeMessageElephantSmile1, homeMessageElephantSmile2, homeMessageNoPicture,
          homeMessageSunshine, homeMessageTree, ivFragmentCommonDialogT1Close, tvKnown);
    }
    // For example, if only home_message_tree is absent, the first eight lookups succeed and id
    // still holds R.id.home_message_tree, so the message ends with id/home_message_tree.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout that no longer matches these fields fails at
    // once in bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
