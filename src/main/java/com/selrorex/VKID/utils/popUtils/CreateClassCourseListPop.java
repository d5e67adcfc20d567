/*
 * Vertical list popup that adds nothing to RecyclerViewPopView.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;

public class CreateClassCourseListPop extends RecyclerViewPopView {

    public CreateClassCourseListPop(Activity activity) {
        super(activity);
    }
}
