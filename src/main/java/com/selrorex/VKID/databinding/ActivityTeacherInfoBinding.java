/*
 * Binds the activity_teacher_info layout: inflate builds the view tree, and bind gathers the
 * LinearLayout root plus nine child views into final fields. The root is exposed twice, as
 * rootView through getRoot and as the public activityTeacherInfo field, because bind takes it
 * directly instead of searching for it. The other nine views are checked one by one. A
 * NullPointerException names the first absent id, so a returned binding never holds a null view.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class ActivityTeacherInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. bind assigns it from the root without a lookup, so it has no
     * null check of its own.
     */
    @NonNull
    public final LinearLayout activityTeacherInfo;

    @NonNull
    public final ShapeableImageView ivActivityTeacherInfo;

    @NonNull
    public final RelativeLayout rlActivityTeacherInfo;

    @NonNull
    public final RelativeLayout rlActivityTeacherInfoGroup;

    @NonNull
    public final RelativeLayout rlActivityTeacherInfoNike;

    @NonNull
    public final RelativeLayout rlActivityTeacherInfoSchool;

    @NonNull
    public final TextView tvActivityTeacherInfoArea;

    @NonNull
    public final TextView tvActivityTeacherInfoCity;

    @NonNull
    public final TextView tvActivityTeacherInfoGroup;

    @NonNull
    public final TextView tvActivityTeacherInfoNike;

    private ActivityTeacherInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityTeacherInfo, @NonNull ShapeableImageView ivActivityTeacherInfo,
            @NonNull RelativeLayout rlActivityTeacherInfo,
            @NonNull RelativeLayout rlActivityTeacherInfoGroup,
            @NonNull RelativeLayout rlActivityTeacherInfoNike,
            @NonNull RelativeLayout rlActivityTeacherInfoSchool,
            @NonNull TextView tvActivityTeacherInfoArea, @NonNull TextView tvActivityTeacherInfoCity,
            @NonNull TextView tvActivityTeacherInfoGroup, @NonNull TextView tvActivityTeacherInfoNike) {
        this.rootView = rootView;
        this.activityTeacherInfo = activityTeacherInfo;
        this.ivActivityTeacherInfo = ivActivityTeacherInfo;
        this.rlActivityTeacherInfo = rlActivityTeacherInfo;
        this.rlActivityTeacherInfoGroup = rlActivityTeacherInfoGroup;
        this.rlActivityTeacherInfoNike = rlActivityTeacherInfoNike;
        this.rlActivityTeacherInfoSchool = rlActivityTeacherInfoSchool;
        this.tvActivityTeacherInfoArea = tvActivityTeacherInfoArea;
        this.tvActivityTeacherInfoCity = tvActivityTeacherInfoCity;
        this.tvActivityTeacherInfoGroup = tvActivityTeacherInfoGroup;
        this.tvActivityTeacherInfoNike = tvActivityTeacherInfoNike;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no parent LayoutParams, and the root
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater create LayoutParams for the root. attachToRoot stays
        // false so the call returns the inflated root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.activity_teacher_info, parent, false);
        // A true flag with a null parent fails at addView, so callers must pair true with a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // This is taken before any lookup. If the root is not a LinearLayout, it fails with
            // ClassCastException rather than the missing-view error.
            LinearLayout activityTeacherInfo = (LinearLayout) rootView;

            // Each step stores its id before the lookup, so after a break id names the view that
            // failed.
            id = R.id.iv_activity_teacher_info;
            ShapeableImageView ivActivityTeacherInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityTeacherInfo == null) {
                break missingId;
            }

            id = R.id.rl_activity_teacher_info;
            RelativeLayout rlActivityTeacherInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityTeacherInfo == null) {
                break missingId;
            }

            id = R.id.rl_activity_teacher_info_group;
            RelativeLayout rlActivityTeacherInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityTeacherInfoGroup == null) {
                break missingId;
            }

            id = R.id.rl_activity_teacher_info_nike;
            RelativeLayout rlActivityTeacherInfoNike = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityTeacherInfoNike == null) {
                break missingId;
            }

            id = R.id.rl_activity_teacher_info_school;
            RelativeLayout rlActivityTeacherInfoSchool = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityTeacherInfoSchool == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_info_area;
            TextView tvActivityTeacherInfoArea = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherInfoArea == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_info_city;
            TextView tvActivityTeacherInfoCity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherInfoCity == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_info_group;
            TextView tvActivityTeacherInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherInfoGroup == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_info_nike;
            TextView tvActivityTeacherInfoNike = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherInfoNike == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. rootView and activityTeacherInfo
            // receive the same reference.
            return new ActivityTeacherInfoBinding((LinearLayout) rootView, activityTeacherInfo, ivActivityTeacherInfo,
                    rlActivityTeacherInfo, rlActivityTeacherInfoGroup, rlActivityTeacherInfoNike,
                    rlActivityTeacherInfoSchool, tvActivityTeacherInfoArea, tvActivityTeacherInfoCity,
                    tvActivityTeacherInfoGroup, tvActivityTeacherInfoNike);
        }
        // Suppose the image and the four RelativeLayouts were found but
        // tv_activity_teacher_info_area was not. Then id is R.id.tv_activity_teacher_info_area
        // here, and the message ends with a name like package:id/tv_activity_teacher_info_area.
        // The city, group and nike text views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
