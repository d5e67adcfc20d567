/*
 * Vertical list popup that adds nothing to RecyclerViewPopView.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;

public class RegisterRegionPopView extends RecyclerViewPopView {

    public RegisterRegionPopView(Activity activity) {
        super(activity);
    }
}
