package com.selrorex.VKID.Bean;

/**
 * One preset avatar. picture is a path under the image host; isAdd marks the local
 * "add photo" cell appended after the server's list.
 */
public class PictureBean {

    //头像路径
    private String picture;

    //是否为添加图片按钮
    private boolean isAdd = false;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
