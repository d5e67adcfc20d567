/*
 * Gives typed access to the LinearLayout root of the test_voice_activity resource, its four
 * Buttons and one TextView. Both inflate overloads end in bind, which finds each child by ID in
 * declaration order. It returns a holder only when all five exist and otherwise throws with the
 * resource name of the first absent one. The holder's fields never change after construction.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class TestVoiceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTestVoice01;

  @NonNull
  public final Button btnTestVoice02;

  @NonNull
  public final Button btnTestVoice03;

  @NonNull
  public final Button btnTestVoice04;

  @NonNull
  public final TextView tvTestVoice01;

  /**
   * Private, so every instance passes through bind's presence checks first.
   */
  private TestVoiceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTestVoice01, @NonNull Button btnTestVoice02,
      @NonNull Button btnTestVoice03, @NonNull Button btnTestVoice04,
      @NonNull TextView tvTestVoice01) {
    this.rootView = rootView;
    this.btnTestVoice01 = btnTestVoice01;
    this.btnTestVoice02 = btnTestVoice02;
    this.btnTestVoice03 = btnTestVoice03;
    this.btnTestVoice04 = btnTestVoice04;
    this.tvTestVoice01 = tvTestVoice01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestVoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.test_voice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestVoiceActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // The four buttons are checked before the text view. If btn_testVoice_03 and tv_testVoice_01
    // are both absent, only btn_testVoice_03 is reported.
    missingId: {
      id = R.id.btn_testVoice_01;
      // The assignment casts the generic result to Button, so an incompatible view under this ID
      // throws ClassCastException instead of counting as missing.
      Button btnTestVoice01 = ViewBindings.findChildViewById(rootView, id);
      if (btnTestVoice01 == null) {
        break missingId;
      }

      id = R.id.btn_testVoice_02;
      Button btnTestVoice02 = ViewBindings.findChildViewById(rootView, id);
      if (btnTestVoice02 == null) {
        break missingId;
      }

      id = R.id.btn_testVoice_03;
      Button btnTestVoice03 = ViewBindings.findChildViewById(rootView, id);
      if (btnTestVoice03 == null) {
        break missingId;
      }

      id = R.id.btn_testVoice_04;
      Button btnTestVoice04 = ViewBindings.findChildViewById(rootView, id);
      if (btnTestVoice04 == null) {
        break missingId;
      }

      id = R.id.tv_testVoice_01;
      TextView tvTestVoice01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestVoice01 == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above. The root must be a
      // LinearLayout or the cast fails.
      return new TestVoiceActivityBinding((LinearLayout) rootView, btnTestVoice01, btnTestVoice02,
          btnTestVoice03, btnTestVoice04, tvTestVoice01);
    }
    // getResourceName maps the numeric id back to its package:id/entry name, so the message is
    // readable without looking up raw integers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
