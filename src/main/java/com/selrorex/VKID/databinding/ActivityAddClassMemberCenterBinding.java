/*
 * Binds layout activity_add_class_member_center, whose LinearLayout root holds two ImageViews and
 * two RelativeLayouts looked up by id. The inflate overloads build the view tree and pass the root
 * to bind. bind checks the four ids in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Instances never change
 * after construction, and getRoot returns the same root that was inflated or passed in.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityAddClassMemberCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityAddClassMemberCenter;

    @NonNull
    public final ImageView ivActivityAddClassMemberCenterBottom;

    @NonNull
    public final RelativeLayout rlActivityAddClassMemberCenterBottom;

    @NonNull
    public final RelativeLayout rlActivityAddClassMemberCenterTop;

    private ActivityAddClassMemberCenterBinding(@NonNull LinearLayout rootView,
                                                @NonNull ImageView ivActivityAddClassMemberCenter,
                                                @NonNull ImageView ivActivityAddClassMemberCenterBottom,
                                                @NonNull RelativeLayout rlActivityAddClassMemberCenterBottom,
                                                @NonNull RelativeLayout rlActivityAddClassMemberCenterTop) {
        this.rootView = rootView;
        this.ivActivityAddClassMemberCenter = ivActivityAddClassMemberCenter;
        this.ivActivityAddClassMemberCenterBottom = ivActivityAddClassMemberCenterBottom;
        this.rlActivityAddClassMemberCenterBottom = rlActivityAddClassMemberCenterBottom;
        this.rlActivityAddClassMemberCenterTop = rlActivityAddClassMemberCenterTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout return type narrows the View declared by ViewBinding, sparing callers a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityAddClassMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddClassMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if non-null, only lets the inflater build layout params for the root from its
        // layout attributes; adding to parent happens separately below.
        View root = inflater.inflate(R.layout.activity_add_class_member_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddClassMemberCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, so after a break the error path below can name the view
        // that was missing; with several missing, only the first in this order is reported.
        missingId: {
            id = R.id.iv_activity_add_class_member_center;
            ImageView ivActivityAddClassMemberCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityAddClassMemberCenter == null) {
                break missingId;
            }

            id = R.id.iv_activity_add_class_member_center_bottom;
            ImageView ivActivityAddClassMemberCenterBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityAddClassMemberCenterBottom == null) {
                break missingId;
            }

            // Lookups after the first missing view are skipped, so a failure here means both
            // ImageViews were found.
            id = R.id.rl_activity_add_class_member_center_bottom;
            RelativeLayout rlActivityAddClassMemberCenterBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityAddClassMemberCenterBottom == null) {
                break missingId;
            }

            id = R.id.rl_activity_add_class_member_center_top;
            RelativeLayout rlActivityAddClassMemberCenterTop = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityAddClassMemberCenterTop == null) {
                break missingId;
            }

            return new ActivityAddClassMemberCenterBinding((LinearLayout) rootView,
                    ivActivityAddClassMemberCenter, ivActivityAddClassMemberCenterBottom,
                    rlActivityAddClassMemberCenterBottom, rlActivityAddClassMemberCenterTop);
        }
        // The missing view is reported as a NullPointerException rather than left as a null field,
        // so a layout mismatch fails at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
