package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * One textbook or picture book of the student's reading list. Serializable, since a single one or a whole list is handed to the
 * next screen through a Bundle.
 */
public class TextPicBookBean implements Serializable {

    private static final long serialVersionUID = 1L;

    //教材id
    private String id;

    //教材名称
    private String textbookName;

    //课程名称
    private String courseName;

    //封面路径
    private String coverUrl;

    //10：教材 20：绘本
    private String textbookType;

    //服务状态 1/2
    private String serviceStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTextbookType() {
        return textbookType;
    }

    public void setTextbookType(String textbookType) {
        this.textbookType = textbookType;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
