package com.selrorex.VKID.Bean;

/**
 * One row of the student info list: a label and its value, shown as text (type 0) or as an image
 * address (any other type).
 */
public class MeInfoBean {

    //标题
    private String key;

    //内容（文字或图片地址）
    private String value;

    //0：文字 其他：图片
    private int type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
