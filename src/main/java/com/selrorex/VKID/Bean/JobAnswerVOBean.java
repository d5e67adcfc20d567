/*
 * Holds one row of a homework leaderboard: only the student's nickname and avatar path, with no
 * rank or score field.
 */
package com.selrorex.VKID.Bean;

/**
 * One row of a homework's leaderboard (HomeworkDetailedBean.leaderboardList).
 */
public class JobAnswerVOBean {

    //昵称
    private String nickName;

    //头像
    private String avatar;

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
}
