/*
 * Holds typed references to the row built from item_studen_cha_voice: three TextViews plus an
 * ImageButton. inflate creates the view tree and defers to bind, which resolves the four children
 * by ID in order. bind returns a binding only when all four exist; otherwise it throws naming the
 * first absent ID. Callers keep the returned object and read its public final fields rather than
 * searching the tree again.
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

public final class ItemStudenChaVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialImageCha;

  @NonNull
  public final TextView materialNameCha;

  @NonNull
  public final TextView materialTypeCha;

  @NonNull
  public final ImageButton playButton;

  private ItemStudenChaVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialImageCha, @NonNull TextView materialNameCha,
      @NonNull TextView materialTypeCha, @NonNull ImageButton playButton) {
    this.rootView = rootView;
    this.materialImageCha = materialImageCha;
    this.materialNameCha = materialNameCha;
    this.materialTypeCha = materialTypeCha;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudenChaVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the inflated root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudenChaVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; attaching happens below, so a null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_studen_cha_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudenChaVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break at any step leaves id naming
    // exactly the child that was missing.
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

      // playButton is checked last, so a layout lacking both it and material_type_cha reports
      // material_type_cha.
      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemStudenChaVoiceBinding((LinearLayout) rootView, materialImageCha,
          materialNameCha, materialTypeCha, playButton);
    }
    // getResourceName converts the numeric ID into its readable resource name for the message, so
    // a wrong layout is caught at bind time rather than on first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
