/*
 * Binds the single WebView of layout activity_test: the inflate overloads create the tree, bind
 * resolves wv_webview and wraps it with the root, and getRoot hands the root back for display.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

/**
 * Holds the views of layout activity_test. The root must be a RelativeLayout, and a WebView with id
 * wv_webview must sit somewhere beneath it.
 */
public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView wvWebview;

    private ActivityTestBinding(@NonNull RelativeLayout rootView,
                           @NonNull WebView wvWebview) {
        this.rootView = rootView;
        this.wvWebview = wvWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Attaching is done only by the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break here always reports wv_webview.
        missingId: {
            id = R.id.wv_webview;
            WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
            if (wvWebview == null) {
                break missingId;
            }

            // The RelativeLayout cast runs after the WebView is found, so a root of another type
            // fails with a ClassCastException.
            return new ActivityTestBinding((RelativeLayout) rootView, wvWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its full resource name instead of leaving wvWebview null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
