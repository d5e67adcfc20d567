/*
 * Shows a Material Snackbar whose usual look is replaced by an inflated layout holding a title and
 * a tip. The Snackbar root is made transparent and flat, with no padding. It is resized to full
 * width and anchored at the top. The custom view is then added inside it. The activity only
 * supplies the inflater context, while the given view anchors the Snackbar.
 */
package com.selrorex.VKID.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.selrorex.VKID.R;

public class SnackBarUtil {

    /**
     * view_click must be attached to a hierarchy that Snackbar.make can find a parent in. Any
     * exception thrown while building or showing is caught and ignored, so in that case nothing
     * appears and the caller is not told.
     */
    public static void show(Activity fragmentActivity, View view_click, String title, String tip) {
        try {
            //第二个参数是文本内容,用不到,意义不大
            Snackbar snackbar = Snackbar.make(view_click, "", Snackbar.LENGTH_LONG);
            // Zero elevation removes the default shadow, so the transparent background does not
            // leave a visible shadowed box.
            snackbar.getView().setElevation(0);
            //设置背景透明
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            //去除内边距
            snackbar.getView().setPadding(0, 0, 0, 0);
            //强制转换成Snackbar父类的布局
            Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            //父类控件大小参数
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // Top gravity applies because the Snackbar view is given FrameLayout parameters, so it
            // shows at the top instead of the default bottom.
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            //设置父类参数
            snackBarLayout.setLayoutParams(params);
            //加载自定义布局到父布局中
            View add_view = LayoutInflater.from(fragmentActivity).inflate(R.layout.snack_bar_layout, null);
            //从view中找到文本对象
            TextView snacl_bar_title = add_view.findViewById(R.id.snacl_bar_title);
            TextView snacl_bar_tip = add_view.findViewById(R.id.snacl_bar_tip);
            snacl_bar_title.setText(title);
            snacl_bar_tip.setText(tip);

            // The default message text view stays in place with empty text, and the custom layout
            // is added after it.
            snackBarLayout.addView(add_view);
            snackbar.show();

        } catch (Exception e) {
        }

    }

}
