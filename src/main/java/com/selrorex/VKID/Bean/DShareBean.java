/*
 * Carries the data for a share poster: the picture address, the share text and the points it
 * grants, all as unparsed strings.
 */
package com.selrorex.VKID.Bean;

/**
 * 分享海报
 */
public class DShareBean {

	private String sharePic;// 海报图片(完整地址)
	private String shareContent;// 分享文案
	/**
	 * The points are text, so callers must parse them before doing any arithmetic.
	 */
	private String score;// 分享可得积分

	public String getSharePic() {
		return sharePic;
	}
	public void setSharePic(String sharePic) {
		this.sharePic = sharePic;
	}
	public String getShareContent() {
		return shareContent;
	}
	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
}
