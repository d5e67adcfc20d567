/*
 * Shared base for the popup windows: the constructor stores the activity and then builds one
 * PopupWindow that fills the screen, takes focus and ignores outside touches. It gets its content
 * from the subclass's getContView. Because getContView runs inside this constructor, a subclass
 * field set there must have no initializer, or the initializer would run afterwards and reset it.
 * Callers then show the popup centered or as a drop-down and hide it with close.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.selrorex.VKID.httpClientUtils.GlideUtils;

public abstract class BasePopWindows {
    protected Activity mActivity;
    private PopupWindow mPop;
    /**
     * Column count read by subclasses, 2 by default. The second constructor assigns it before
     * initPop, so getContView already sees the caller's value.
     */
    protected int num = 2;

    public BasePopWindows(Activity activity) {
        this.mActivity = activity;
        initPop();
    }

    public BasePopWindows(Activity activity, int num) {
        this.mActivity = activity;
        this.num = num;
        initPop();
    }

    public Context getContext() {
        return this.mActivity;
    }

    private void initPop() {
        GlideUtils.getInstance().setAutoSizeCompat(mActivity.getResources());
        mPop = new PopupWindow(mActivity);
        mPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPop.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPop.setBackgroundDrawable(new BitmapDrawable());
        mPop.setFocusable(true);// 设置PopupWindow可获得焦点
        mPop.setOutsideTouchable(false);// 设置PopupWindow外部不可触摸
        mPop.setContentView(getContView());

    }

    /**
     * Does nothing unless the popup is currently showing.
     */
    public void close() {
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
        }
    }

    public abstract View getContView();

    public void showAtLocation(View parent) {
        if (mPop != null) {
            mPop.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public void showAsDropDown(View view, int x, int y) {
        Rect visibleFrame = new Rect();
        view.getGlobalVisibleRect(visibleFrame);
        // Height is the screen height minus the anchor's visible bottom edge, so the popup fills
        // the space below the anchor. For example, 1920 - 400 = 1520 px.
        int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
        mPop.setHeight(height);
        mPop.showAsDropDown(view, x, y);
    }


    public PopupWindow getPopupWindow() {
        return mPop;
    }


}
