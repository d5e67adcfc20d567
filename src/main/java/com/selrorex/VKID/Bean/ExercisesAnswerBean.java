package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * One answer option of a question, parsed from the Base64 JSON array in ExercisesBean.answer
 * (keys content, index, inputType, matchIndex, number, right). isSelect and isShowAnswer are
 * client state only.
 */
public class ExercisesAnswerBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;// 内容

	private String index;// 选项下标

	private String inputType;// 内容类型

	private String matchIndex;// 连线题对应的下标

	private String number;// 选项标号

	private boolean right;// 是否为正确答案

	private boolean isSelect = false;// 是否选中

	private boolean isShowAnswer = false;// 是否显示答案

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getMatchIndex() {
		return matchIndex;
	}

	public void setMatchIndex(String matchIndex) {
		this.matchIndex = matchIndex;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public boolean isRight() {
		return right;
	}

	public void setRight(boolean right) {
		this.right = right;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public boolean isShowAnswer() {
		return isShowAnswer;
	}

	public void setShowAnswer(boolean showAnswer) {
		isShowAnswer = showAnswer;
	}
}
