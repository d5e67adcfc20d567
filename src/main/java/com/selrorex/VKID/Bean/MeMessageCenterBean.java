package com.selrorex.VKID.Bean;

/**
 * One category row of the message centre. noticeType, noticeContent and unReadCount come from the
 * server; alertName, type and messageImage are filled in locally.
 */
public class MeMessageCenterBean {

    //通知类型 1-8
    private String noticeType;

    //分类名称
    private String alertName;

    //最新一条通知内容
    private String noticeContent;

    //未读数量
    private String unReadCount;

    //本地分类类型 1-8
    private String type;

    //图标资源id
    private int messageImage;

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getAlertName() {
        return alertName;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMessageImage() {
        return messageImage;
    }

    public void setMessageImage(int messageImage) {
        this.messageImage = messageImage;
    }
}
