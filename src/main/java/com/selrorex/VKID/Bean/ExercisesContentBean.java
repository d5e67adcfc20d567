/*
 * Describes one piece of a question's content, such as text or a recording path, together with
 * flags for how the piece reacts to touch and whether it is selected. It is Serializable so that
 * it can be written out inside an ExercisesBean content list.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

public class ExercisesContentBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private boolean onlyTouch = false;

	private boolean isSelect = false;

	/**
	 * Starts at 0. Any other value is set by callers through setTouchType.
	 */
	private int touchType = 0;

	private String wrap;

	/**
	 * Kept as a String, not a number, so callers must parse it before using it as a position.
	 */
	private String index;// 题目当前标记的下标

	private String inputType;// 内容类型

	private String content;// 内容

	private String relativePath;// 录音路径

	public boolean isOnlyTouch() {
		return onlyTouch;
	}

	public void setOnlyTouch(boolean onlyTouch) {
		this.onlyTouch = onlyTouch;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public int getTouchType() {
		return touchType;
	}

	public void setTouchType(int touchType) {
		this.touchType = touchType;
	}

	public String getWrap() {
		return wrap;
	}

	public void setWrap(String wrap) {
		this.wrap = wrap;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRelativePath() {
		return relativePath;
	}

	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}

	@Override
	public String toString() {
		// Leaves out isSelect and wrap, so selection state and wrap do not appear in logs.
		return "ExercisesContentBean{" +
				"onlyTouch=" + onlyTouch +
				", touchType=" + touchType +
				", index='" + index + '\'' +
				", inputType='" + inputType + '\'' +
				", content='" + content + '\'' +
				", relativePath='" + relativePath + '\'' +
				'}';
	}
}
