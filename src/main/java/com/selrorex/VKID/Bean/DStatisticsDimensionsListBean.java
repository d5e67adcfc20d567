/*
 * Bundles class-wide and trainee-level statistics into one serializable object. It holds two lists
 * of dimension beans, one summary bean for each side, and a surpass rate. Nothing is computed
 * here: callers set every field, and any unset field stays null.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * exercise_statistics_dimensions 练习题统计维度结果表
 * 封装的方便把整个对象，返回给app
 */
@SuppressWarnings("serial")
public class DStatisticsDimensionsListBean implements Serializable{

	// 班级均分 和 掌握程度（可以自己计算掌握程度）
	private List<DStatisticsDimensionsBean> classDimensions;
	// 学员成绩（或者作答情况 准确率） 和 集中度(可以自己计算集中度)
	private List<DStatisticsDimensionsBean> traineeDimensions;
	// 我的排名（超过班级百分比）
	private Integer rankSurpassRate;
	//班级统计
	private DStatisticsDimensionsBean classStatistics;
	//成员统计
	private DStatisticsDimensionsBean traineeStatistics;


	public DStatisticsDimensionsBean getClassStatistics() {
		return classStatistics;
	}

	public void setClassStatistics(DStatisticsDimensionsBean classStatistics) {
		this.classStatistics = classStatistics;
	}

	public DStatisticsDimensionsBean getTraineeStatistics() {
		return traineeStatistics;
	}

	public void setTraineeStatistics(DStatisticsDimensionsBean traineeStatistics) {
		this.traineeStatistics = traineeStatistics;
	}

	public List<DStatisticsDimensionsBean> getClassDimensions() {
		return classDimensions;
	}

	public void setClassDimensions(List<DStatisticsDimensionsBean> classDimensions) {
		this.classDimensions = classDimensions;
	}

	public List<DStatisticsDimensionsBean> getTraineeDimensions() {
		return traineeDimensions;
	}

	public void setTraineeDimensions(List<DStatisticsDimensionsBean> traineeDimensions) {
		this.traineeDimensions = traineeDimensions;
	}

	/**
	 * The rate is a boxed Integer, so an unset rate comes back as null, and reading it into an int
	 * without a check throws NullPointerException.
	 */
	public Integer getRankSurpassRate() {
		return rankSurpassRate;
	}

	public void setRankSurpassRate(Integer rankSurpassRate) {
		this.rankSurpassRate = rankSurpassRate;
	}

}
