package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * One row of the study-time or points leaderboard. Serializable, as StudyDurationBean holds lists
 * of it. ranking is set on the client for the rows after the top three.
 */
public class ScoreRankBean implements Serializable {

    private static final long serialVersionUID = 1L;

    //昵称
    private String nickName;

    //头像
    private String avatar;

    //排名
    private int ranking;

    //积分总数
    private String answerScoreSum;

    //学习时长（分钟）
    private String answerTimeSec;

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

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getAnswerScoreSum() {
        return answerScoreSum;
    }

    public void setAnswerScoreSum(String answerScoreSum) {
        this.answerScoreSum = answerScoreSum;
    }

    public String getAnswerTimeSec() {
        return answerTimeSec;
    }

    public void setAnswerTimeSec(String answerTimeSec) {
        this.answerTimeSec = answerTimeSec;
    }

    @Override
    public String toString() {
        return "ScoreRankBean{" +
                "nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", ranking=" + ranking +
                ", answerScoreSum='" + answerScoreSum + '\'' +
                ", answerTimeSec='" + answerTimeSec + '\'' +
                '}';
    }
}
