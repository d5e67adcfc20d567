/*
 * Holds one custom assignment as the teacher set it, the student's answer to it and the grading,
 * in a single Serializable record. filePath, audioPath and imagePath carry the teacher's
 * materials, while the answer* and grade* fields mirror those in ClassCustomDetailBean. Only
 * imagePath, the two int durations and createTime start with a value; every other field is null
 * until set.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

public class CustomExercisesBean implements Serializable {

    private String jobCustomName;//作业名称
    private String avatar;
    private String teacherName;
    /**
     * jobCustomContent and filePath are separate fields; setting one leaves the other as it was.
     */
    private String jobCustomContent;//文件名称
    private String filePath;//作业url字段
    private String audioPath;//语音url字段
    /**
     * Starts as an empty string, not null, so isEmpty() or length() on a fresh bean does not throw
     * until a setter stores null.
     */
    private String imagePath = "";//图片 url字段
    private String answerContent;//练习文字
    private String answerFilePath;//上传的文件
    private String answerAudioPath;//上传的语音
    private String answerImagePath;//上传的图片
    /**
     * userId is separate from gradeTeacherId, and this class checks neither.
     */
    private String userId;//学生id
    private String gradeResult;//结果评价
    private String gradeTeacherComment;//老师评语
    private String gradeTeacherId;//老师ID
    private String gradeTeacherName;//老师姓名
    private String gradeTeacherAvatar;//老师头像
    private String gradeTime;//批改时间
    private String answerTime;//作答时间
    /**
     * Both durations are plain ints defaulting to 0, so a bean never set reads 0 rather than null;
     * the unit is whatever the caller stores.
     */
    private int fileTime = 0;//设置语音时间 学生自定义自己设置
    private int teacherFileTime = 0;//老师自定义设置
    /**
     * Starts as the one-character text "_", so a null check on createTime never fires for a fresh
     * bean.
     */
    private String createTime = "_";

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getJobCustomName() {
        return jobCustomName;
    }

    public void setJobCustomName(String jobCustomName) {
        this.jobCustomName = jobCustomName;
    }

    public String getJobCustomContent() {
        return jobCustomContent;
    }

    public void setJobCustomContent(String jobCustomContent) {
        this.jobCustomContent = jobCustomContent;
    }

    public int getFileTime() {
        return fileTime;
    }

    public void setFileTime(int fileTime) {
        this.fileTime = fileTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAnswerFilePath() {
        return answerFilePath;
    }

    public void setAnswerFilePath(String answerFilePath) {
        this.answerFilePath = answerFilePath;
    }

    public String getAnswerAudioPath() {
        return answerAudioPath;
    }

    public void setAnswerAudioPath(String answerAudioPath) {
        this.answerAudioPath = answerAudioPath;
    }

    public String getAnswerImagePath() {
        return answerImagePath;
    }

    public void setAnswerImagePath(String answerImagePath) {
        this.answerImagePath = answerImagePath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGradeResult() {
        return gradeResult;
    }

    public void setGradeResult(String gradeResult) {
        this.gradeResult = gradeResult;
    }

    public String getGradeTeacherComment() {
        return gradeTeacherComment;
    }

    public void setGradeTeacherComment(String gradeTeacherComment) {
        this.gradeTeacherComment = gradeTeacherComment;
    }

    public String getGradeTeacherId() {
        return gradeTeacherId;
    }

    public void setGradeTeacherId(String gradeTeacherId) {
        this.gradeTeacherId = gradeTeacherId;
    }

    public String getGradeTeacherName() {
        return gradeTeacherName;
    }

    public void setGradeTeacherName(String gradeTeacherName) {
        this.gradeTeacherName = gradeTeacherName;
    }

    public String getGradeTeacherAvatar() {
        return gradeTeacherAvatar;
    }

    public void setGradeTeacherAvatar(String gradeTeacherAvatar) {
        this.gradeTeacherAvatar = gradeTeacherAvatar;
    }

    public String getGradeTime() {
        return gradeTime;
    }

    public void setGradeTime(String gradeTime) {
        this.gradeTime = gradeTime;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    /**
     * Returns "_" until setCreateTime is called, and null if null was set.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTeacherFileTime() {
        return teacherFileTime;
    }

    public void setTeacherFileTime(int teacherFileTime) {
        this.teacherFileTime = teacherFileTime;
    }

    /**
     * Prints only the teacher-side fields: avatar and teacherName without quotes, then five quoted
     * fields. No answer*, grade*, time or duration field appears.
     */
    @Override
    public String toString() {
        return "CustomExercisesBean{" +
                "avatar=" + avatar +
                ", teacherName=" + teacherName +
                ", jobCustomName='" + jobCustomName + '\'' +
                ", jobCustomContent='" + jobCustomContent + '\'' +
                ", filePath='" + filePath + '\'' +
                ", audioPath='" + audioPath + '\'' +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }
}
