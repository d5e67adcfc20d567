/*
 * Binds the fragment_teacher_home_grinding layout. inflate builds the tree and hands it to bind,
 * which resolves seven child views in a fixed order: two ListViews, a LinearLayout, two
 * RelativeLayouts and two TextViews. Only then does it construct the object, so each instance
 * holds seven non-null views plus the LinearLayout root. The first absent id aborts binding with a
 * NullPointerException naming it.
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

public final class FragmentTeacherHomeGrindingBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the seven public fields below are fixed once at
     * construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * itemListView, menuLayout and menuListView are shared R.id constants that other layouts also
     * use. bind searches only the tree it is given, so the views found always belong to this
     * layout instance.
     */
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

    @NonNull
    public final TextView tvActivityHomeworkBuilderEnterListening;

    @NonNull
    public final TextView tvFragmentTeacherHomeContentListening;

    /**
     * Only bind calls this. The two ListView and two RelativeLayout parameters share types, so
     * swapping them at the call site would compile and mix up the fields.
     */
    private FragmentTeacherHomeGrindingBinding(@NonNull LinearLayout rootView,
            @NonNull ListView itemListView, @NonNull LinearLayout menuLayout,
            @NonNull ListView menuListView, @NonNull RelativeLayout rlFragmentTeacherHomeBack,
            @NonNull RelativeLayout rlFragmentTeacherHomeBack1,
            @NonNull TextView tvActivityHomeworkBuilderEnterListening,
            @NonNull TextView tvFragmentTeacherHomeContentListening) {
        this.rootView = rootView;
        this.itemListView = itemListView;
        this.menuLayout = menuLayout;
        this.menuListView = menuListView;
        this.rlFragmentTeacherHomeBack = rlFragmentTeacherHomeBack;
        this.rlFragmentTeacherHomeBack1 = rlFragmentTeacherHomeBack1;
        this.tvActivityHomeworkBuilderEnterListening = tvActivityHomeworkBuilderEnterListening;
        this.tvFragmentTeacherHomeContentListening = tvFragmentTeacherHomeContentListening;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherHomeGrindingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree that the caller attaches later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherHomeGrindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root rather than parent, while
        // a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_teacher_home_grinding, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants, not rootView itself, and casts rootView to LinearLayout
     * only after all seven lookups succeed, so a wrong root type surfaces as ClassCastException at
     * the return.
     */
    @NonNull
    public static FragmentTeacherHomeGrindingBinding bind(@NonNull View rootView) {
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

            // rl_fragment_teacher_home_back and rl_fragment_teacher_home_back1 are separate ids; a
            // tree missing only the second still fails, with back1 named in the message.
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

            id = R.id.tv_activity_homework_builder_enter_listening;
            TextView tvActivityHomeworkBuilderEnterListening = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityHomeworkBuilderEnterListening == null) {
                break missingId;
            }

            id = R.id.tv_fragment_teacher_home_content_listening;
            TextView tvFragmentTeacherHomeContentListening = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTeacherHomeContentListening == null) {
                break missingId;
            }

            return new FragmentTeacherHomeGrindingBinding((LinearLayout) rootView, itemListView,
                    menuLayout, menuListView, rlFragmentTeacherHomeBack, rlFragmentTeacherHomeBack1,
                    tvActivityHomeworkBuilderEnterListening, tvFragmentTeacherHomeContentListening);
        }
        // getResourceName gives package:type/entry text, e.g. com.selrorex.VKID:id/menuListView,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
