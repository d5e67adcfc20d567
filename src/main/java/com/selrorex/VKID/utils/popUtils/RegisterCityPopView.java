/*
 * Vertical list popup that adds nothing to RecyclerViewPopView.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;

public class RegisterCityPopView extends RecyclerViewPopView {

    public RegisterCityPopView(Activity activity) {
        super(activity);
    }
}
