/*
 * Binds the item_studen_pic_voice row, exposing an ImageView and two TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the children by ID in a set
 * order. bind either wraps them in an immutable binding or throws naming the first missing one.
 * The row object and its fields are fixed once bind returns.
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

public final class ItemStudenPicVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView materialImage;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialType;

  private ItemStudenPicVoiceBinding(@NonNull LinearLayout rootView,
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
  public static ItemStudenPicVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container-specific layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudenPicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching is done manually afterwards and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_studen_pic_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudenPicVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All three failure checks jump to the code after this block, which reads id. Because id is
    // updated before each search, it identifies the first child not found.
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

      // A root other than LinearLayout would throw ClassCastException here, after all child
      // lookups have passed.
      return new ItemStudenPicVoiceBinding((LinearLayout) rootView, materialImage, materialName,
          materialType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
