/*
 * Binds the dialog_input layout: a LinearLayout root with two buttons, a Spinner, an EditText and
 * two TextViews, all exposed as final fields. Both inflate overloads inflate the tree and pass it
 * to bind, which looks up the six children in a fixed order and builds the binding only if none is
 * missing. A missing child raises a NullPointerException that carries that child's resource name.
 * The root cast to LinearLayout happens only after all six lookups succeed.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitTest;

  @NonNull
  public final Button btnSubmitTestCancel;

  @NonNull
  public final Spinner spinnerDayTest;

  /**
   * Declared EditText although its name begins with spinner. The lookup result is cast to
   * EditText, so the layout must hold an EditText under spinner_unit_test or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText spinnerUnitTest;

  @NonNull
  public final TextView tvExercisesContentDayTest;

  @NonNull
  public final TextView tvExercisesContentUnitTest;

  /**
   * Reachable only from bind, which has already ruled out null for every argument.
   */
  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitTest,
      @NonNull Button btnSubmitTestCancel, @NonNull Spinner spinnerDayTest,
      @NonNull EditText spinnerUnitTest, @NonNull TextView tvExercisesContentDayTest,
      @NonNull TextView tvExercisesContentUnitTest) {
    this.rootView = rootView;
    this.btnSubmitTest = btnSubmitTest;
    this.btnSubmitTestCancel = btnSubmitTestCancel;
    this.spinnerDayTest = spinnerDayTest;
    this.spinnerUnitTest = spinnerUnitTest;
    this.tvExercisesContentDayTest = tvExercisesContentDayTest;
    this.tvExercisesContentUnitTest = tvExercisesContentUnitTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation but never attaches the root there.
   * Attachment happens only through addView when attachToParent is true, so that case needs a
   * non-null parent.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.btn_submit_test;
      Button btnSubmitTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTest == null) {
        break missingId;
      }

      id = R.id.btn_submit_test_cancel;
      Button btnSubmitTestCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTestCancel == null) {
        break missingId;
      }

      id = R.id.spinner_day_test;
      Spinner spinnerDayTest = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDayTest == null) {
        break missingId;
      }

      id = R.id.spinner_unit_test;
      EditText spinnerUnitTest = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnitTest == null) {
        break missingId;
      }

      id = R.id.tv_exercises_content_day_test;
      TextView tvExercisesContentDayTest = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesContentDayTest == null) {
        break missingId;
      }

      // If the five earlier views exist but tv_exercises_content_unit_test does not, the exception
      // reports this last ID after five successful lookups.
      id = R.id.tv_exercises_content_unit_test;
      TextView tvExercisesContentUnitTest = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesContentUnitTest == null) {
        break missingId;
      }

      return new DialogInputBinding((LinearLayout) rootView, btnSubmitTest, btnSubmitTestCancel,
          spinnerDayTest, spinnerUnitTest, tvExercisesContentDayTest, tvExercisesContentUnitTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
