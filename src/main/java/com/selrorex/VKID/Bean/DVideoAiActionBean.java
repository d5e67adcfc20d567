package com.selrorex.VKID.Bean;

/**
 * AI视频互动次数(aiVideoAction/getActionCount),目前没有读取任何字段
 */
public class DVideoAiActionBean {
}
