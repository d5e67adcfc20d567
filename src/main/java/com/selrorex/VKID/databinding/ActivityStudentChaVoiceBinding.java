/*
 * Binds the activity_student_cha_voice layout to typed, non-null view references. inflate builds
 * the view tree without attaching it, adds it to a parent only on request, and hands it to bind.
 * bind looks up each required child in a fixed order and fails on the first one that is absent.
 * The root RelativeLayout is kept privately and returned by getRoot, and it also fills
 * llStudentChaBook, so both name one object. Instances come only from bind, since the constructor
 * is private.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityStudentChaVoiceBinding implements ViewBinding {
  /**
   * Held privately so callers reach it through getRoot; bind casts the view it is given to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewTitleBarBackPar;

  /**
   * Not searched for: bind stores the root view here, so this field and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llStudentChaBook;

  @NonNull
  public final ImageView materialImageChaPar;

  @NonNull
  public final TextView materialNameChaPar;

  @NonNull
  public final TextView materialTypeChaPar;

  @NonNull
  public final RelativeLayout rlViewTitleBarBackPar;

  @NonNull
  public final RecyclerView rvStudentChaBook;

  private ActivityStudentChaVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivViewTitleBarBackPar, @NonNull RelativeLayout llStudentChaBook,
      @NonNull ImageView materialImageChaPar, @NonNull TextView materialNameChaPar,
      @NonNull TextView materialTypeChaPar, @NonNull RelativeLayout rlViewTitleBarBackPar,
      @NonNull RecyclerView rvStudentChaBook) {
    this.rootView = rootView;
    this.ivViewTitleBarBackPar = ivViewTitleBarBackPar;
    this.llStudentChaBook = llStudentChaBook;
    this.materialImageChaPar = materialImageChaPar;
    this.materialNameChaPar = materialNameChaPar;
    this.materialTypeChaPar = materialTypeChaPar;
    this.rlViewTitleBarBackPar = rlViewTitleBarBackPar;
    this.rvStudentChaBook = rvStudentChaBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentChaVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentChaVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root rather than
    // the parent, and addView below does the attaching; with attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_student_cha_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentChaVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view's id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.iv_view_title_bar_back_par;
      ImageView ivViewTitleBarBackPar = ViewBindings.findChildViewById(rootView, id);
      if (ivViewTitleBarBackPar == null) {
        break missingId;
      }

      // The root itself is reused here instead of being looked up, which is why this step has no
      // null check.
      RelativeLayout llStudentChaBook = (RelativeLayout) rootView;

      id = R.id.material_image_cha_par;
      ImageView materialImageChaPar = ViewBindings.findChildViewById(rootView, id);
      if (materialImageChaPar == null) {
        break missingId;
      }

      id = R.id.material_name_cha_par;
      TextView materialNameChaPar = ViewBindings.findChildViewById(rootView, id);
      if (materialNameChaPar == null) {
        break missingId;
      }

      id = R.id.material_type_cha_par;
      TextView materialTypeChaPar = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeChaPar == null) {
        break missingId;
      }

      id = R.id.rl_view_title_bar_back_par;
      RelativeLayout rlViewTitleBarBackPar = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTitleBarBackPar == null) {
        break missingId;
      }

      id = R.id.rv_student_cha_book;
      RecyclerView rvStudentChaBook = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentChaBook == null) {
        break missingId;
      }

      return new ActivityStudentChaVoiceBinding((RelativeLayout) rootView, ivViewTitleBarBackPar,
          llStudentChaBook, materialImageChaPar, materialNameChaPar, materialTypeChaPar,
          rlViewTitleBarBackPar, rvStudentChaBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
