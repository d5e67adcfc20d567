/*
 * Contract for loading data and handing the result string to a nested completion callback.
 */
package com.selrorex.VKID.Model;

public interface MyDataModel {

    /**
     * 加载数据
     *
     * @param listener
     */
    void loadData(onLoadListener listener);

    /**
     * 数据加载完成回调
     */
    interface onLoadListener {
        void onComplete(String data);
    }

}
