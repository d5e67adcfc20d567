/*
 * Groups a student's resource-homework answers by type: each instance pairs one type code with the
 * answers of that type, through plain getters and setters with no checks.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学生资源作业详情,按类型分组
 */
@SuppressWarnings("serial")
public class DResourceJobDetailBean implements Serializable{

	/**
	 * Kept as text, so the leading zero is part of the value: "01" and "1" are different codes.
	 */
	private String dictValue;// 类型 01 朗读 02 听力 03 观看 04 测试
	private List<DResourceAnswerBean> detailList;// 该类型下的回答

	public String getDictValue() {
		return dictValue;
	}
	public void setDictValue(String dictValue) {
		this.dictValue = dictValue;
	}
	public List<DResourceAnswerBean> getDetailList() {
		return detailList;
	}
	public void setDetailList(List<DResourceAnswerBean> detailList) {
		this.detailList = detailList;
	}
}
