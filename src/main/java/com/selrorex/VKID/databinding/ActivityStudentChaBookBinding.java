/*
 * Binds activity_student_cha_book, whose root is a RelativeLayout, to seven view references: two
 * ImageViews, two TextViews, a RecyclerView, a child RelativeLayout and the root itself. inflate
 * creates the tree and passes its root to bind. bind resolves five children by ID and reuses the
 * root for the llStudentChaBook field. The binding is built only when every lookup succeeds;
 * otherwise bind throws with the first missing ID's name.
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

@SuppressWarnings("ALL")
public final class ActivityStudentChaBookBinding implements ViewBinding {
  /**
   * Set from the view bind received, cast to RelativeLayout; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewTitleBarBackPar;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one view. Changes
   * made through either one affect the root layout.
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

  private ActivityStudentChaBookBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityStudentChaBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentChaBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; inflate returns the new root for bind, and attaching
    // happens below if asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_student_cha_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentChaBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: back-icon ImageView, then the three material views, the title-bar
    // RelativeLayout and the RecyclerView. The first null breaks out with id naming that view.
    // llStudentChaBook takes no ID step because it comes from the non-null root, so it can never
    // cause a break.
    missingId: {
      id = R.id.iv_view_title_bar_back_par;
      ImageView ivViewTitleBarBackPar = ViewBindings.findChildViewById(rootView, id);
      if (ivViewTitleBarBackPar == null) {
        break missingId;
      }

      // The root layout itself is the ll_student_cha_book view
      RelativeLayout llStudentChaBook = (RelativeLayout) rootView;

      // id still holds iv_view_title_bar_back_par from the first step, because the root cast above
      // did not change it; it is updated here before the next search.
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

      // rootView is passed twice through two casts, once as the root and once as llStudentChaBook,
      // so both fields end up pointing at the same RelativeLayout.
      return new ActivityStudentChaBookBinding((RelativeLayout) rootView, ivViewTitleBarBackPar,
          llStudentChaBook, materialImageChaPar, materialNameChaPar, materialTypeChaPar,
          rlViewTitleBarBackPar, rvStudentChaBook);
    }
    // Reached only through a break, so id is always the failed lookup's ID, and getResourceName
    // gives its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
