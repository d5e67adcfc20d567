/*
 * Describes one exercise with its course placement, content and a list of detail beans, plus int
 * display flags. Getters and setters only store and return fields; nothing is validated. The int
 * flags are primitives, so unlike the boxed unit and class time they are never null. A new bean
 * starts with indexFlag 2, readFlag 1 and checkFlag 2 instead of 0.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 习题实体类
 */
@SuppressWarnings("serial")
public class DResourceQuestionBankBean implements Serializable{

	private String id;// 习题ID
	private String resourceName; // 资源名称
	private String resourceCourseId; // 课程ID
	/**
	 * Unit and class time are boxed Integer, so an unset value is null, and unboxing it into an
	 * int throws NullPointerException.
	 */
	private Integer resourceUnit; // 单元
	private Integer resourceClassTime; // 课时
	private String resourceType; // 资源类型
	private String courseName; // 课程名称
	public Integer getResourceUnit() {
		return resourceUnit;
	}
	public void setResourceUnit(Integer resourceUnit) {
		this.resourceUnit = resourceUnit;
	}
	public Integer getResourceClassTime() {
		return resourceClassTime;
	}
	public void setResourceClassTime(Integer resourceClassTime) {
		this.resourceClassTime = resourceClassTime;
	}
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	private String resourceContent; // 资源内容
	private String resourceAgeRange; // 适应年龄段
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getResourceCourseId() {
		return resourceCourseId;
	}
	public void setResourceCourseId(String resourceCourseId) {
		this.resourceCourseId = resourceCourseId;
	}
	public String getResourceName() {
		return resourceName;
	}
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	public String getResourceAgeRange() {
		return resourceAgeRange;
	}
	public void setResourceAgeRange(String resourceAgeRange) {
		this.resourceAgeRange = resourceAgeRange;
	}
	public String getResourceContent() {
		return resourceContent;
	}
	public void setResourceContent(String resourceContent) {
		this.resourceContent = resourceContent;
	}

	/**
	 * Detail entries for this exercise. The field is null until set, and the getter returns the
	 * stored list itself rather than a copy.
	 */
	private List<DResourceQuestionDetailBean> detailList;
	public List<DResourceQuestionDetailBean> getDetailList() {
		return detailList;
	}
	public void setDetailList(List<DResourceQuestionDetailBean> detailList) {
		this.detailList = detailList;
	}

	private int indexFlag=2;

	public int getReadFlag() {
		return readFlag;
	}

	public void setReadFlag(int readFlag) {
		this.readFlag = readFlag;
	}

	private int readFlag=1;//朗读的时候设置，1是显示朗读，2是听说读写，听说读写的时候隐藏朗读按钮


	public int getIndexFlag() {
		return indexFlag;
	}

	public void setIndexFlag(int indexFlag) {
		this.indexFlag = indexFlag;
	}

	private List<String> itemList;


	public List<String> getItemList() {
		return itemList;
	}

	public void setItemList(List<String> itemList) {
		this.itemList = itemList;
	}

	public String getLeftName() {
		return leftName;
	}

	public void setLeftName(String leftName) {
		this.leftName = leftName;
	}

	private String leftName;


	private String imageUrl;//这个如果为空，就显示文字，如果不为空，就显示a标签

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(int checkFlag) {
		this.checkFlag = checkFlag;
	}

	/**
	 * The default of 2 differs from the value 1 that the comment ties to the answer button, so a
	 * new bean only shows that button after setCheckFlag(1).
	 */
	private int checkFlag=2;//1的时候是显示答案按钮
}
