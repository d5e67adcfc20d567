/*
 * Vertical list popup that adds nothing to RecyclerViewPopView.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;

public class RegisterGroupPopView extends RecyclerViewPopView {

    public RegisterGroupPopView(Activity activity) {
        super(activity);
    }
}
