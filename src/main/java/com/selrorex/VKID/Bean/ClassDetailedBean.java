/*
 * Plain holder of one class's details, with one getter and one setter per field. Every field
 * except the course list is a String, so ids, dates and flags all reach callers as text.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * 班级详情
 */
public class ClassDetailedBean {

    private String className;//班级名称
    /**
     * courseId is a String, so matching it against CreateCourseListBean ids is a string
     * comparison; "7" and "07" do not match.
     */
    private String courseId;//课程id
    private String courseName;//课程名称(本地按courseId从courses中取)
    private String classCode;//班级码
    private String startDate;//开班时间
    private String avatar;//班级头像
    private String content;//班级描述
    /**
     * The flag is text, so a check for "1" must compare strings, and the flag may be null when the
     * source omits it.
     */
    private String classTeacherFlag;//1 是班主任
    /**
     * The setter stores the given list reference itself, so later changes to that list show
     * through this bean.
     */
    private List<CreateCourseListBean> courses;//可选课程

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClassTeacherFlag() {
        return classTeacherFlag;
    }

    public void setClassTeacherFlag(String classTeacherFlag) {
        this.classTeacherFlag = classTeacherFlag;
    }

    public List<CreateCourseListBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CreateCourseListBean> courses) {
        this.courses = courses;
    }
}
