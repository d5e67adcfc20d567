/*
 * Holds a member's name, course level name, expiration time and delete flag as plain strings, read
 * and written only through getters and setters with no checks.
 */
package com.selrorex.VKID.Bean;

public class MemberBean {
    private String courseLevelCodeName; //课程级别
    /**
     * Kept as a String, not a boolean; the class does no parsing, so callers decide what its
     * values mean.
     */
    private String delFlag;
    private String expirationTime; //会员到期时间
    private String memberName; // 会员名称

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCourseLevelCodeName() {
        return courseLevelCodeName;
    }

    public void setCourseLevelCodeName(String courseLevelCodeName) {
        this.courseLevelCodeName = courseLevelCodeName;
    }
}
