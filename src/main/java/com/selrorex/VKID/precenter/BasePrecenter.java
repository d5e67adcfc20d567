/*
 * Shared base for presenters: its request helpers pass a URL and parameters to the DownLoadControl
 * singleton together with a new NetCallback, and that callback parses each reply into BaseData and
 * dispatches it to the subclass. Code 200 leads to loadData, 401 to isQuit, 503 to a long toast,
 * any other code to showMsg, and a transport failure to onRefresh. Subclasses implement these four
 * hooks and call one helper from their own fetch method.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public abstract class BasePrecenter {

    /**
     * Receives the JSON text of the reply's payload, or an empty string when a successful reply
     * carries neither data nor a file name.
     */
    public abstract void loadData(String data);

    public abstract void isQuit();

    public abstract void showMsg(String msg);

    public abstract void onRefresh();

    public  void doGet(String url){
        DownLoadControl.getInstance().doGet(url,getCallBack());
    }

    public void upDataFile(String url, HashMap<String, String> map, File file){
        DownLoadControl.getInstance().upDataFile(url,map,file,getCallBack());
    }

    public void doGet(String url, HashMap<String, String> param){
        DownLoadControl.getInstance().doGet(url,param,getCallBack());
    }

    public void doGetNoHeader(String url){
        DownLoadControl.getInstance().doGetNoHeader(url,getCallBack());
    }

    public void doPost(String url, JsonObject param){
        DownLoadControl.getInstance().doPost(url,param,getCallBack());
    }

    public void doPost(String url, JsonArray param){
        DownLoadControl.getInstance().doPost(url,param,getCallBack());
    }

    public void doPost(String url, HashMap<String, String> param){
        DownLoadControl.getInstance().doPost(url,param,getCallBack());
    }

    public void doPostNoHeader(String url, JsonObject param){
        DownLoadControl.getInstance().doPostNoHeader(url,param,getCallBack());
    }

    public void doPostNoHeader(String url, HashMap<String, String> param){
        DownLoadControl.getInstance().doPostNoHeader(url,param,getCallBack());
    }

    /**
     * Creates a new callback for each request; it calls back into this presenter instance through
     * BasePrecenter.this.
     */
    private NetCallback getCallBack(){
        return new NetCallback() {
            @Override
            public void onResponse(String str) throws IOException {
                BaseData resp = GsonUtil.getInstance().getBean(str,BaseData.class);

               if(200 == resp.getCode()){
                       if(resp.getData()!=null){
                           BasePrecenter.this.loadData(GsonUtil.getInstance().getJsonString(resp.getData()));
                       }else if(resp.getFileName() != null){
                           JsonObject object = new JsonObject();
                           object.addProperty("fileName",resp.getFileName());
                           object.addProperty("url",resp.getUrl());
                           BasePrecenter.this.loadData(GsonUtil.getInstance().getJsonString(object));
                       }else{
                           BasePrecenter.this.loadData("");
                       }

                }else if(401 == resp.getCode()){
                   BasePrecenter.this.isQuit();
               }else if(503 == resp.getCode()){
                   // For 503 the server message is shown directly as a toast, and no subclass hook
                   // runs.
                   ToastUtils.showLong(resp.getMsg());
               }else{
                   BasePrecenter.this.showMsg(resp.getMsg());
               }
            }

            @Override
            public void onFailure() {
                BasePrecenter.this.onRefresh();
            }
        };
    }

}
