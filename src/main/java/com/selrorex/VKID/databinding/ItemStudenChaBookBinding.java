/*
 * Wraps one inflated item_studen_cha_book row so callers reach its three TextViews through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by ID in a fixed order, then either returns a
 * binding holding them all or throws, naming the first ID it could not find. A built instance
 * never changes, and getRoot hands back the same LinearLayout that bind received.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemStudenChaBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialImageCha;

  @NonNull
  public final TextView materialNameCha;

  @NonNull
  public final TextView materialTypeCha;

  private ItemStudenChaBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialImageCha, @NonNull TextView materialNameCha,
      @NonNull TextView materialTypeCha) {
    this.rootView = rootView;
    this.materialImageCha = materialImageCha;
    this.materialNameCha = materialNameCha;
    this.materialTypeCha = materialTypeCha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudenChaBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudenChaBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // this method decides on attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_studen_cha_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudenChaBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // ID last tried, so if material_name_cha is absent the message names it and not
    // material_image_cha.
    missingId: {
      id = R.id.material_image_cha;
      TextView materialImageCha = ViewBindings.findChildViewById(rootView, id);
      if (materialImageCha == null) {
        break missingId;
      }

      id = R.id.material_name_cha;
      TextView materialNameCha = ViewBindings.findChildViewById(rootView, id);
      if (materialNameCha == null) {
        break missingId;
      }

      id = R.id.material_type_cha;
      TextView materialTypeCha = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeCha == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemStudenChaBookBinding((LinearLayout) rootView, materialImageCha,
          materialNameCha, materialTypeCha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
