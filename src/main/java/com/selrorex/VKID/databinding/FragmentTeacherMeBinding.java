/*
 * Binds the fragment_teacher_me layout under a LinearLayout root. It holds eight child views in
 * all: two ImageViews, a Material ShapeableImageView, a LinearLayout, two RelativeLayouts and two
 * TextViews. inflate builds the tree and calls bind, which checks every id in order and creates
 * the object only once all eight are present. The first missing id stops binding with a
 * NullPointerException that names the resource.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.R;

public final class FragmentTeacherMeBinding implements ViewBinding {
    /**
     * Private root of the tree; callers obtain it through getRoot, while the eight child views are
     * public final fields.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two config icons are plain ImageView, so any ImageView subclass at those ids passes the
     * lookup in bind.
     */
    @NonNull
    public final ImageView ivFragmentTeacherMeConfig;

    @NonNull
    public final ImageView ivFragmentTeacherMeConfigTest;

    /**
     * ShapeableImageView comes from the Material Components library; the layout must use it or a
     * subclass at iv_fragment_teacher_me_ico, since a plain ImageView there fails the typed
     * assignment in bind.
     */
    @NonNull
    public final ShapeableImageView ivFragmentTeacherMeIco;

    @NonNull
    public final LinearLayout llFragmentTeacherMeMyself;

    @NonNull
    public final RelativeLayout rlFragmentTeacherMe;

    @NonNull
    public final RelativeLayout rlFragmentTeacherMeTest;

    @NonNull
    public final TextView tvFragmentTeacherMeName;

    @NonNull
    public final TextView tvFragmentTeacherMeSchool;

    /**
     * Private so instances come only from bind. The parameter order must match bind's call,
     * because the two ImageViews, two RelativeLayouts and two TextViews would each compile if
     * swapped.
     */
    private FragmentTeacherMeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFragmentTeacherMeConfig,
            @NonNull ImageView ivFragmentTeacherMeConfigTest,
            @NonNull ShapeableImageView ivFragmentTeacherMeIco,
            @NonNull LinearLayout llFragmentTeacherMeMyself,
            @NonNull RelativeLayout rlFragmentTeacherMe,
            @NonNull RelativeLayout rlFragmentTeacherMeTest,
            @NonNull TextView tvFragmentTeacherMeName, @NonNull TextView tvFragmentTeacherMeSchool) {
        this.rootView = rootView;
        this.ivFragmentTeacherMeConfig = ivFragmentTeacherMeConfig;
        this.ivFragmentTeacherMeConfigTest = ivFragmentTeacherMeConfigTest;
        this.ivFragmentTeacherMeIco = ivFragmentTeacherMeIco;
        this.llFragmentTeacherMeMyself = llFragmentTeacherMeMyself;
        this.rlFragmentTeacherMe = rlFragmentTeacherMe;
        this.rlFragmentTeacherMeTest = rlFragmentTeacherMeTest;
        this.tvFragmentTeacherMeName = tvFragmentTeacherMeName;
        this.tvFragmentTeacherMeSchool = tvFragmentTeacherMeSchool;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowed from ViewBinding's View return
     * type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent, so the caller must add the root to a container itself.
     */
    @NonNull
    public static FragmentTeacherMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null; otherwise addView below throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentTeacherMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes LayoutInflater return the layout root itself, while parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_teacher_me, parent, false);
        // Attaching after inflation keeps the value passed to bind as the layout root rather than
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a missing view is reported with the tree already
        // added to parent.
        return bind(root);
    }

    /**
     * Looks up each id among rootView's descendants in a fixed order; rootView itself is never
     * matched, and the first id found missing is the one reported.
     */
    @NonNull
    public static FragmentTeacherMeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_fragment_teacher_me_config;
            ImageView ivFragmentTeacherMeConfig = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentTeacherMeConfig == null) {
                break missingId;
            }

            id = R.id.iv_fragment_teacher_me_config_test;
            ImageView ivFragmentTeacherMeConfigTest = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentTeacherMeConfigTest == null) {
                break missingId;
            }

            // The lookup's type is inferred as ShapeableImageView, so a mismatched widget at this
            // id throws ClassCastException here, not the missing-id NullPointerException.
            id = R.id.iv_fragment_teacher_me_ico;
            ShapeableImageView ivFragmentTeacherMeIco = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentTeacherMeIco == null) {
                break missingId;
            }

            id = R.id.ll_fragment_teacher_me_myself;
            LinearLayout llFragmentTeacherMeMyself = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentTeacherMeMyself == null) {
                break missingId;
            }

            id = R.id.rl_fragment_teacher_me;
            RelativeLayout rlFragmentTeacherMe = ViewBindings.findChildViewById(rootView, id);
            if (rlFragmentTeacherMe == null) {
                break missingId;
            }

            id = R.id.rl_fragment_teacher_me_test;
            RelativeLayout rlFragmentTeacherMeTest = ViewBindings.findChildViewById(rootView, id);
            if (rlFragmentTeacherMeTest == null) {
                break missingId;
            }

            id = R.id.tv_fragment_teacher_me_name;
            TextView tvFragmentTeacherMeName = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTeacherMeName == null) {
                break missingId;
            }

            id = R.id.tv_fragment_teacher_me_school;
            TextView tvFragmentTeacherMeSchool = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTeacherMeSchool == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the LinearLayout cast is checked last
            // and throws ClassCastException for any other root type.
            return new FragmentTeacherMeBinding((LinearLayout) rootView, ivFragmentTeacherMeConfig,
                    ivFragmentTeacherMeConfigTest, ivFragmentTeacherMeIco, llFragmentTeacherMeMyself,
                    rlFragmentTeacherMe, rlFragmentTeacherMeTest, tvFragmentTeacherMeName,
                    tvFragmentTeacherMeSchool);
        }
        // getResourceName yields package:type/entry text, e.g.
        // com.selrorex.VKID:id/tv_fragment_teacher_me_name, so the exception names the missing
        // view instead of its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
