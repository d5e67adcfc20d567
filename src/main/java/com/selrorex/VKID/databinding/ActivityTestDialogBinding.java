/*
 * Binds the activity_test_dialog layout, a RelativeLayout root that must contain one Button.
 * inflate creates the tree, and bind finds the button. If the button is not there, bind throws a
 * NullPointerException naming btn_test_dialog.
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

public final class ActivityTestDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null whenever the binding exists, since bind returns only after finding it.
     */
    @NonNull
    public final Button btnTestDialog;

    private ActivityTestDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnTestDialog) {
        this.rootView = rootView;
        this.btnTestDialog = btnTestDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for the root's LayoutParams. Attaching is done below, so this
        // call returns the root itself, which bind searches.
        View root = inflater.inflate(R.layout.activity_test_dialog, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_test_dialog;
            Button btnTestDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnTestDialog == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityTestDialogBinding((RelativeLayout) rootView, btnTestDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
