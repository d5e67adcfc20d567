/*
 * Binds the activity_teacher_register layout into final public fields: a LinearLayout root, one
 * CheckBox, one LinearLayout, three RelativeLayouts and eight TextViews. Both inflate overloads
 * create the view tree from the layout resource and finish in bind, which does all the lookups.
 * bind can also be called directly on a tree inflated elsewhere. The thirteen lookups run in a
 * fixed order and stop at the first miss, throwing a NullPointerException with that view's
 * resource name. So an object of this type only exists with every field filled.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

/**
 * Holds only references to views of one inflated tree. It keeps no other state and never changes
 * the views itself.
 */
public final class ActivityTeacherRegisterBinding implements ViewBinding {
    /**
     * The outermost view of the layout, returned by getRoot; every other field is found beneath
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbActivityTeacherRegisterAgreement;

    @NonNull
    public final LinearLayout llActivityTeacherRegisterAgreement;

    @NonNull
    public final RelativeLayout rlActivityTeacherRegisterCity;

    @NonNull
    public final RelativeLayout rlActivityTeacherRegisterGroup;

    @NonNull
    public final RelativeLayout rlActivityTeacherRegisterRegion;

    @NonNull
    public final TextView tvActivityTeacherRegisterAgreement;

    /**
     * Back1 and Back2 are separate TextViews with their own ids, and both must be present for bind
     * to succeed.
     */
    @NonNull
    public final TextView tvActivityTeacherRegisterBack1;

    @NonNull
    public final TextView tvActivityTeacherRegisterBack2;

    @NonNull
    public final TextView tvActivityTeacherRegisterCity;

    @NonNull
    public final TextView tvActivityTeacherRegisterEnter;

    @NonNull
    public final TextView tvActivityTeacherRegisterGroup;

    @NonNull
    public final TextView tvActivityTeacherRegisterPrivacy;

    @NonNull
    public final TextView tvActivityTeacherRegisterRegion;

    /**
     * Private, so only bind builds instances. Eight TextView parameters sit in a row, so the
     * compiler would not catch two of them swapped; the argument order in bind must follow this
     * list exactly.
     */
    private ActivityTeacherRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbActivityTeacherRegisterAgreement,
            @NonNull LinearLayout llActivityTeacherRegisterAgreement,
            @NonNull RelativeLayout rlActivityTeacherRegisterCity,
            @NonNull RelativeLayout rlActivityTeacherRegisterGroup,
            @NonNull RelativeLayout rlActivityTeacherRegisterRegion,
            @NonNull TextView tvActivityTeacherRegisterAgreement,
            @NonNull TextView tvActivityTeacherRegisterBack1,
            @NonNull TextView tvActivityTeacherRegisterBack2,
            @NonNull TextView tvActivityTeacherRegisterCity,
            @NonNull TextView tvActivityTeacherRegisterEnter,
            @NonNull TextView tvActivityTeacherRegisterGroup,
            @NonNull TextView tvActivityTeacherRegisterPrivacy,
            @NonNull TextView tvActivityTeacherRegisterRegion) {
        this.rootView = rootView;
        this.cbActivityTeacherRegisterAgreement = cbActivityTeacherRegisterAgreement;
        this.llActivityTeacherRegisterAgreement = llActivityTeacherRegisterAgreement;
        this.rlActivityTeacherRegisterCity = rlActivityTeacherRegisterCity;
        this.rlActivityTeacherRegisterGroup = rlActivityTeacherRegisterGroup;
        this.rlActivityTeacherRegisterRegion = rlActivityTeacherRegisterRegion;
        this.tvActivityTeacherRegisterAgreement = tvActivityTeacherRegisterAgreement;
        this.tvActivityTeacherRegisterBack1 = tvActivityTeacherRegisterBack1;
        this.tvActivityTeacherRegisterBack2 = tvActivityTeacherRegisterBack2;
        this.tvActivityTeacherRegisterCity = tvActivityTeacherRegisterCity;
        this.tvActivityTeacherRegisterEnter = tvActivityTeacherRegisterEnter;
        this.tvActivityTeacherRegisterGroup = tvActivityTeacherRegisterGroup;
        this.tvActivityTeacherRegisterPrivacy = tvActivityTeacherRegisterPrivacy;
        this.tvActivityTeacherRegisterRegion = tvActivityTeacherRegisterRegion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no parent LayoutParams, and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create LayoutParams for root. Attaching is
        // done by hand below, so this call returns root, not the parent, and bind searches the
        // right tree.
        View root = inflater.inflate(R.layout.activity_teacher_register, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherRegisterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // First of thirteen checks. Reordering them changes which id is reported when several
            // views are absent, but not whether bind fails.
            id = R.id.cb_activity_teacher_register_agreement;
            CheckBox cbActivityTeacherRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbActivityTeacherRegisterAgreement == null) {
                break missingId;
            }

            id = R.id.ll_activity_teacher_register_agreement;
            LinearLayout llActivityTeacherRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llActivityTeacherRegisterAgreement == null) {
                break missingId;
            }

            id = R.id.rl_activity_teacher_register_city;
            RelativeLayout rlActivityTeacherRegisterCity = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityTeacherRegisterCity == null) {
                break missingId;
            }

            id = R.id.rl_activity_teacher_register_group;
            RelativeLayout rlActivityTeacherRegisterGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityTeacherRegisterGroup == null) {
                break missingId;
            }

            id = R.id.rl_activity_teacher_register_region;
            RelativeLayout rlActivityTeacherRegisterRegion = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityTeacherRegisterRegion == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_register_agreement;
            TextView tvActivityTeacherRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherRegisterAgreement == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_register_back1;
            TextView tvActivityTeacherRegisterBack1 = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherRegisterBack1 == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_register_back2;
            TextView tvActivityTeacherRegisterBack2 = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherRegisterBack2 == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_register_city;
            TextView tvActivityTeacherRegisterCity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherRegisterCity == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_register_enter;
            TextView tvActivityTeacherRegisterEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherRegisterEnter == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_register_group;
            TextView tvActivityTeacherRegisterGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherRegisterGroup == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_register_privacy;
            TextView tvActivityTeacherRegisterPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherRegisterPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_activity_teacher_register_region;
            TextView tvActivityTeacherRegisterRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTeacherRegisterRegion == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. A swap between two TextViews here
            // would compile and quietly bind the wrong views.
            return new ActivityTeacherRegisterBinding((LinearLayout) rootView, cbActivityTeacherRegisterAgreement,
                    llActivityTeacherRegisterAgreement, rlActivityTeacherRegisterCity, rlActivityTeacherRegisterGroup,
                    rlActivityTeacherRegisterRegion, tvActivityTeacherRegisterAgreement,
                    tvActivityTeacherRegisterBack1, tvActivityTeacherRegisterBack2, tvActivityTeacherRegisterCity,
                    tvActivityTeacherRegisterEnter, tvActivityTeacherRegisterGroup, tvActivityTeacherRegisterPrivacy,
                    tvActivityTeacherRegisterRegion);
        }
        // Take a layout lacking both tv_activity_teacher_register_city and
        // tv_activity_teacher_register_enter. The checks stop at city, which comes first, so the
        // message names only package:id/tv_activity_teacher_register_city and enter is never
        // tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
