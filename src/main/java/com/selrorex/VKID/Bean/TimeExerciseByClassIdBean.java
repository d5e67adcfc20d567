/*
 * Holds one scheduled homework task of a class as plain string fields. Values are set and read
 * through accessors with no parsing or validation.
 */
package com.selrorex.VKID.Bean;

/**
 * One scheduled homework task of a class.
 */
public class TimeExerciseByClassIdBean {

    //任务id
    private String id;

    //习题名称
    private String operationName;

    //课程名称
    private String courseName;

    //定时发布时间
    private String planTime;

    //任务状态  N 未推送    Y 已推送  D 撤销
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Returns the planned publish time as the raw string it was given; nothing here parses it into
     * a date.
     */
    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    /**
     * Returns the status letter unchanged; nothing here maps it to a meaning or rejects letters
     * outside the commented set.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
