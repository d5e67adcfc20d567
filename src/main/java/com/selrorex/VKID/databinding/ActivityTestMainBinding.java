/*
 * Wraps a RelativeLayout-rooted layout and its four Button children, so callers reach them as
 * final fields instead of repeated findViewById calls. Both inflate overloads lead into bind,
 * which looks up each button. Only a complete set reaches the private constructor, and a failed
 * lookup ends in a NullPointerException that names the ID.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

/**
 * Binding for layout activity_test_main with four buttons. bind fails unless all four IDs are found under the
 * root.
 */
public final class ActivityTestMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout only after all four lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dier;

  @NonNull
  public final Button disan;

  @NonNull
  public final Button disi;

  @NonNull
  public final Button diyi;

  private ActivityTestMainBinding(@NonNull RelativeLayout rootView, @NonNull Button dier,
      @NonNull Button disan, @NonNull Button disi, @NonNull Button diyi) {
    this.rootView = rootView;
    this.dier = dier;
    this.disan = disan;
    this.disi = disi;
    this.diyi = diyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true. That case needs a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. With dier
    // present and disan absent, the message ends with the resource name of R.id.disan in
    // package:type/entry form.
    missingId: {
      id = R.id.dier;
      Button dier = ViewBindings.findChildViewById(rootView, id);
      if (dier == null) {
        break missingId;
      }

      id = R.id.disan;
      Button disan = ViewBindings.findChildViewById(rootView, id);
      if (disan == null) {
        break missingId;
      }

      id = R.id.disi;
      Button disi = ViewBindings.findChildViewById(rootView, id);
      if (disi == null) {
        break missingId;
      }

      id = R.id.diyi;
      Button diyi = ViewBindings.findChildViewById(rootView, id);
      if (diyi == null) {
        break missingId;
      }

      return new ActivityTestMainBinding((RelativeLayout) rootView, dier, disan, disi, diyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
