/*
 * Binds the fragment_student_me layout, whose LinearLayout root holds eleven views: a
 * ShapeableImageView, two ImageViews, two RecyclerViews, two RelativeLayouts and four TextViews.
 * Either inflate overload inflates the layout and delegates to bind. bind looks the views up one
 * by one in declaration order. It returns a binding only when all eleven are present, and
 * otherwise throws a NullPointerException that names the first missing id. The public fields are
 * final and are set once by the private constructor.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class FragmentStudentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FragmentStudentCourseBinding binds the same R.id.img_item_images as a plain ImageView. Each
   * binding searches only its own root, so the two fields refer to different views in different
   * trees.
   */
  @NonNull
  public final ShapeableImageView imgItemImages;

  @NonNull
  public final ImageView ivFragmentStudentMeConfig;

  @NonNull
  public final ImageView meLoginArrow;

  /**
   * medal and rvStudentMeFragment are both RecyclerViews and differ only by id, so mixing up their
   * ids in bind would compile and silently swap the two lists.
   */
  @NonNull
  public final RecyclerView medal;

  @NonNull
  public final RelativeLayout rlFragmentStudentMeMedalZero;

  @NonNull
  public final RelativeLayout rlFragmentStudentMeRanking;

  @NonNull
  public final RecyclerView rvStudentMeFragment;

  @NonNull
  public final TextView tvFragmentStudentMeMedal;

  @NonNull
  public final TextView tvMyIntegralCont;

  @NonNull
  public final TextView tvNickNameCont;

  @NonNull
  public final TextView tvStudyDayCont;

  private FragmentStudentMeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgItemImages, @NonNull ImageView ivFragmentStudentMeConfig,
      @NonNull ImageView meLoginArrow, @NonNull RecyclerView medal,
      @NonNull RelativeLayout rlFragmentStudentMeMedalZero,
      @NonNull RelativeLayout rlFragmentStudentMeRanking,
      @NonNull RecyclerView rvStudentMeFragment, @NonNull TextView tvFragmentStudentMeMedal,
      @NonNull TextView tvMyIntegralCont, @NonNull TextView tvNickNameCont,
      @NonNull TextView tvStudyDayCont) {
    this.rootView = rootView;
    this.imgItemImages = imgItemImages;
    this.ivFragmentStudentMeConfig = ivFragmentStudentMeConfig;
    this.meLoginArrow = meLoginArrow;
    this.medal = medal;
    this.rlFragmentStudentMeMedalZero = rlFragmentStudentMeMedalZero;
    this.rlFragmentStudentMeRanking = rlFragmentStudentMeRanking;
    this.rvStudentMeFragment = rvStudentMeFragment;
    this.tvFragmentStudentMeMedal = tvFragmentStudentMeMedal;
    this.tvMyIntegralCont = tvMyIntegralCont;
    this.tvNickNameCont = tvNickNameCont;
    this.tvStudyDayCont = tvStudyDayCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind gets the layout's own root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_student_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentMeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The break leaves id on the first lookup that failed. For example, if both me_login_arrow and
    // medal are missing, bind stops at me_login_arrow, the third lookup, and never searches for
    // medal, so only me_login_arrow is reported.
    missingId: {
      id = R.id.img_item_images;
      ShapeableImageView imgItemImages = ViewBindings.findChildViewById(rootView, id);
      if (imgItemImages == null) {
        break missingId;
      }

      id = R.id.iv_fragment_student_me_config;
      ImageView ivFragmentStudentMeConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentStudentMeConfig == null) {
        break missingId;
      }

      id = R.id.me_login_arrow;
      ImageView meLoginArrow = ViewBindings.findChildViewById(rootView, id);
      if (meLoginArrow == null) {
        break missingId;
      }

      id = R.id.medal;
      RecyclerView medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.rl_fragment_student_me_medal_zero;
      RelativeLayout rlFragmentStudentMeMedalZero = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentStudentMeMedalZero == null) {
        break missingId;
      }

      id = R.id.rl_fragment_student_me_ranking;
      RelativeLayout rlFragmentStudentMeRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentStudentMeRanking == null) {
        break missingId;
      }

      id = R.id.rv_student_me_fragment;
      RecyclerView rvStudentMeFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentMeFragment == null) {
        break missingId;
      }

      id = R.id.tv_fragment_student_me_medal;
      TextView tvFragmentStudentMeMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentStudentMeMedal == null) {
        break missingId;
      }

      // These ids mix camelCase and underscores, as in tv_myIntegral_cont. The R.id names must
      // match the layout exactly, so renaming an id on either side turns this lookup into a
      // compile error.
      id = R.id.tv_myIntegral_cont;
      TextView tvMyIntegralCont = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegralCont == null) {
        break missingId;
      }

      id = R.id.tv_nickName_cont;
      TextView tvNickNameCont = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameCont == null) {
        break missingId;
      }

      id = R.id.tv_studyDay_cont;
      TextView tvStudyDayCont = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDayCont == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two RelativeLayouts and the
      // two RecyclerViews share types, so a swap here would compile and put each view in the wrong
      // field.
      return new FragmentStudentMeBinding((LinearLayout) rootView, imgItemImages,
          ivFragmentStudentMeConfig, meLoginArrow, medal, rlFragmentStudentMeMedalZero,
          rlFragmentStudentMeRanking, rvStudentMeFragment, tvFragmentStudentMeMedal,
          tvMyIntegralCont, tvNickNameCont, tvStudyDayCont);
    }
    // Runs only after a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
