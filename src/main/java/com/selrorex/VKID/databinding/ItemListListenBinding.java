/*
 * Holds the child views of one item_list_listen layout, whose root is a LinearLayout containing
 * three ImageButtons and three TextViews, as final public fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind, which can also
 * be called directly on a tree inflated elsewhere. bind resolves all six children before
 * constructing anything, so a returned object never carries a null field; a missing child raises
 * an exception instead.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemListListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addImgButton;

  @NonNull
  public final ImageButton deleteImgButton;

  @NonNull
  public final ImageButton itemPlayButton;

  @NonNull
  public final TextView materialNameListen;

  @NonNull
  public final TextView materialTypeChaListening;

  @NonNull
  public final TextView materialTypeChaListeningTime;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemListListenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addImgButton, @NonNull ImageButton deleteImgButton,
      @NonNull ImageButton itemPlayButton, @NonNull TextView materialNameListen,
      @NonNull TextView materialTypeChaListening,
      @NonNull TextView materialTypeChaListeningTime) {
    this.rootView = rootView;
    this.addImgButton = addImgButton;
    this.deleteImgButton = deleteImgButton;
    this.itemPlayButton = itemPlayButton;
    this.materialNameListen = materialNameListen;
    this.materialTypeChaListening = materialTypeChaListening;
    this.materialTypeChaListeningTime = materialTypeChaListeningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListListenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root. Attaching is done by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_list_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListListenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup break straight to the throw while id still holds
    // that lookup's id; for example, if only delete_img_button is absent, the four later lookups
    // are skipped and the message names id/delete_img_button.
    missingId: {
      id = R.id.add_img_button;
      ImageButton addImgButton = ViewBindings.findChildViewById(rootView, id);
      if (addImgButton == null) {
        break missingId;
      }

      id = R.id.delete_img_button;
      ImageButton deleteImgButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgButton == null) {
        break missingId;
      }

      id = R.id.item_play_button;
      ImageButton itemPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayButton == null) {
        break missingId;
      }

      id = R.id.material_name_listen;
      TextView materialNameListen = ViewBindings.findChildViewById(rootView, id);
      if (materialNameListen == null) {
        break missingId;
      }

      id = R.id.material_type_cha_listening;
      TextView materialTypeChaListening = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeChaListening == null) {
        break missingId;
      }

      id = R.id.material_type_cha_listening_time;
      TextView materialTypeChaListeningTime = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeChaListeningTime == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException even when
      // all six children were found.
      return new ItemListListenBinding((LinearLayout) rootView, addImgButton, deleteImgButton,
          itemPlayButton, materialNameListen, materialTypeChaListening,
          materialTypeChaListeningTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
