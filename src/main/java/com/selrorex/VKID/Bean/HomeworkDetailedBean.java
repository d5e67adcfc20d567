/*
 * Holds the detail view of one homework: the teacher's name and picture, the date it was set, the
 * first and corrected accuracy, an activation state, and a leaderboard of answer records. It is
 * not Serializable, and all values come in through plain setters.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

public class HomeworkDetailedBean {

    // 老师名字
    private String teacherName;

    // 老师头像
    private String teacherPicture;

    // 作业布置日期
    private String operationDate;

    // 首次作答的正确率
    private int firstAnswerAccuracy;

    // 修改作答的正确率
    private int correctionAnswerAccuracy;

    //1：完成 2：进行中 3：未开始
    private String activationFlag;

    //排行榜
    public List<JobAnswerVOBean> leaderboardList;

    /**
     * leaderboardList is public, so code can read or replace it directly as well as through these
     * accessors. The getter returns that same live list.
     */
    public List<JobAnswerVOBean> getLeaderboardList() {
        return leaderboardList;
    }

    public void setLeaderboardList(List<JobAnswerVOBean> leaderboardList) {
        this.leaderboardList = leaderboardList;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }

    public int getFirstAnswerAccuracy() {
        return firstAnswerAccuracy;
    }

    public void setFirstAnswerAccuracy(int firstAnswerAccuracy) {
        this.firstAnswerAccuracy = firstAnswerAccuracy;
    }

    public int getCorrectionAnswerAccuracy() {
        return correctionAnswerAccuracy;
    }

    public void setCorrectionAnswerAccuracy(int correctionAnswerAccuracy) {
        this.correctionAnswerAccuracy = correctionAnswerAccuracy;
    }

    /**
     * activationFlag is a String, so compare it with equals against "1", "2" or "3", not with ==.
     */
    public String getActivationFlag() {
        return activationFlag;
    }

    public void setActivationFlag(String activationFlag) {
        this.activationFlag = activationFlag;
    }

    @Override
    public String toString() {
        // Prints every field, including the leaderboard through each entry's own toString.
        return "HomeworkDetailedBean{" +
                "teacherName='" + teacherName + '\'' +
                ", teacherPicture='" + teacherPicture + '\'' +
                ", operationDate='" + operationDate + '\'' +
                ", firstAnswerAccuracy=" + firstAnswerAccuracy +
                ", correctionAnswerAccuracy=" + correctionAnswerAccuracy +
                ", activationFlag='" + activationFlag + '\'' +
                ", leaderboardList=" + leaderboardList +
                '}';
    }
}
