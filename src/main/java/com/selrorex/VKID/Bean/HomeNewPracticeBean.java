/*
 * Describes one home-page tile: two titles, background and icon resource ids, an optional link and
 * a count. The client sets every value, and nothing here validates them.
 */
package com.selrorex.VKID.Bean;

/**
 * One tile of the student home page, built locally: texts, images, an optional link and a count.
 */
public class HomeNewPracticeBean {

    //中文标题
    private String chineseText;

    //英文标题
    private String englishText;

    //背景图资源id
    private int colorBackground;

    //图标资源id
    private int homeImg;

    //跳转链接
    private String netUrl;

    //未完成数量，0不显示
    private long num;

    public String getChineseText() {
        return chineseText;
    }

    public void setChineseText(String chineseText) {
        this.chineseText = chineseText;
    }

    public String getEnglishText() {
        return englishText;
    }

    public void setEnglishText(String englishText) {
        this.englishText = englishText;
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    public int getHomeImg() {
        return homeImg;
    }

    public void setHomeImg(int homeImg) {
        this.homeImg = homeImg;
    }

    /**
     * Stays null when the tile has no link, so check it before opening anything.
     */
    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    /**
     * A long with no clamping: negative counts are stored unchanged, and only the caller decides
     * how 0 is shown.
     */
    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
