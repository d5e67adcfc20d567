/*
 * Binds the views of the activity_teacher_home_shop_view layout into one object. inflate turns the
 * layout resource into a view tree. bind looks up five required views under the LinearLayout root
 * and stores them in final fields. Both inflate overloads end in bind, so every instance passes
 * the same checks. If any view is absent, bind throws a NullPointerException that names the first
 * id it could not find, and no partly filled binding is returned.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selrorex.VKID.R;

/**
 * Instances come only from bind, which passes every view non-null, so callers can use each field
 * without null checks.
 */
public final class ActivityTeacherHomeShopViewBinding implements ViewBinding {
    /**
     * The outermost view of the layout, returned by getRoot; every other field lies beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlFragmentTeacherHomeBackView;

    @NonNull
    public final RelativeLayout rlFragmentTeacherHomeView;

    @NonNull
    public final TabLayout tabActivityTeacherHomeShopView;

    @NonNull
    public final TextView tvFragmentTeacherHomeContent;

    @NonNull
    public final ViewPager vpActivityTeacherHomeShopView;

    private ActivityTeacherHomeShopViewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlFragmentTeacherHomeBackView,
            @NonNull RelativeLayout rlFragmentTeacherHomeView,
            @NonNull TabLayout tabActivityTeacherHomeShopView,
            @NonNull TextView tvFragmentTeacherHomeContent,
            @NonNull ViewPager vpActivityTeacherHomeShopView) {
        this.rootView = rootView;
        this.rlFragmentTeacherHomeBackView = rlFragmentTeacherHomeBackView;
        this.rlFragmentTeacherHomeView = rlFragmentTeacherHomeView;
        this.tabActivityTeacherHomeShopView = tabActivityTeacherHomeShopView;
        this.tvFragmentTeacherHomeContent = tvFragmentTeacherHomeContent;
        this.vpActivityTeacherHomeShopView = vpActivityTeacherHomeShopView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherHomeShopViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root element get no parent LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherHomeShopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for root, and false
        // makes the call return root itself. With true it would return the parent, and bind would
        // search the wrong tree.
        View root = inflater.inflate(R.layout.activity_teacher_home_shop_view, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherHomeShopViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.rl_fragment_teacher_home_back_view;
            // The lookups run in this fixed order, and the first one that returns null decides
            // which id the error names.
            RelativeLayout rlFragmentTeacherHomeBackView = ViewBindings.findChildViewById(rootView, id);
            if (rlFragmentTeacherHomeBackView == null) {
                break missingId;
            }

            id = R.id.rl_fragment_teacher_home_view;
            RelativeLayout rlFragmentTeacherHomeView = ViewBindings.findChildViewById(rootView, id);
            if (rlFragmentTeacherHomeView == null) {
                break missingId;
            }

            id = R.id.tab_activity_teacher_home_shop_view;
            TabLayout tabActivityTeacherHomeShopView = ViewBindings.findChildViewById(rootView, id);
            if (tabActivityTeacherHomeShopView == null) {
                break missingId;
            }

            id = R.id.tv_fragment_teacher_home_content;
            TextView tvFragmentTeacherHomeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTeacherHomeContent == null) {
                break missingId;
            }

            id = R.id.vp_activity_teacher_home_shop_view;
            ViewPager vpActivityTeacherHomeShopView = ViewBindings.findChildViewById(rootView, id);
            if (vpActivityTeacherHomeShopView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityTeacherHomeShopViewBinding((LinearLayout) rootView, rlFragmentTeacherHomeBackView,
                    rlFragmentTeacherHomeView, tabActivityTeacherHomeShopView, tvFragmentTeacherHomeContent,
                    vpActivityTeacherHomeShopView);
        }
        // Suppose the TabLayout lookup failed: id still holds
        // R.id.tab_activity_teacher_home_shop_view, and getResourceName gives a name of the form
        // package:id/tab_activity_teacher_home_shop_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
