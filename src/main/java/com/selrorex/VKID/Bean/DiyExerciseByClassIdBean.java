/*
 * Serializable holder for one custom exercise entry with its class, flag, counts and creation
 * time, all stored as strings. It declares no serialVersionUID, so Java derives one from the class
 * shape, and changing the fields breaks previously serialized instances.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

public class DiyExerciseByClassIdBean  implements Serializable {

    private String id;
    private String jobCustomName;//作业名
    /**
     * Both counts are kept as text, so comparing customNum with customNumEnd needs parsing first.
     */
    private String customNum;  //count
    private String customNumEnd;
    private String createTime;
    private String classId;
    private String practiceFlag;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getPracticeFlag() {
        return practiceFlag;
    }

    public void setPracticeFlag(String practiceFlag) {
        this.practiceFlag = practiceFlag;
    }

    public String getCustomNumEnd() {
        return customNumEnd;
    }

    public void setCustomNumEnd(String customNumEnd) {
        this.customNumEnd = customNumEnd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomNum() {
        return customNum;
    }

    public void setCustomNum(String customNum) {
        this.customNum = customNum;
    }

    public String getJobCustomName() {
        return jobCustomName;
    }

    public void setJobCustomName(String jobCustomName) {
        this.jobCustomName = jobCustomName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // Prints only the two counts, the name and createTime; id, classId and practiceFlag are
        // left out, and createTime appears without quotes. For example, customNum "3",
        // customNumEnd "1", jobCustomName "A" and createTime "t" give
        // DiyExerciseByClassIdBean{customNumEnd='1', customNum='3', jobCustomName='A',
        // createTime=t}. A null field prints as null.
        return "DiyExerciseByClassIdBean{" +
                "customNumEnd='" + customNumEnd + '\'' +
                ", customNum='" + customNum + '\'' +
                ", jobCustomName='" + jobCustomName + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
