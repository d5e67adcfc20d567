/*
 * Base class for image uploads: upDataImg passes the URL and file to the shared DownLoadControl
 * instance together with a callback built here. The callback parses the reply into an UpDateBean
 * and dispatches on its code to the four abstract hooks that subclasses implement.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.UpDateBean;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;

import java.io.File;
import java.io.IOException;

/**
 * 图片更新
 */

public abstract   class UpdateBasePrecenter {
    public void upDataImg(String url, File file) {
        DownLoadControl.getInstance().upDataImg(url, file, getCallBack());

    }

    private NetCallback getCallBack() {
        return new NetCallback() {
            @Override
            public void onResponse(final  String response)throws IOException {
                final UpDateBean demandBean = GsonUtil.getInstance().getBean(response, UpDateBean.class);
                // Code 200 passes only the file name on, 401 asks the subclass to quit, and any
                // other code shows the server message; a network failure goes to onRefresh
                // instead.
                if (200 == demandBean.getCode()) {
                    loadData(demandBean.getFileName());
                } else if(401==demandBean.getCode()){
                    isQuit();
                }else{
                    showMsg(demandBean.getMsg());
                }

            }

            @Override
            public void onFailure() {
                onRefresh();
            }

        };
    }

    public abstract void loadData(String response);

    public abstract void onRefresh();

    public abstract void isQuit();

    public abstract void showMsg(String msg);



}
