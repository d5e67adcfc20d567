/*
 * Gathers a class's practice statistics for a teacher: correct rate, completion count and rate, an
 * error figure and a teacher comment as strings, three lists of per-student rows, and four
 * ClassChartBean sections. All values arrive through setters and are returned as stored; the class
 * computes nothing and does not check that the rates agree with the lists.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

public class TeacherClassChartBean {
    /**
     * Rates and counts are Strings, so any formatting such as a percent sign is whatever the
     * producer supplied, and no arithmetic is possible without parsing.
     */
    private String correctRate;      //班级练习正确率
    private String completionNum;    //班级练习完成人数
    private String completionRate;   //班级练习完成率
    /**
     * Stored alongside the rates with no format given here; it is only set and returned.
     */
    private String statisticalError;
    /**
     * Free text, kept separate from the statistics and passed through unchanged.
     */
    private String teacherComment;
    /**
     * This list and the next hold the same row type as classAndSysUserList; nothing here sorts
     * them or ties them to each other, so any ordering comes from the caller.
     */
    private List<TeacherClassChartStudentListBean> classAndSysUserListAccuracy;
    private List<TeacherClassChartStudentListBean> classAndSysUserListCount;
    private List<TeacherClassChartStudentListBean> classAndSysUserList;  //全班学生列表
    /**
     * Each of these four fields holds one ClassChartBean rather than a list, and stays null until
     * its own setter is called.
     */
    private ClassChartBean classAndSysUserVOListOne;  //一部分
    private ClassChartBean classAndSysUserVOListTwo;  //二部分
    private ClassChartBean classAndSysUserVOListThree; //三部分
    private ClassChartBean classAndSysUserVOListFour;  //四部分

    public String getTeacherComment() {
        return teacherComment;
    }

    public void setTeacherComment(String teacherComment) {
        this.teacherComment = teacherComment;
    }

    public String getStatisticalError() {
        return statisticalError;
    }

    public void setStatisticalError(String statisticalError) {
        this.statisticalError = statisticalError;
    }

    public String getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    public String getCompletionNum() {
        return completionNum;
    }

    public void setCompletionNum(String completionNum) {
        this.completionNum = completionNum;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public List<TeacherClassChartStudentListBean> getClassAndSysUserListAccuracy() {
        return classAndSysUserListAccuracy;
    }

    /**
     * Setters store the caller's list reference, so later changes to that list show through the
     * getters.
     */
    public void setClassAndSysUserListAccuracy(List<TeacherClassChartStudentListBean> classAndSysUserListAccuracy) {
        this.classAndSysUserListAccuracy = classAndSysUserListAccuracy;
    }

    public List<TeacherClassChartStudentListBean> getClassAndSysUserListCount() {
        return classAndSysUserListCount;
    }

    public void setClassAndSysUserListCount(List<TeacherClassChartStudentListBean> classAndSysUserListCount) {
        this.classAndSysUserListCount = classAndSysUserListCount;
    }

    public List<TeacherClassChartStudentListBean> getClassAndSysUserList() {
        return classAndSysUserList;
    }

    public void setClassAndSysUserList(List<TeacherClassChartStudentListBean> classAndSysUserList) {
        this.classAndSysUserList = classAndSysUserList;
    }

    public ClassChartBean getClassAndSysUserVOListOne() {
        return classAndSysUserVOListOne;
    }

    public void setClassAndSysUserVOListOne(ClassChartBean classAndSysUserVOListOne) {
        this.classAndSysUserVOListOne = classAndSysUserVOListOne;
    }

    public ClassChartBean getClassAndSysUserVOListTwo() {
        return classAndSysUserVOListTwo;
    }

    public void setClassAndSysUserVOListTwo(ClassChartBean classAndSysUserVOListTwo) {
        this.classAndSysUserVOListTwo = classAndSysUserVOListTwo;
    }

    public ClassChartBean getClassAndSysUserVOListThree() {
        return classAndSysUserVOListThree;
    }

    public void setClassAndSysUserVOListThree(ClassChartBean classAndSysUserVOListThree) {
        this.classAndSysUserVOListThree = classAndSysUserVOListThree;
    }

    public ClassChartBean getClassAndSysUserVOListFour() {
        return classAndSysUserVOListFour;
    }

    public void setClassAndSysUserVOListFour(ClassChartBean classAndSysUserVOListFour) {
        this.classAndSysUserVOListFour = classAndSysUserVOListFour;
    }
}
