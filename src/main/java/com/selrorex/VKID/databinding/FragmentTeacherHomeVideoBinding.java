/*
 * Binds the fragment_teacher_home_video layout. inflate produces the view tree and passes it to
 * bind, which looks up seven child views in a set order. It constructs the binding only after
 * every one is found, so all public fields are non-null. It uses the same itemListView,
 * menuLayout, menuListView and both back ids as the grinding binding and differs only in its two
 * TextViews. A missing id raises a NullPointerException carrying the resource name.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentTeacherHomeVideoBinding implements ViewBinding {
    /**
     * Top-level LinearLayout, reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView itemListView;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final ListView menuListView;

    @NonNull
    public final RelativeLayout rlFragmentTeacherHomeBack;

    @NonNull
    public final RelativeLayout rlFragmentTeacherHomeBack1;

    /**
     * tv_activity_homework_builder_enter_video must hold a TextView or subclass; another widget
     * type there throws ClassCastException during bind.
     */
    @NonNull
    public final TextView tvActivityHomeworkBuilderEnterVideo;

    @NonNull
    public final TextView tvFragmentTeacherHomeContentWatch;

    /**
     * Called only from bind with views already checked for null; the argument order must line up
     * with the call at the end of bind, because same-typed neighbours would compile if swapped.
     */
    private FragmentTeacherHomeVideoBinding(@NonNull LinearLayout rootView,
            @NonNull ListView itemListView, @NonNull LinearLayout menuLayout,
            @NonNull ListView menuListView, @NonNull RelativeLayout rlFragmentTeacherHomeBack,
            @NonNull RelativeLayout rlFragmentTeacherHomeBack1,
            @NonNull TextView tvActivityHomeworkBuilderEnterVideo,
            @NonNull TextView tvFragmentTeacherHomeContentWatch) {
        this.rootView = rootView;
        this.itemListView = itemListView;
        this.menuLayout = menuLayout;
        this.menuListView = menuListView;
        this.rlFragmentTeacherHomeBack = rlFragmentTeacherHomeBack;
        this.rlFragmentTeacherHomeBack1 = rlFragmentTeacherHomeBack1;
        this.tvActivityHomeworkBuilderEnterVideo = tvActivityHomeworkBuilderEnterVideo;
        this.tvFragmentTeacherHomeContentWatch = tvFragmentTeacherHomeContentWatch;
    }

    /**
     * Returns the LinearLayout passed to bind, typed narrower than ViewBinding requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; parent is passed only so layout
        // params can be generated.
        View root = inflater.inflate(R.layout.fragment_teacher_home_video, parent, false);
        // Manual attachment after inflation; a null parent here with true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree containing these ids below rootView; rootView itself is not matched by the
     * child search, and only the first missing id is reported.
     */
    @NonNull
    public static FragmentTeacherHomeVideoBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.itemListView;
            ListView itemListView = ViewBindings.findChildViewById(rootView, id);
            if (itemListView == null) {
                break missingId;
            }

            id = R.id.menuLayout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.menuListView;
            ListView menuListView = ViewBindings.findChildViewById(rootView, id);
            if (menuListView == null) {
                break missingId;
            }

            id = R.id.rl_fragment_teacher_home_back;
            RelativeLayout rlFragmentTeacherHomeBack = ViewBindings.findChildViewById(rootView, id);
            if (rlFragmentTeacherHomeBack == null) {
                break missingId;
            }

            id = R.id.rl_fragment_teacher_home_back1;
            RelativeLayout rlFragmentTeacherHomeBack1 = ViewBindings.findChildViewById(rootView, id);
            if (rlFragmentTeacherHomeBack1 == null) {
                break missingId;
            }

            id = R.id.tv_activity_homework_builder_enter_video;
            TextView tvActivityHomeworkBuilderEnterVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityHomeworkBuilderEnterVideo == null) {
                break missingId;
            }

            id = R.id.tv_fragment_teacher_home_content_watch;
            TextView tvFragmentTeacherHomeContentWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTeacherHomeContentWatch == null) {
                break missingId;
            }

            // The LinearLayout cast runs after all lookups, so a non-LinearLayout root fails here
            // rather than in the lookups.
            return new FragmentTeacherHomeVideoBinding((LinearLayout) rootView, itemListView,
                    menuLayout, menuListView, rlFragmentTeacherHomeBack, rlFragmentTeacherHomeBack1,
                    tvActivityHomeworkBuilderEnterVideo, tvFragmentTeacherHomeContentWatch);
        }
        // Converts the failed id into its package:type/entry name, e.g.
        // com.selrorex.VKID:id/itemListView, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
