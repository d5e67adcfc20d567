/*
 * Carries one class teacher's profile plus a local selection flag. Being Serializable, it can be
 * put into an Intent or Bundle extra.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;

/**
 * 班级老师的数据
 */
public class ClassRoomTeacherBean implements Serializable {
    /**
     * This is a boxed Long, so a missing id stays null, and unboxing it to long throws
     * NullPointerException.
     */
    private Long userId;//老师ID
    private String nickName;//昵称
    private String avatar;//头像
    private String phonenumber;//电话
    private String status;//1 班主任
    /**
     * Starts false for every new object. No serialVersionUID is declared, so adding or removing
     * fields like this one changes the default serial form.
     */
    private boolean isSelect = false;//选择接班老师时是否选中

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
