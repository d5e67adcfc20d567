/*
 * Carries one homework item for list display: ids, names, dates, accuracy figures and progress
 * markers. It implements Serializable but declares no serialVersionUID, so the runtime derives one
 * from the class structure. Adding, removing or retyping a field therefore makes instances
 * serialized earlier unreadable.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

public class HomeworkBean implements Serializable {

	// 作业id
	private String id;

	/**
	 * Starts at -1, while correctionAnswerAccuracy starts at 0. An unset first accuracy reads as
	 * -1, and an unset correction accuracy reads as 0.
	 */
	private int firstAnswerAccuracy = -1;

	// 作业详细id
	private String detailsId;

	// 作业标题名称
	private String operationName;

	// 课程名称
	private String courseName = "";

	// 教材名称
	private String textbook;

	// 布置作业日期
	private String operationDate;

	// 修改作答的正确率
	private int correctionAnswerAccuracy;

	//是否进行中
	private int isProgress;

	//阶段标记(0:未填空/维度；1：已填空/维度；)
	private String stageFlag;

	//总题数
	private int total;

	//完成进度(题数 比如6/12)非进行中有值
	private String completionProgress;

	//是否自定义作业
	private String customId;

	public int getFirstAnswerAccuracy() {
		return firstAnswerAccuracy;
	}

	public void setFirstAnswerAccuracy(int firstAnswerAccuracy) {
		this.firstAnswerAccuracy = firstAnswerAccuracy;
	}

	public String getCustomId() {
		return customId;
	}

	public void setCustomId(String customId) {
		this.customId = customId;
	}

	public String getCompletionProgress() {
		return completionProgress;
	}

	public void setCompletionProgress(String completionProgress) {
		this.completionProgress = completionProgress;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * The stage marker is a String, so compare it with equals against "0" or "1", not with == or
	 * as a number.
	 */
	public String getStageFlag() {
		return stageFlag;
	}

	public void setStageFlag(String stageFlag) {
		this.stageFlag = stageFlag;
	}

	public int getCorrectionAnswerAccuracy() {
		return correctionAnswerAccuracy;
	}

	public void setCorrectionAnswerAccuracy(int correctionAnswerAccuracy) {
		this.correctionAnswerAccuracy = correctionAnswerAccuracy;
	}

	/**
	 * Held as an int rather than a boolean, so callers test it against a number.
	 */
	public int getIsProgress() {
		return isProgress;
	}

	public void setIsProgress(int isProgress) {
		this.isProgress = isProgress;
	}

	public String getDetailsId() {
		return detailsId;
	}

	public void setDetailsId(String detailsId) {
		this.detailsId = detailsId;
	}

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

	public String getTextbook() {
		return textbook;
	}

	public void setTextbook(String textbook) {
		this.textbook = textbook;
	}

	public String getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(String operationDate) {
		this.operationDate = operationDate;
	}

	/**
	 * Returns an empty string rather than null until it is set, unless null is set explicitly.
	 */
	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	@Override
	public String toString() {
		// Prints only id, customId, operationName, textbook, operationDate and
		// correctionAnswerAccuracy. The accuracy is printed inside quotes even though it is an
		// int.
		return "homeworkBean{" +
				"id='" + id + '\'' +
				"customId='" + customId + '\'' +
				", operationName='" + operationName + '\'' +
				", textbook='" + textbook + '\'' +
				", operationDate='" + operationDate + '\'' +
				", correctionAnswerAccuracy='" + correctionAnswerAccuracy + '\'' +
				'}';
	}

}
