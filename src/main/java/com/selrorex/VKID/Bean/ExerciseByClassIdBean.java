/*
 * Serializable holder for one assigned exercise in a class, with ids, flags, names, counts and the
 * date it was set, all exposed through plain getters and setters. Only practiceFlag has an
 * initializer, so it starts as an empty string instead of null. The class declares no
 * serialVersionUID, so the stream version follows the class shape.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.Date;

public class ExerciseByClassIdBean implements Serializable {

    private String id;
    private String detailsId;
    private String operationId;
    private String classId;
    private String canDelete;
    private String ids; 
    private String operationString;
    private String practiceFlag=""; 
    private String stageFlag;
    private String workName;//作业名
    private String courseName; //课程名
    /**
     * Both counts are kept as text, so comparing workNum with workEndNum means parsing both first.
     */
    private String workNum;  //count
    private String workEndNum;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(String canDelete) {
        this.canDelete = canDelete;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getStageFlag() {
        return stageFlag;
    }

    public void setStageFlag(String stageFlag) {
        this.stageFlag = stageFlag;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    /**
     * The getter returns this same Date object, so a caller that modifies it changes the bean's
     * stored date.
     */
    private Date operationDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperationString() {
        return operationString;
    }

    public void setOperationString(String operationString) {
        this.operationString = operationString;
    }

    public String getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(String detailsId) {
        this.detailsId = detailsId;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getWorkNum() {
        return workNum;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum;
    }

    public String getWorkEndNum() {
        return workEndNum;
    }

    public void setWorkEndNum(String workEndNum) {
        this.workEndNum = workEndNum;
    }

    public Date getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(Date operationDate) {
        this.operationDate = operationDate;
    }

    public String getPracticeFlag() {
        return practiceFlag;
    }

    public void setPracticeFlag(String practiceFlag) {
        this.practiceFlag = practiceFlag;
    }

    @Override
    public String toString() {
        // Lists the name, course, two counts, date and flag, leaving out id, detailsId,
        // operationId, classId, ids, canDelete, stageFlag and operationString. A fresh bean prints
        // practiceFlag='' because of its initializer, while the other fields print null. That
        // gives ExerciseByClassIdBean{workName='null', courseName='null', workNum='null',
        // workEndNum='null', operationDate=null, practiceFlag=''}.
        return "ExerciseByClassIdBean{" +
                "workName='" + workName + '\'' +
                ", courseName='" + courseName + '\'' +
                ", workNum='" + workNum + '\'' +
                ", workEndNum='" + workEndNum + '\'' +
                ", operationDate=" + operationDate +
                ", practiceFlag='" + practiceFlag + '\'' +
                '}';
    }
}
