/*
 * Groups the wrong-question entries of one course: its name, its error and correct figures as
 * Strings, and a list of MeWrongQuestionBean entries. It also holds an isOpen flag that starts
 * false and is read and written through isOpen and setOpen.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * 错题列表
 */
public class MeWrongQuestionListBean {

    //课程名称
    private String courseName;
    //记录错题数量
    private String workErrorNum;
    //正确率
    private String correctTotal;
    //详情列表
    private List<MeWrongQuestionBean> djobAnswerDetailVoList;
    //workErrorCount
    private String workErrorCount;

    private boolean isOpen = false;

    public String getWorkErrorCount() {
        return workErrorCount;
    }

    public void setWorkErrorCount(String workErrorCount) {
        this.workErrorCount = workErrorCount;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * The field djobAnswerDetailVoList is reached only through getList and setList. The getter
     * returns the stored list itself, which is null until set.
     */
    public List<MeWrongQuestionBean> getList() {
        return djobAnswerDetailVoList;
    }

    public void setList(List<MeWrongQuestionBean> list) {
        this.djobAnswerDetailVoList = list;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getWorkErrorNum() {
        return workErrorNum;
    }

    public void setWorkErrorNum(String workErrorNum) {
        this.workErrorNum = workErrorNum;
    }

    public String getCorrectTotal() {
        return correctTotal;
    }

    public void setCorrectTotal(String correctTotal) {
        this.correctTotal = correctTotal;
    }


    @Override
    public String toString() {
        // Prints only courseName, workErrorNum and correctTotal, leaving out the entry list,
        // workErrorCount and isOpen.
        return "MeWrongQuestionListBean{" +
                ", courseName='" + courseName + '\'' +
                ", workErrorNum='" + workErrorNum + '\'' +
                ", correctTotal='" + correctTotal + '\'' +
                '}';
    }
}
