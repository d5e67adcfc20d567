/*
 * Represents one homework entry in a wrong-question list: its name, detail and answer ids, correct
 * total and error count, plus an int aiFlag. The counts are Strings, so callers must parse them
 * before doing arithmetic with them.
 */
package com.selrorex.VKID.Bean;

/**
 * 错题列表
 */
public class MeWrongQuestionBean {

    //work_name
    private String workName;
    //details_Id
    private String detailsId;
    //answer_Id
    private String answerId;
    //correctTotal
    private String correctTotal;
    //workErrorCount
    private String workErrorCount;

    //aiFlag 是否为智能错题
    private int aiFlag;

    /**
     * aiFlag is an int, not a boolean, so callers test it against a number.
     */
    public int getAiFlag() {
        return aiFlag;
    }

    public void setAiFlag(int aiFlag) {
        this.aiFlag = aiFlag;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(String detailsId) {
        this.detailsId = detailsId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getCorrectTotal() {
        return correctTotal;
    }

    public void setCorrectTotal(String correctTotal) {
        this.correctTotal = correctTotal;
    }

    public String getWorkErrorCount() {
        return workErrorCount;
    }

    public void setWorkErrorCount(String workErrorCount) {
        this.workErrorCount = workErrorCount;
    }

    @Override
    public String toString() {
        // Prints every field except aiFlag.
        return "MeWrongQuestionBean{" +
                "workName='" + workName + '\'' +
                ", detailsId='" + detailsId + '\'' +
                ", answerId='" + answerId + '\'' +
                ", correctTotal='" + correctTotal + '\'' +
                ", workErrorCount='" + workErrorCount + '\'' +
                '}';
    }
}
