/*
 * Data model that calls onComplete at once, on the caller's thread, with an empty string.
 */
package com.selrorex.VKID.Model;

public class ITestModelImpl implements MyDataModel {
    @Override
    public void loadData(onLoadListener listener) {
        listener.onComplete("");
    }
}
