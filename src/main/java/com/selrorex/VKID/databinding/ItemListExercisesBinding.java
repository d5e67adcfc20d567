/*
 * Binds the item_list_exercises layout, a LinearLayout root holding two ImageButtons, an ImageView
 * and two TextViews as final fields. Either inflate overload builds the tree and passes it to
 * bind, which resolves the five ids in declaration order and constructs the binding only when all
 * are present, otherwise throwing with the first missing id's name. Four of these ids are the same
 * R.id values used by ItemListDubBinding, but each bind searches only the tree it is given.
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

public final class ItemListExercisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares R.id.add_img_button with ItemListDubBinding; R.id values are app-wide, so the lookup
   * tells the two layouts apart only by the tree passed to bind.
   */
  @NonNull
  public final ImageButton addImgButton;

  @NonNull
  public final ImageButton deleteImgButton;

  @NonNull
  public final ImageView itemPlayButton;

  @NonNull
  public final TextView materialNameExercises;

  @NonNull
  public final TextView materialTypeChaWatch;

  /**
   * Private, so every instance comes from bind, after all five views have been checked for null.
   */
  private ItemListExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addImgButton, @NonNull ImageButton deleteImgButton,
      @NonNull ImageView itemPlayButton, @NonNull TextView materialNameExercises,
      @NonNull TextView materialTypeChaWatch) {
    this.rootView = rootView;
    this.addImgButton = addImgButton;
    this.deleteImgButton = deleteImgButton;
    this.itemPlayButton = itemPlayButton;
    this.materialNameExercises = materialNameExercises;
    this.materialTypeChaWatch = materialTypeChaWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemListExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root and parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_list_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExercisesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup jumps past the return with id holding that view; for example, if the
    // first three views exist but material_name_exercises does not, id is
    // R.id.material_name_exercises when the throw runs and material_type_cha_watch is never looked
    // up.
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

      id = R.id.material_name_exercises;
      TextView materialNameExercises = ViewBindings.findChildViewById(rootView, id);
      if (materialNameExercises == null) {
        break missingId;
      }

      id = R.id.material_type_cha_watch;
      TextView materialTypeChaWatch = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeChaWatch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is the only check on the root's type.
      return new ItemListExercisesBinding((LinearLayout) rootView, addImgButton, deleteImgButton,
          itemPlayButton, materialNameExercises, materialTypeChaWatch);
    }
    // The missing id becomes its full package:id/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
