/*
 * Binds the activity_test_take_photo layout: a RelativeLayout root holding a Button and an
 * ImageView. inflate builds the tree and hands it to bind. bind looks up the two views in order,
 * button first, and throws a NullPointerException with the resource name of the first one absent.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityTestTakePhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnActivityTestTakePhoto;

    @NonNull
    public final ImageView ivActivityTestTakePhoto;

    private ActivityTestTakePhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnActivityTestTakePhoto, @NonNull ImageView ivActivityTestTakePhoto) {
        this.rootView = rootView;
        this.btnActivityTestTakePhoto = btnActivityTestTakePhoto;
        this.ivActivityTestTakePhoto = ivActivityTestTakePhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no parent LayoutParams, and the root
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams can be built. False keeps the return value as
        // the inflated root, which bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.activity_test_take_photo, parent, false);
        // A true flag needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestTakePhotoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_activity_test_take_photo;
            Button btnActivityTestTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnActivityTestTakePhoto == null) {
                break missingId;
            }

            // Reached only after the button was found. If both views are absent, the error names
            // the button, not the image.
            id = R.id.iv_activity_test_take_photo;
            ImageView ivActivityTestTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityTestTakePhoto == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityTestTakePhotoBinding((RelativeLayout) rootView, btnActivityTestTakePhoto,
                    ivActivityTestTakePhoto);
        }
        // With the button present but the image absent, id is R.id.iv_activity_test_take_photo
        // here, and the message ends in id/iv_activity_test_take_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
