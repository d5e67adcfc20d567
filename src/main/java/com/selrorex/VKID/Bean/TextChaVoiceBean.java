package com.selrorex.VKID.Bean;

/**
 * One chapter of an audio textbook: names, cover and the audio path it plays.
 */
public class TextChaVoiceBean {

    //章节名称
    private String chapterName;

    //课程名称
    private String courseName;

    //封面路径
    private String coverUrl;

    //音频路径
    private String voiceUrl;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
