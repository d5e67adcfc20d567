/*
 * Carries a student's identity and profile as strings: record code and password, login phone,
 * third-party account identifiers, names, sex, birthday, avatar and ID photo, plus a duration and
 * a leaderboard flag. Every field is reached through a plain getter and setter with no parsing or
 * checks, so formats are whatever the caller supplies.
 */
package com.selrorex.VKID.Bean;

/**
 * 学生基本信息
 */
public class StudentMenfoBean {
    private String id;  //id
    private String traineeCode;  //备案号
    /**
     * Stored as given and returned by getTraineePassword; toString leaves it out.
     */
    private String traineePassword;  //备案密码
    private String phoneNumber;  //登录手机号
    private String wxOpenid;  //微信唯一标识
    private String appleId;  //appleId
    private String zhName; //中文名
    private String enName;  //英文名
    private String sex;  //性别
    /**
     * Kept as a String, so dates are neither parsed nor validated here.
     */
    private String birthday;  //生日
    private String avatar;  //头像
    private String studentPhotos; //证件照
    /**
     * Given no unit or format here; the value is passed through as a String.
     */
    private String duration;
    /**
     * Stored as a String, not a boolean, so any value the caller sends is kept.
     */
    private String leagueTable; //是否排行榜学员

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTraineeCode() {
        return traineeCode;
    }

    public void setTraineeCode(String traineeCode) {
        this.traineeCode = traineeCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStudentPhotos() {
        return studentPhotos;
    }

    public void setStudentPhotos(String studentPhotos) {
        this.studentPhotos = studentPhotos;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLeagueTable() {
        return leagueTable;
    }

    public void setLeagueTable(String leagueTable) {
        this.leagueTable = leagueTable;
    }

    public String getTraineePassword() {
        return traineePassword;
    }

    public void setTraineePassword(String traineePassword) {
        this.traineePassword = traineePassword;
    }

    @Override
    public String toString() {
        // Labels its output UseInfoBean and prints only id, traineeCode, both names, sex, birthday
        // and avatar; phone number, wxOpenid, appleId, studentPhotos, duration, leagueTable and
        // the password are omitted, and only id, traineeCode and zhName are quoted.
        return "UseInfoBean{" +
                "id='" + id + '\'' +
                ", traineeCode='" + traineeCode + '\'' +
                ", zhName='" + zhName + '\'' +
                ", enName=" + enName +
                ", sex=" + sex +
                ", birthday=" + birthday +
                ", avatar=" + avatar +
                '}';
    }
}
