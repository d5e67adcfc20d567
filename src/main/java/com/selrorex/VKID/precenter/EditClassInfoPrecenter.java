/*
 * Submits edited class information and reports success to the view. fetch posts the JSON body with
 * doPost. loadData ignores the response content and calls isSucceed, and isQuit forwards to the
 * view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class EditClassInfoPrecenter<T extends ISubmitView> extends BasePrecenter{

    /**
     * Weak so the view can be collected. Callbacks check for null.
     */
    private WeakReference<T> mView;
    public EditClassInfoPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/class/editClassInfo", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // The json argument is unused. Reaching this method alone counts as success.
        if (mView.get() != null) {
            mView.get().isSucceed();
        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        // The view is only read, so msg is not shown.
        mView.get();
    }

    @Override
    public void onRefresh() {
    }

}
