package com.selrorex.VKID.Bean;

/**
 * One medal shown on the student "me" page: image path, name and count.
 */
public class MelistMedalBean {

    //奖牌图片路径
    private String imgUrl;

    //奖牌名称
    private String medalName;

    //数量，大于0时显示
    private int number;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
