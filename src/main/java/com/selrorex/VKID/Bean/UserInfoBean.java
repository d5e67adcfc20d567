/*
 * Holds user profile data: identity fields, study and score figures kept as strings, and three
 * medal lists by month, year and total. Every field is set and read through plain accessors with
 * no validation, and the lists are stored and returned as the same references.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * 用户信息(登录、注册、我的、我的奖牌共用)
 */
public class UserInfoBean {

    private String userId;//用户id
    private String userName;//登录名(手机号)
    private String nickName;//昵称
    private String avatar;//头像
    private String deptName;//部门
    private String openId;
    /**
     * Starts at -1, so a user with no city reads as -1 until setCityId is called; callers checking
     * for a city must compare against -1, not 0.
     */
    private int cityId = -1;//城市id, -1 是没有
    /**
     * Study days, score and medal count are strings, so any caller that needs numbers has to parse
     * them and cope with null or non-numeric text.
     */
    private String studyDay;//坚持学习天数
    private String leagueTable;//积分
    private String medalNum;//奖牌数量
    private List<MonthMedalBean> monthMedal;//月奖牌
    private List<MonthMedalBean> yearMedal;//年奖牌
    private List<MonthMedalBean> sumMedal;//总奖牌

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getStudyDay() {
        return studyDay;
    }

    public void setStudyDay(String studyDay) {
        this.studyDay = studyDay;
    }

    public String getLeagueTable() {
        return leagueTable;
    }

    public void setLeagueTable(String leagueTable) {
        this.leagueTable = leagueTable;
    }

    public String getMedalNum() {
        return medalNum;
    }

    public void setMedalNum(String medalNum) {
        this.medalNum = medalNum;
    }

    public List<MonthMedalBean> getMonthMedal() {
        return monthMedal;
    }

    /**
     * Stores the caller's list reference as-is, so later changes to that list show through
     * getMonthMedal; the year and total lists behave the same way.
     */
    public void setMonthMedal(List<MonthMedalBean> monthMedal) {
        this.monthMedal = monthMedal;
    }

    public List<MonthMedalBean> getYearMedal() {
        return yearMedal;
    }

    public void setYearMedal(List<MonthMedalBean> yearMedal) {
        this.yearMedal = yearMedal;
    }

    public List<MonthMedalBean> getSumMedal() {
        return sumMedal;
    }

    public void setSumMedal(List<MonthMedalBean> sumMedal) {
        this.sumMedal = sumMedal;
    }
}
