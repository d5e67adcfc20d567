/*
 * Converts objects to JSON and JSON to objects, JsonObject trees or lists through one shared Gson.
 * init must be called before any converter, since mGson stays null until then and each method
 * dereferences it.
 */
package com.selrorex.VKID.httpClientUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Json解析工具类
 */
public class GsonUtil {

    private static volatile GsonUtil instance = null;
    private Gson mGson;

    private GsonUtil() {

    }

    public static GsonUtil getInstance() {
        if (instance == null) {
            synchronized (GsonUtil.class) {
                if (instance == null) {
                    instance = new GsonUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化Gson
     */
    public void init() {
        // Calling init again replaces the shared Gson with a fresh one.
        mGson = new Gson();
    }


    /**
     * 分装对象为json string
     */
    public String getJsonString(Object mObject) {
        return mGson.toJson(mObject);
    }


    /**
     * json string 转成JsonObject
     */
    public JsonObject getJsonObject(String mJson) {
        return mGson.fromJson(mJson, JsonObject.class);
    }


    /**
     * json string 转成Bean
     */
    public <T> T getBean(String mJson, Class<T> cls) {
        return mGson.fromJson(mJson, cls);
    }

    /**
     * json string 转成ArrayList<T>
     */
    public <T> ArrayList<T> getListBean(String mJson, Class<T> cls) {
        ArrayList<JsonObject> listObject;

        // The anonymous TypeToken subclass keeps the generic list type at runtime, which a plain
        // ArrayList class literal would lose; each element is then converted to cls in a second
        // pass.
        Type listType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();

        listObject = mGson.fromJson(mJson, listType);

        ArrayList<T> mList = new ArrayList<>();
        for (JsonObject jsonObject : listObject) {
            mList.add(mGson.fromJson(jsonObject, cls));
        }

        return mList;
    }
}
