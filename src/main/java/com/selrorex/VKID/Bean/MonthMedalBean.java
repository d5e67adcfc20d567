/*
 * Carries one medal's name, month count and two photo references as strings, with accessors and a
 * toString for logging.
 */
package com.selrorex.VKID.Bean;

public class MonthMedalBean {
    private String medalName;
    private String medalMonthNum;
    /**
     * Paired with medalPhoto as two separate image references for the same medal, both stored
     * unchanged; nothing here chooses between them.
     */
    private String medalPhotoBright;
    private String medalPhoto;

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getMedalMonthNum() {
        return medalMonthNum;
    }

    public void setMedalMonthNum(String medalMonthNum) {
        this.medalMonthNum = medalMonthNum;
    }

    public String getMedalPhotoBright() {
        return medalPhotoBright;
    }

    public void setMedalPhotoBright(String medalPhotoBright) {
        this.medalPhotoBright = medalPhotoBright;
    }

    public String getMedalPhoto() {
        return medalPhoto;
    }

    public void setMedalPhoto(String medalPhoto) {
        this.medalPhoto = medalPhoto;
    }

    @Override
    public String toString() {
        // Includes all four fields in quotes; a null field prints as the word null rather than
        // failing.
        return "MonthMedalBean{" +
                "medalName='" + medalName + '\'' +
                ", medalMonthNum='" + medalMonthNum + '\'' +
                ", medalPhotoBright='" + medalPhotoBright + '\'' +
                ", medalPhoto='" + medalPhoto + '\'' +
                '}';
    }
}
