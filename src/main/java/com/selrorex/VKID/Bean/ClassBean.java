/*
 * Holds one class record as plain string fields plus a finished flag. It is filled through setters
 * and read back through getters, with no logic between them. Counts such as peopleSum and
 * peopleCompleted are kept as strings, so any arithmetic or comparison needs the caller to parse
 * them first. It implements Serializable, so an instance can travel whole through Java object
 * serialization.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * 我班级的数据
 */

public class ClassBean implements Serializable {

    /**
     * id and classId are separate fields with no link kept here; setting one never updates the
     * other.
     */
    private String id;//课程班id
    private String className;//课程班名称
    private String courseId;
    private String classId;
    private String deptName;
    private String classCode;
    private String operationString;//导入云端还是已入云端
    private String createTime;
    /**
     * Both counts are text, e.g. "30" and "12". A completion ratio needs Integer.parseInt on each,
     * and that throws NumberFormatException for null or non-digit text.
     */
    private String peopleSum;
    private String peopleCompleted;
    private String avatar;
    private String isAi;
    /**
     * Starts false, so a bean built without a call to setEnd reads as not ended.
     */
    private boolean isEnd=false;//是否结束
    private String msg;

    public String getIsAi() {
        return isAi;
    }

    public void setIsAi(String isAi) {
        this.isAi = isAi;
    }

    public String getOperationString() {
        return operationString;
    }

    public void setOperationString(String operationString) {
        this.operationString = operationString;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPeopleSum() {
        return peopleSum;
    }

    public void setPeopleSum(String peopleSum) {
        this.peopleSum = peopleSum;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getPeopleCompleted() {
        return peopleCompleted;
    }

    public void setPeopleCompleted(String peopleCompleted) {
        this.peopleCompleted = peopleCompleted;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Named isEnd/setEnd, so JavaBeans introspection exposes this as a property called end, not
     * isEnd.
     */
    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Prints every field except isAi, with each string in single quotes; a null field appears as
     * the text null.
     */
    @Override
    public String toString() {
        return "ClassBean{" +
                "id='" + id + '\'' +
                ", className='" + className + '\'' +
                ", courseId='" + courseId + '\'' +
                ", classId='" + classId + '\'' +
                ", classCode='" + classCode + '\'' +
                ", deptName='" + deptName + '\'' +
                ", operationString='" + operationString + '\'' +
                ", createTime='" + createTime + '\'' +
                ", peopleSum='" + peopleSum + '\'' +
                ", peopleCompleted='" + peopleCompleted + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isEnd=" + isEnd +
                ", msg='" + msg + '\'' +
                '}';
    }
}
