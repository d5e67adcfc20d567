/*
 * Carries one page of AI videos for a class together with the total count and activation flag. The
 * outer bean and each nested AIBean are Serializable, so the whole result can go into an Intent,
 * provided the list's concrete type is Serializable too, as ArrayList is. No serialVersionUID is
 * declared, so the computed default changes whenever a field is added or removed.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * AI视频列表(aiVideo/listApp)
 */
@SuppressWarnings("serial")
public class DResourceAIBean implements Serializable{

	private int total;// 视频总数
	private String classId;// 班级ID
	private String activationFlag;// 1 已激活 0 未激活
	/**
	 * This is a plain int, so it starts at 0 for every new object and changes only through
	 * setTotalAction.
	 */
	private int totalAction;// 本次互动成功的次数(本地累加)
	private List<AIBean> videoList;// 视频列表

	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public String getClassId() {
		return classId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public String getActivationFlag() {
		return activationFlag;
	}
	public void setActivationFlag(String activationFlag) {
		this.activationFlag = activationFlag;
	}
	public int getTotalAction() {
		return totalAction;
	}
	public void setTotalAction(int totalAction) {
		this.totalAction = totalAction;
	}
	public List<AIBean> getVideoList() {
		return videoList;
	}
	public void setVideoList(List<AIBean> videoList) {
		this.videoList = videoList;
	}

	/**
	 * AI视频
	 */
	public static class AIBean implements Serializable{
		/**
		 * This is a boxed Long, so an absent id stays null rather than 0.
		 */
		private Long id;// 视频ID
		private String letter;// 字母
		private String videoName;// 视频名称
		private String coverUrl;// 封面(完整地址)
		private String url;// 视频地址
		/**
		 * The flags are strings, so an unlocked check must compare with "1"; a null value matches
		 * neither "1" nor "0".
		 */
		private String unlocked;// 1 已解锁 0 未解锁
		private String unlockTime;// 解锁时间
		private String keyKnowledge;// 知识点(html)

		public Long getId() {
			return id;
		}
		public void setId(Long id) {
			this.id = id;
		}
		public String getLetter() {
			return letter;
		}
		public void setLetter(String letter) {
			this.letter = letter;
		}
		public String getVideoName() {
			return videoName;
		}
		public void setVideoName(String videoName) {
			this.videoName = videoName;
		}
		public String getCoverUrl() {
			return coverUrl;
		}
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		public String getUnlocked() {
			return unlocked;
		}
		public void setUnlocked(String unlocked) {
			this.unlocked = unlocked;
		}
		public String getUnlockTime() {
			return unlockTime;
		}
		public void setUnlockTime(String unlockTime) {
			this.unlockTime = unlockTime;
		}
		public String getKeyKnowledge() {
			return keyKnowledge;
		}
		public void setKeyKnowledge(String keyKnowledge) {
			this.keyKnowledge = keyKnowledge;
		}
	}
}
