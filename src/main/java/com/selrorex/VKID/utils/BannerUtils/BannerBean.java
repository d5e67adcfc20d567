/*
 * Holds one banner entry: an image URL, a picture string and a notice count that starts at -1
 * until set, and MyBannerAdapter reads only the image URL.
 */
package com.selrorex.VKID.utils.BannerUtils;

public class BannerBean {
    private String imageFullUrl ;
    private String picture ;
    private int noticeCount = -1;

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public String getImageFullUrl() {
        return imageFullUrl;
    }

    public void setImageFullUrl(String imageFullUrl) {
        this.imageFullUrl = imageFullUrl;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
