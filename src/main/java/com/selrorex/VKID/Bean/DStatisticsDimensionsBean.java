/*
 * Holds the result for one statistics dimension of an exercise: a display name, the dimension key
 * and the score, with no logic beyond getters and setters.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * exercise_statistics_dimensions 练习题统计维度结果(单个维度)
 */
@SuppressWarnings("serial")
public class DStatisticsDimensionsBean implements Serializable{

	private String title;// 维度名称
	private String titleKey;// 维度
	/**
	 * The score is a string, so no numeric range is enforced, and it must be parsed before
	 * comparing.
	 */
	private String score;// 得分

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitleKey() {
		return titleKey;
	}
	public void setTitleKey(String titleKey) {
		this.titleKey = titleKey;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
}
