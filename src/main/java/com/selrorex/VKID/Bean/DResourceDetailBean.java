/*
 * Holds one track, episode or picture-book page: a name, a cover, a media address and a separate
 * audio address. It is Serializable, so an instance can be placed in a Bundle; with no
 * serialVersionUID declared, changing the fields changes its serial form.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * 学习资源明细(曲目 / 剧集 / 绘本页)
 */
@SuppressWarnings("serial")
public class DResourceDetailBean implements Serializable{

	private String detailName;// 名称
	private String coverUrl;// 封面
	private String url;// 媒体地址
	private String voiceUrl;// 绘本页的音频地址

	public String getDetailName() {
		return detailName;
	}
	public void setDetailName(String detailName) {
		this.detailName = detailName;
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
	public String getVoiceUrl() {
		return voiceUrl;
	}
	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}
}
