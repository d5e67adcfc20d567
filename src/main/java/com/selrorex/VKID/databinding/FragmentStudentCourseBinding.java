/*
 * Maps the fragment_student_course layout onto typed fields: a RelativeLayout root holding a
 * LinearLayout, a CardView, an ImageView, a RecyclerView and two TextViews. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the six children by id in a fixed
 * order and either returns a binding that holds all of them or throws a NullPointerException
 * naming the first id it could not find. Because the constructor is private, bind is the only way
 * to get an instance.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentStudentCourseBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its concrete RelativeLayout type, which
   * narrows the View return type of the interface method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeworkCourseCompleteZero;

  @NonNull
  public final CardView imgItemCard;

  @NonNull
  public final ImageView imgItemImages;

  @NonNull
  public final RecyclerView rvStudentCourse;

  @NonNull
  public final TextView tvStudentCourseCont;

  @NonNull
  public final TextView tvStudentCourseOther;

  private FragmentStudentCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeworkCourseCompleteZero, @NonNull CardView imgItemCard,
      @NonNull ImageView imgItemImages, @NonNull RecyclerView rvStudentCourse,
      @NonNull TextView tvStudentCourseCont, @NonNull TextView tvStudentCourseOther) {
    this.rootView = rootView;
    this.homeworkCourseCompleteZero = homeworkCourseCompleteZero;
    this.imgItemCard = imgItemCard;
    this.imgItemImages = imgItemImages;
    this.rvStudentCourse = rvStudentCourse;
    this.tvStudentCourseCont = tvStudentCourseCont;
    this.tvStudentCourseOther = tvStudentCourseOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller wants it, so the inflater returns the
    // layout's own root rather than the parent, and bind needs that root. The parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_student_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentCourseBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. For example, if img_item_card is absent, the break
    // happens while id equals R.id.img_item_card, so the message names that view even if views
    // checked later are missing too.
    missingId: {
      id = R.id.homework_course_complete_zero;
      LinearLayout homeworkCourseCompleteZero = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCourseCompleteZero == null) {
        break missingId;
      }

      id = R.id.img_item_card;
      CardView imgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCard == null) {
        break missingId;
      }

      id = R.id.img_item_images;
      ImageView imgItemImages = ViewBindings.findChildViewById(rootView, id);
      if (imgItemImages == null) {
        break missingId;
      }

      id = R.id.rv_student_course;
      RecyclerView rvStudentCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentCourse == null) {
        break missingId;
      }

      id = R.id.tv_student_course_cont;
      TextView tvStudentCourseCont = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCourseCont == null) {
        break missingId;
      }

      id = R.id.tv_student_course_other;
      TextView tvStudentCourseOther = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCourseOther == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentStudentCourseBinding((RelativeLayout) rootView,
          homeworkCourseCompleteZero, imgItemCard, imgItemImages, rvStudentCourse,
          tvStudentCourseCont, tvStudentCourseOther);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
