/*
 * Pairs a list of job beans with a list of answer beans so both travel together as one
 * serializable object. Both lists start null, and the accessors store and return the list
 * references unchanged.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 回答实体类-列表
 */
@SuppressWarnings("serial")
public class DResourceJobAnswerBean implements Serializable{
	private List<DResourceJobBean> dResourceJobBeanList;
	private List<DResourceAnswerBean> dResourceAnswerBeanList;

	public List<DResourceAnswerBean> getdResourceAnswerBeanList() {
		return dResourceAnswerBeanList;
	}

	public void setdResourceAnswerBeanList(List<DResourceAnswerBean> dResourceAnswerBeanList) {
		this.dResourceAnswerBeanList = dResourceAnswerBeanList;
	}

	public List<DResourceJobBean> getdResourceJobBeanList() {
		return dResourceJobBeanList;
	}

	public void setdResourceJobBeanList(List<DResourceJobBean> dResourceJobBeanList) {
		this.dResourceJobBeanList = dResourceJobBeanList;
	}
}
