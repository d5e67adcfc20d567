/*
 * Names the preference values the app works with, such as userType, token and welcomeCount. The
 * fields are private and the class has no methods.
 */
package com.selrorex.VKID;

//<p>ClassName:SharedPreferencesList</p>
public class SharedPreferencesList {
    private String type;
    /**
     * 用户类型：1老师，2学生，3体验用户
     */
    private int userType;
    /**
     * 登录令牌，长度为0则未登录
     */
    private String token;
    private String nickName;
    private String deptName;
    private String userName;
    /**
     * 当前用来记录是不是第一次打开APP
     */
    private int welcomeCount;
    private String avatar;
    private String openId;
    private String userId;
    private String cityId;
}
