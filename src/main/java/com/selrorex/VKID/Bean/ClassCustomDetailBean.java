/*
 * Holds one student's answer to a custom assignment together with its grading, all as strings with
 * plain getters and setters. The answer* fields keep what was submitted and the grade* fields keep
 * the teacher's result. The same bean can therefore sit in either list of ClassCustomDetailMapBean
 * unchanged. It is the element type of both lists there, and being Serializable lets that bean
 * serialize its contents.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * No toString is declared, so printing falls back to Object's class name and hash code.
 */
public class ClassCustomDetailBean implements Serializable{
    private String id;//作业ID
    /**
     * The status is text, so compare it with equals("2"), not ==, which tests whether two String
     * objects are the same object.
     */
    private String answerStatus;//1=编辑保存，2完成
    private String createTime;//创建时间
    /**
     * avatar and teacherName are distinct from gradeTeacherAvatar and gradeTeacherName; filling
     * one pair leaves the other null.
     */
    private String avatar;
    private String teacherName;
    /**
     * Both counters are strings, and comparing them as text orders "10" before "9", so parse them
     * to int before any numeric check.
     */
    private String customNum;//第几次
    private String customNumEnd;//判断是第几个批改，显示批改按钮
    private String answerContent;//练习文字
    /**
     * The three answer paths are independent fields, and none is required by this class, so any of
     * them may be null.
     */
    private String answerFilePath;//上传的文件
    private String answerAudioPath;//上传的语音
    private String answerImagePath;//上传的图片
    private String userId;//学生id
    /**
     * The grade* fields stay null until a setter fills them; this class marks no graded state
     * beyond their values and answerStatus.
     */
    private String gradeResult;//结果评价
    private String gradeTeacherComment;//老师评语
    private String gradeTeacherId;//老师ID
    private String gradeTeacherName;//老师姓名
    private String gradeTeacherAvatar;//老师头像
    private String gradeTime;//批改时间
    private String answerTime;//作答时间
    private String zhName;//已批改
    private String className;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    public String getCustomNum() {
        return customNum;
    }

    public void setCustomNum(String customNum) {
        this.customNum = customNum;
    }

    public String getCustomNumEnd() {
        return customNumEnd;
    }

    public void setCustomNumEnd(String customNumEnd) {
        this.customNumEnd = customNumEnd;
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

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
