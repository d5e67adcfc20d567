/*
 * Binds the item_studen_pic_book row: one ImageView and two TextViews under a LinearLayout root.
 * inflate builds the tree and calls bind, which checks the three children in order and fails fast
 * on the first gap. A successful bind yields an object whose fields and root never change, so
 * callers can keep it alongside the row and reuse it.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ItemStudenPicBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView materialImage;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialType;

  private ItemStudenPicBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView materialImage, @NonNull TextView materialName,
      @NonNull TextView materialType) {
    this.rootView = rootView;
    this.materialImage = materialImage;
    this.materialName = materialName;
    this.materialType = materialType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudenPicBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudenPicBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent; only
    // the flag decides whether addView runs, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_studen_pic_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudenPicBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run image, name, type; the first null breaks out with id still set to that child's
    // ID for the error message.
    missingId: {
      id = R.id.material_image;
      ImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_type;
      TextView materialType = ViewBindings.findChildViewById(rootView, id);
      if (materialType == null) {
        break missingId;
      }

      // Only reached when none of the three lookups returned null; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemStudenPicBookBinding((LinearLayout) rootView, materialImage, materialName,
          materialType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
