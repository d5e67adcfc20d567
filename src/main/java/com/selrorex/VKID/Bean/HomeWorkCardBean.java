/*
 * Gathers the header data of one homework card with its list of parts and the pending exercises of
 * the current part. Every field is set from outside through plain setters, and no defaults are
 * given, so unset values read as null or 0. Unlike ExercisesBean this class is not Serializable,
 * so it cannot go through Java serialization as it stands.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

public class HomeWorkCardBean {

    // 作业标题
    private String homeworkTitle;
    // 作业分数
    private int answerTotal;
    // 试题总数量
    private String questionTotal;
    // 作业做题提示
    private String jobDuration;
    // 作业详细id
    private String detailsId;
    // 作业答案id
    private String answerId;
    // 作业答案状态
    private String answerStatus;
    // 针对之前是否有答案
    private String answerEndFlag;
    // part 列表
    private List<PartBean> titleMapList;
    // 当前part所有未处理题目列表
    private List<ExercisesBean> mExercisesList;

	/**
	 * The accessor names keep the field's lowercase m prefix, getmExercisesList and
	 * setmExercisesList, so callers must use those exact names.
	 */
	public List<ExercisesBean> getmExercisesList() {
		return mExercisesList;
	}

	public void setmExercisesList(List<ExercisesBean> mExercisesList) {
		this.mExercisesList = mExercisesList;
	}

	public String getAnswerEndFlag() {
        return answerEndFlag;
    }

    public void setAnswerEndFlag(String answerEndFlag) {
        this.answerEndFlag = answerEndFlag;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public String getJobDuration() {
        return jobDuration;
    }

    public void setJobDuration(String jobDuration) {
        this.jobDuration = jobDuration;
    }

    public String getHomeworkTitle() {
        return homeworkTitle;
    }

    public void setHomeworkTitle(String homeworkTitle) {
        this.homeworkTitle = homeworkTitle;
    }

    /**
     * Returns the score as an int, while getQuestionTotal returns the question count as a String,
     * so callers must parse the count before doing arithmetic with it.
     */
    public int getAnswerTotal() {
        return answerTotal;
    }

    public void setAnswerTotal(int answerTotal) {
        this.answerTotal = answerTotal;
    }

    public String getQuestionTotal() {
        return questionTotal;
    }

    public void setQuestionTotal(String questionTotal) {
        this.questionTotal = questionTotal;
    }

    public List<PartBean> getTitleMapList() {
        return titleMapList;
    }

    /**
     * Stores the given list reference directly, so the card and the caller share one list of
     * parts. Null is accepted.
     */
    public void setTitleMapList(List<PartBean> list) {
        this.titleMapList = list;
    }

    public String getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(String detailsId) {
        this.detailsId = detailsId;
    }

    @Override
    public String toString() {
        // Prints every field except mExercisesList, so the pending exercises never appear in this
        // output.
        return "HomeWorkCardBean{" +
                "homeworkTitle='" + homeworkTitle + '\'' +
                ", answerTotal=" + answerTotal +
                ", questionTotal='" + questionTotal + '\'' +
                ", jobDuration='" + jobDuration + '\'' +
                ", detailsId='" + detailsId + '\'' +
                ", answerId='" + answerId + '\'' +
                ", answerStatus='" + answerStatus + '\'' +
                ", answerEndFlag='" + answerEndFlag + '\'' +
                ", titleMapList=" + titleMapList +
                '}';
    }
}
