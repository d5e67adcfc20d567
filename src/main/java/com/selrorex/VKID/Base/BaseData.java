/*
 * Holds one server reply. It has only getters, so its fields can be set only reflectively, for
 * example by Gson reading the JSON.
 */
package com.selrorex.VKID.Base;

import com.google.gson.JsonElement;
import com.selrorex.VKID.Bean.UserInfoBean;

/**
 * 接口返回的统一外层：code、msg，以及按接口不同的 data / rows+total / token+useInfo / fileName+url。
 * data 和 rows 保留原始 JSON，调用方再按各自的 Bean 解析。
 */
public class BaseData {
    /**
     * Keys missing from a reply leave code and total at 0 and every other field null, so callers
     * must null-check data and rows before parsing them.
     */
    private int code;
    private String msg;
    private JsonElement data;
    private JsonElement rows;
    private int total;
    private String token;
    private UserInfoBean useInfo;
    private String fileName;
    private String url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }

    public JsonElement getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUseInfo() {
        return useInfo;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
