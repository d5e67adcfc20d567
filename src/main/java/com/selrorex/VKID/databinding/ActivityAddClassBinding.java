/*
 * Binds the views of layout activity_add_class to typed fields: either inflate overload builds the
 * tree and passes its root to bind, which finds an EditText and a LinearLayout by id and keeps
 * them, with the root, in final fields. A binding exists only if every view was found, so its
 * fields need no null checks.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityAddClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etActivityAddClass;

    @NonNull
    public final LinearLayout llActivityAddClass;

    private ActivityAddClassBinding(@NonNull LinearLayout rootView,
                                    @NonNull EditText etActivityAddClass,
                                    @NonNull LinearLayout llActivityAddClass) {
        this.rootView = rootView;
        this.etActivityAddClass = etActivityAddClass;
        this.llActivityAddClass = llActivityAddClass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddClassBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind works the same either way; parent, when given,
        // only supplies layout params. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_add_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddClassBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view.
        missingId: {
            id = R.id.et_activity_add_class;
            EditText etActivityAddClass = ViewBindings.findChildViewById(rootView, id);
            if (etActivityAddClass == null) {
                break missingId;
            }

            id = R.id.ll_activity_add_class;
            LinearLayout llActivityAddClass = ViewBindings.findChildViewById(rootView, id);
            if (llActivityAddClass == null) {
                break missingId;
            }

            return new ActivityAddClassBinding((LinearLayout) rootView, etActivityAddClass,
                    llActivityAddClass);
        }
        // Turns the id into a name such as package:id/ll_activity_add_class when only the
        // LinearLayout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
