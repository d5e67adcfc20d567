/*
 * Gives typed access to layout activity_add_class_member, which must hold an EditText and a
 * LinearLayout under its LinearLayout root. Callers inflate through one of the two factory
 * methods, or call bind on an existing tree. Both routes end in bind, which checks the two ids in
 * order and either returns a fully filled binding or throws.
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

public final class ActivityAddClassMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etActivityAddClassMemberClass;

    @NonNull
    public final LinearLayout llActivityAddClassMemberClass;

    private ActivityAddClassMemberBinding(@NonNull LinearLayout rootView,
                                          @NonNull EditText etActivityAddClassMemberClass,
                                          @NonNull LinearLayout llActivityAddClassMemberClass) {
        this.rootView = rootView;
        this.etActivityAddClassMemberClass = etActivityAddClassMemberClass;
        this.llActivityAddClassMemberClass = llActivityAddClassMemberClass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are made from the root element's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddClassMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below rather than by the inflater, so with
        // attachToParent true the caller must pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_class_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddClassMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out skips the return and falls through to the error path with id set to the
        // lookup that failed.
        missingId: {
            id = R.id.et_activity_add_class_member_class;
            EditText etActivityAddClassMemberClass = ViewBindings.findChildViewById(rootView, id);
            if (etActivityAddClassMemberClass == null) {
                break missingId;
            }

            id = R.id.ll_activity_add_class_member_class;
            LinearLayout llActivityAddClassMemberClass = ViewBindings.findChildViewById(rootView, id);
            if (llActivityAddClassMemberClass == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and is only reached once both children were
            // found.
            return new ActivityAddClassMemberBinding((LinearLayout) rootView,
                    etActivityAddClassMemberClass, llActivityAddClassMemberClass);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
