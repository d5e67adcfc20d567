/*
 * Exposes the five child views of an item_list_video row, whose root is a LinearLayout, as final
 * fields: two ImageButtons, an ImageView and two TextViews. Instances are built only by bind,
 * reached either from the inflate overloads or by passing in a view tree inflated elsewhere. Every
 * child is checked before construction, so each field is non-null for the life of the object.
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

public final class ItemListVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addImgButton;

  @NonNull
  public final ImageButton deleteImgButton;

  /**
   * Declared as ImageView, not ImageButton; the assignment in bind casts the found view to this
   * type, so the layout view at item_play_button must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView itemPlayButton;

  @NonNull
  public final TextView materialNameListen;

  @NonNull
  public final TextView materialTypeChaWatch;

  private ItemListVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addImgButton,
      @NonNull ImageButton deleteImgButton, @NonNull ImageView itemPlayButton,
      @NonNull TextView materialNameListen, @NonNull TextView materialTypeChaWatch) {
    this.rootView = rootView;
    this.addImgButton = addImgButton;
    this.deleteImgButton = deleteImgButton;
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
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the parent only shapes the
    // root's layout params; the addView call does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.item_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the child that failed. If
    // item_play_button is missing, the two TextView lookups never run and the exception names
    // id/item_play_button.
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

      return new ItemListVideoBinding((LinearLayout) rootView, addImgButton, deleteImgButton,
          itemPlayButton, materialNameListen, materialTypeChaWatch);
    }
    // getResourceName renders the numeric id as a package:type/entry string, giving a readable
    // name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
