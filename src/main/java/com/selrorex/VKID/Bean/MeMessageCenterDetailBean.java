/*
 * Holds one notice row as plain strings plus an int icon id. The getters and setters do no
 * checking or parsing, so readStatus and workId reach callers exactly as they were set.
 */
package com.selrorex.VKID.Bean;

/**
 * One notice of a message-centre category. workId is a JSON string whose keys depend on
 * noticeType; messageImage is the category icon, set locally.
 */
public class MeMessageCenterDetailBean {

    //通知id
    private String id;

    //通知类型 1-8
    private String noticeType;

    //通知标题
    private String noticeTitle;

    //通知内容
    private String noticeContent;

    //1：已读
    private String readStatus;

    //图片路径
    private String alertContext;

    //关联内容（JSON字符串）
    private String workId;

    //图标资源id
    private int messageImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    /**
     * Call "1".equals(readStatus) rather than readStatus.equals("1"), because the field starts
     * null.
     */
    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getAlertContext() {
        return alertContext;
    }

    public void setAlertContext(String alertContext) {
        this.alertContext = alertContext;
    }

    /**
     * Returns the raw string, so each caller must parse it and handle null or malformed text
     * itself.
     */
    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    /**
     * A primitive int, so an icon that was never set reads as 0, which Android never uses as a
     * valid resource id.
     */
    public int getMessageImage() {
        return messageImage;
    }

    public void setMessageImage(int messageImage) {
        this.messageImage = messageImage;
    }
}
