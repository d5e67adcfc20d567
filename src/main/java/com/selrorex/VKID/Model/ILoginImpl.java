/*
 * Data model whose loadData has an empty body and never calls the listener.
 */
package com.selrorex.VKID.Model;

public class ILoginImpl implements MyDataModel {
    @Override
    public void loadData(onLoadListener listener) {
    }
}
