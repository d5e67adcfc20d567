package com.selrorex.VKID.Bean;

/**
 * One chapter of a textbook or picture book. The book's own name, course and cover are repeated
 * on every chapter; url is the chapter's web page path.
 */
public class TextChaBookBean {

    //章节名称
    private String chapterName;

    //课程名称
    private String courseName;

    //教材名称
    private String textbookName;

    //封面路径
    private String coverUrl;

    //章节网页路径
    private String url;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
