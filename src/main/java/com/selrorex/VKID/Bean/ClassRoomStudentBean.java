/*
 * Holds one student's entry in a room list, including teacher contact fields and two selection
 * flags. The checkFlag int drives a three-state mode, while isAll marks select-all. Callers must
 * keep the two consistent, since no setter updates the other.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * 班级练习的数据
 */
public class ClassRoomStudentBean implements Serializable{
    private String nickName;//昵称
    private String traineeId;//ID
    private String traineeCode;
    /**
     * Status is a string code, so check for one state with equals, e.g. equals("2"), rather than
     * ==.
     */
    private String status;//状态 : 1正常 2 迟到 3 请假  4 退出
    private String teacherAvatar;//老师
    private String studentAvatar;//学生
    private String teaPhoneNumber;//老师电话
    private boolean isAll = false;//全选
    /**
     * Defaults to 1. setCheckFlag accepts any int, so values outside 1 to 3 are stored without any
     * check.
     */
    private int checkFlag = 1;//1是正常模式   2 是多选模式  3是 被选中
    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTraineeId() {
        return traineeId;
    }

    public String getTraineeCode() {
        return traineeCode;
    }

    public void setTraineeCode(String traineeCode) {
        this.traineeCode = traineeCode;
    }

    /**
     * isAll/setAll follow the JavaBeans boolean pattern, so introspection sees a property named
     * all.
     */
    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setTraineeId(String traineeId) {
        this.traineeId = traineeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getTeaPhoneNumber() {
        return teaPhoneNumber;
    }

    public void setTeaPhoneNumber(String teaPhoneNumber) {
        this.teaPhoneNumber = teaPhoneNumber;
    }


    /**
     * The output is labelled StudentAndTeacherClassBean, not this class's name, and omits
     * traineeCode, isAll and checkFlag, so logs show neither the code nor the selection state.
     */
    @Override
    public String toString() {
        return "StudentAndTeacherClassBean{" +
                "nickName='" + nickName + '\'' +
                ", traineeId='" + traineeId + '\'' +
                ", status='" + status + '\'' +
                ", teacherAvatar='" + teacherAvatar + '\'' +
                ", studentAvatar='" + studentAvatar + '\'' +
                ", teaPhoneNumber='" + teaPhoneNumber + '\'' +
                '}';
    }

}
