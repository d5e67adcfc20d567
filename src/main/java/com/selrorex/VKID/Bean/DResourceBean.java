/*
 * Holds one learning resource's id, name, cover and service status, all as strings. Unlike the
 * other DResource beans it is not Serializable, so it cannot be put into an Intent as a
 * Serializable extra.
 */
package com.selrorex.VKID.Bean;

/**
 * 学习资源(儿歌 / 视频 / 绘本)
 */
public class DResourceBean {

	private String id;// 资源ID
	private String resourceName;// 资源名称
	private String coverUrl;// 封面
	private String serviceStatus;// 1 可用

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getResourceName() {
		return resourceName;
	}
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	public String getCoverUrl() {
		return coverUrl;
	}
	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}
	public String getServiceStatus() {
		return serviceStatus;
	}
	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
}
