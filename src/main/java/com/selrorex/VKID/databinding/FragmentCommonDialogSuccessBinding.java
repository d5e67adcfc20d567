/*
 * Gives typed access to the three views of the fragment_common_dialog_success layout. An inflate
 * overload builds the tree and hands it to bind. bind looks up one ImageView and two TextViews by
 * id, and throws with the resource name of the first absent one. Otherwise it builds a holder
 * whose RelativeLayout root is returned by getRoot.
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
 * Created only through bind, so all three view fields and the root are non-null once an instance
 * exists.
 */
public final class FragmentCommonDialogSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeMessageElephantSmile2;

  @NonNull
  public final TextView tvFragmentCommonDialogSuccessLeague;

  @NonNull
  public final TextView tvKnown;

  private FragmentCommonDialogSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeMessageElephantSmile2,
      @NonNull TextView tvFragmentCommonDialogSuccessLeague, @NonNull TextView tvKnown) {
    this.rootView = rootView;
    this.homeMessageElephantSmile2 = homeMessageElephantSmile2;
    this.tvFragmentCommonDialogSuccessLeague = tvFragmentCommonDialogSuccessLeague;
    this.tvKnown = tvKnown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the parent only shapes
    // layout params. The root is added below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in field order, and id always holds the one just tried. For example, if the
    // league TextView is missing, the break leaves id at tv_fragment_common_dialog_success_league
    // and tv_known is never looked up.
    missingId: {
      id = R.id.home_message_elephant_smile2;
      ImageView homeMessageElephantSmile2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageElephantSmile2 == null) {
        break missingId;
      }

      id = R.id.tv_fragment_common_dialog_success_league;
      TextView tvFragmentCommonDialogSuccessLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCommonDialogSuccessLeague == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even when all
      // three views were found.
      return new FragmentCommonDialogSuccessBinding((RelativeLayout) rootView,
          homeMessageElephantSmile2, tvFragmentCommonDialogSuccessLeague, tvKnown);
    }
    // Resolves the failed id to its resource name so the exception text names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
