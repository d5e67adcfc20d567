/*
 * Describes one detail row of an exercise: its own id, the exercise it belongs to, its title and
 * media addresses, who uploaded it, and a selection mark that screen code toggles.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * 习题明细实体类
 */
@SuppressWarnings("serial")
public class DResourceQuestionDetailBean implements Serializable{

	private String id;// 明细ID
	private String resourceId;// 习题ID
	private String resourceTitle;// 标题
	private String resourceUrl;// 音视频地址
	private String imageUrl;// 图片地址
	/**
	 * Only 1 is singled out, so any other value counts as a teacher upload, including the default
	 * 0 of an unset int.
	 */
	private int resourceFlag;// 1 系统上传, 其他是老师上传
	/**
	 * Starts at 2, so a new row is unselected until something sets 1; the setter does not check
	 * the range, so any int is stored.
	 */
	private int checkFlag=2;// 1 是选中, 2 是未选中

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getResourceId() {
		return resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	public String getResourceTitle() {
		return resourceTitle;
	}
	public void setResourceTitle(String resourceTitle) {
		this.resourceTitle = resourceTitle;
	}
	public String getResourceUrl() {
		return resourceUrl;
	}
	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public int getResourceFlag() {
		return resourceFlag;
	}
	public void setResourceFlag(int resourceFlag) {
		this.resourceFlag = resourceFlag;
	}
	public int getCheckFlag() {
		return checkFlag;
	}
	public void setCheckFlag(int checkFlag) {
		this.checkFlag = checkFlag;
	}
}
