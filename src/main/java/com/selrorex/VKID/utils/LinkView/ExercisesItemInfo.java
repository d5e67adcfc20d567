/*
 * Serializable data holder for one option of a matching exercise. It records what kind of content
 * the option shows, the content itself, and its own index. A right-column option also records the
 * left index it pairs with, and every option records its slot within its column. All values are
 * read and written through plain accessors.
 */
package com.selrorex.VKID.utils.LinkView;

import java.io.Serializable;

/**
 * 连线题的一个选项（左列或右列）
 */
public class ExercisesItemInfo implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private int type;// 内容类型 1文字 2图片 3语音
    private String content;// 内容
    private String index;// 选项下标
    private String matchIndex;// 对应的左列下标（右列使用）
    private int position;// 在本列中的位置

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getMatchIndex() {
        return matchIndex;
    }

    public void setMatchIndex(String matchIndex) {
        this.matchIndex = matchIndex;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
