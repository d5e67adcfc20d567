package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * One blank of a gap-filling question: the correct content, the user's answer and its number.
 */
public class ExercisesBeanGapFillingBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;// 正确答案

	/**
	 * Starts as "_", the placeholder for a blank not yet filled, so it is never null.
	 */
	private String answer = "_";// 用户作答

	private int number;// 题号

	private boolean isShowAnswer = false;// 是否显示答案

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public boolean isShowAnswer() {
		return isShowAnswer;
	}

	public void setShowAnswer(boolean showAnswer) {
		isShowAnswer = showAnswer;
	}
}
