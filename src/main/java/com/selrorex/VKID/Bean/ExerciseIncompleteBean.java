/*
 * Holds one student's completion figures for an exercise: ids, nickname and avatar, first-try
 * accuracy, completion rate and correction state, all as strings with no parsing.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * One student's row in an exercise's completion lists (completed, in progress, incomplete).
 * Serializable, since HomeworkCorrectingActivity reads it back from its extras under "bean".
 */
public class ExerciseIncompleteBean implements Serializable {

    /**
     * A fixed id keeps serialized forms readable after compatible field changes; without it, Java
     * derives the id from the class shape, and any edit would break reads of older forms.
     */
    private static final long serialVersionUID = 1L;

    //学生id
    private String userId;

    //作业内部id
    private String detailsId;

    //昵称
    private String nickName;

    //头像
    private String avatar;

    //首次作答正确率（数字文本）
    private String firstAnswerAccuracy;

    //完成率（数字文本）
    private String completionRate;

    //批改状态 0：未批改 1：已批改
    private String correctFlag;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(String detailsId) {
        this.detailsId = detailsId;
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

    public String getFirstAnswerAccuracy() {
        return firstAnswerAccuracy;
    }

    public void setFirstAnswerAccuracy(String firstAnswerAccuracy) {
        this.firstAnswerAccuracy = firstAnswerAccuracy;
    }

    /**
     * The rate is numeric text, so parse it before comparing: as strings, "9" sorts after "10".
     */
    public String getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    /**
     * The flag is text, so test it with "1".equals(...); a flag that was never set is null, not
     * "0".
     */
    public String getCorrectFlag() {
        return correctFlag;
    }

    public void setCorrectFlag(String correctFlag) {
        this.correctFlag = correctFlag;
    }
}
