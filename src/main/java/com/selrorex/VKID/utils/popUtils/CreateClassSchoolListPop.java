/*
 * Vertical list popup that adds nothing to RecyclerViewPopView.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;

public class CreateClassSchoolListPop extends RecyclerViewPopView {

    public CreateClassSchoolListPop(Activity activity) {
        super(activity);
    }
}
