/*
 * Binds the item_list_dub layout, a LinearLayout root holding four ImageButtons, one ImageView and
 * two TextViews as final fields. inflate builds the tree and passes it to bind, which checks the
 * seven ids one at a time in the order the fields are declared. The binding is built only if all
 * seven views exist; otherwise bind throws with the resource name of the first id that was not
 * found, and later ids are never looked up.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemListDubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * add_img_button and add_img_button_read are distinct ids looked up separately, so the layout
   * must contain both for bind to succeed; the same holds for the two delete buttons.
   */
  @NonNull
  public final ImageButton addImgButton;

  @NonNull
  public final ImageButton addImgButtonRead;

  @NonNull
  public final ImageButton deleteImgButton;

  @NonNull
  public final ImageButton deleteImgButtonRead;

  /**
   * Typed as ImageView rather than ImageButton, so bind expects an ImageView or subclass under
   * item_play_button.
   */
  @NonNull
  public final ImageView itemPlayButton;

  @NonNull
  public final TextView materialNameListen;

  @NonNull
  public final TextView materialTypeChaWatch;

  /**
   * Private, so instances come only from bind, after each of the seven views has been checked for
   * null.
   */
  private ItemListDubBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addImgButton,
      @NonNull ImageButton addImgButtonRead, @NonNull ImageButton deleteImgButton,
      @NonNull ImageButton deleteImgButtonRead, @NonNull ImageView itemPlayButton,
      @NonNull TextView materialNameListen, @NonNull TextView materialTypeChaWatch) {
    this.rootView = rootView;
    this.addImgButton = addImgButton;
    this.addImgButtonRead = addImgButtonRead;
    this.deleteImgButton = deleteImgButton;
    this.deleteImgButtonRead = deleteImgButtonRead;
    this.itemPlayButton = itemPlayButton;
    this.materialNameListen = materialNameListen;
    this.materialTypeChaWatch = materialTypeChaWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemListDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root, and parent only contributes
    // LayoutParams; the addView below does the attaching once.
    View root = inflater.inflate(R.layout.item_list_dub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDubBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A null lookup breaks out with id still set to that view; for example, if add_img_button and
    // add_img_button_read are found but delete_img_button is not, the third check jumps to the
    // throw with id equal to R.id.delete_img_button, and the four remaining lookups never run.
    missingId: {
      id = R.id.add_img_button;
      ImageButton addImgButton = ViewBindings.findChildViewById(rootView, id);
      if (addImgButton == null) {
        break missingId;
      }

      id = R.id.add_img_button_read;
      ImageButton addImgButtonRead = ViewBindings.findChildViewById(rootView, id);
      if (addImgButtonRead == null) {
        break missingId;
      }

      id = R.id.delete_img_button;
      ImageButton deleteImgButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgButton == null) {
        break missingId;
      }

      id = R.id.delete_img_button_read;
      ImageButton deleteImgButtonRead = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgButtonRead == null) {
        break missingId;
      }

      id = R.id.item_play_button;
      ImageView itemPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayButton == null) {
        break missingId;
      }

      id = R.id.material_name_listen;
      TextView materialNameListen = ViewBindings.findChildViewById(rootView, id);
      if (materialNameListen == null) {
        break missingId;
      }

      id = R.id.material_type_cha_watch;
      TextView materialTypeChaWatch = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeChaWatch == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all seven lookups, so a wrong root type
      // is reported only once every child was found.
      return new ItemListDubBinding((LinearLayout) rootView, addImgButton, addImgButtonRead,
          deleteImgButton, deleteImgButtonRead, itemPlayButton, materialNameListen,
          materialTypeChaWatch);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
