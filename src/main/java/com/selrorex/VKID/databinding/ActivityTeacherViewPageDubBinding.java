/*
 * Binds the activity_teacher_view_page_dub layout, whose ConstraintLayout root must contain one
 * ViewPager2. inflate creates the tree and hands it to bind. bind checks for that pager and throws
 * a NullPointerException with its resource name if the pager is absent.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.R;

public final class ActivityTeacherViewPageDubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child view held, and never null once bind has returned.
     */
    @NonNull
    public final ViewPager2 vpActivityTeacherViewPageDub;

    private ActivityTeacherViewPageDubBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 vpActivityTeacherViewPageDub) {
        this.rootView = rootView;
        this.vpActivityTeacherViewPageDub = vpActivityTeacherViewPageDub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherViewPageDubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherViewPageDubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for LayoutParams only. Attaching happens below, so the inflater
        // returns the root rather than the parent.
        View root = inflater.inflate(R.layout.activity_teacher_view_page_dub, parent, false);
        // A true flag requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherViewPageDubBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.vp_activity_teacher_view_page_dub;
            ViewPager2 vpActivityTeacherViewPageDub = ViewBindings.findChildViewById(rootView, id);
            if (vpActivityTeacherViewPageDub == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityTeacherViewPageDubBinding((ConstraintLayout) rootView, vpActivityTeacherViewPageDub);
        }
        // There is only one lookup, so any failure here names
        // id/vp_activity_teacher_view_page_dub.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
