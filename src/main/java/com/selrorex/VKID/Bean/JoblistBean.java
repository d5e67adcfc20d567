/*
 * Holds homework list results as two HomeworkBean lists, completed and in progress, along with two
 * int counts, total and count, that are set separately.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

public class JoblistBean {
	// 作业数量
	private int total;

	// 作业数量
	private int count;

	//已完成 作业列表
	private List<HomeworkBean> homeworkList;

	//进行中 作业列表
	private List<HomeworkBean> inhomeworkList;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<HomeworkBean> getHomeworkList() {
		return homeworkList;
	}

	public void setHomeworkList(List<HomeworkBean> homeworkList) {
		this.homeworkList = homeworkList;
	}

	public List<HomeworkBean> getInhomeworkList() {
		return inhomeworkList;
	}

	public void setInhomeworkList(List<HomeworkBean> inhomeworkList) {
		this.inhomeworkList = inhomeworkList;
	}

	@Override
	public String toString() {
		// Prints total and both lists but leaves out count.
		return "joblistBean{" +
				"total=" + total +
				", homeworkList=" + homeworkList +
				", inhomeworkList=" + inhomeworkList +
				'}';
	}
}
