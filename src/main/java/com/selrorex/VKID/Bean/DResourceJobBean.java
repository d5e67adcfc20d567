/*
 * Every field is an object type, so any key a reply omits stays null, and unboxing a null Integer
 * or Long in arithmetic throws NullPointerException. No serialVersionUID is declared, so the
 * computed default changes whenever a field is added or removed, and copies serialized before the
 * change no longer match.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * 资源作业(听力 / 朗读 / 观看 / 测试)实体类
 * 作业列表、学员列表、排行榜、朗读结果和首页数量统计共用
 */
@SuppressWarnings("serial")
public class DResourceJobBean implements Serializable{

	private String id;// 资源作业ID
	private String userId;// 学员ID
	private String operationId;// 作业详情ID
	private String operationName;// 作业名称
	private String courseName;// 课程名称
	private String resourceCourseId;// 课程ID
	/**
	 * The codes keep a leading zero, so compare them as strings: "01" equals "01", but
	 * Integer.parseInt would turn it into 1.
	 */
	private String type;// 类型 01 朗读 02 听力 03 观看 04 测试
	/**
	 * A millisecond time needs a Long: an int overflows past 2,147,483,647 ms, about 24.8 days,
	 * and a time measured from the epoch is far larger.
	 */
	private Long operationMinute;// 布置时间(毫秒)
	/**
	 * Progress is completeNum over totalNum, for example 3 of 5. Integer division gives 0 here, so
	 * widen to double first, and guard against a totalNum of 0.
	 */
	private Integer completeNum;// 完成数量
	private Integer totalNum;// 总数量
	private String activationFlag;// 1 已激活 0 未激活
	private String stateName;// 完成状态
	// 学员信息
	private String zhName;// 中文名
	private String enName;// 英文名
	private String traineeCode;// 学员编号
	private String nickName;// 昵称
	private String avatar;// 头像
	// 朗读结果
	private String starNum;// 星星数
	/**
	 * The star count arrives as text while league is an Integer, so the stars need parsing before
	 * any arithmetic.
	 */
	private Integer league;// 积分
	// 首页各类型待完成数量
	private Long listenNum;
	private Long watchNum;
	private Long readNum;
	/**
	 * testNum is an Integer while the other three counts are Long. Summing all four mixes types,
	 * so unbox each value and widen to long, after checking for null.
	 */
	private Integer testNum;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getOperationId() {
		return operationId;
	}
	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}
	public String getOperationName() {
		return operationName;
	}
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getResourceCourseId() {
		return resourceCourseId;
	}
	public void setResourceCourseId(String resourceCourseId) {
		this.resourceCourseId = resourceCourseId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Long getOperationMinute() {
		return operationMinute;
	}
	public void setOperationMinute(Long operationMinute) {
		this.operationMinute = operationMinute;
	}
	public Integer getCompleteNum() {
		return completeNum;
	}
	public void setCompleteNum(Integer completeNum) {
		this.completeNum = completeNum;
	}
	public Integer getTotalNum() {
		return totalNum;
	}
	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}
	public String getActivationFlag() {
		return activationFlag;
	}
	public void setActivationFlag(String activationFlag) {
		this.activationFlag = activationFlag;
	}
	public String getStateName() {
		return stateName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public String getZhName() {
		return zhName;
	}
	public void setZhName(String zhName) {
		this.zhName = zhName;
	}
	public String getEnName() {
		return enName;
	}
	public void setEnName(String enName) {
		this.enName = enName;
	}
	public String getTraineeCode() {
		return traineeCode;
	}
	public void setTraineeCode(String traineeCode) {
		this.traineeCode = traineeCode;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public String getStarNum() {
		return starNum;
	}
	public void setStarNum(String starNum) {
		this.starNum = starNum;
	}
	public Integer getLeague() {
		return league;
	}
	public void setLeague(Integer league) {
		this.league = league;
	}
	public Long getListenNum() {
		return listenNum;
	}
	public void setListenNum(Long listenNum) {
		this.listenNum = listenNum;
	}
	public Long getWatchNum() {
		return watchNum;
	}
	public void setWatchNum(Long watchNum) {
		this.watchNum = watchNum;
	}
	public Long getReadNum() {
		return readNum;
	}
	public void setReadNum(Long readNum) {
		this.readNum = readNum;
	}
	public Integer getTestNum() {
		return testNum;
	}
	public void setTestNum(Integer testNum) {
		this.testNum = testNum;
	}
}
