/*
 * Pairs a UserInfoBean with a token string; both are set and read only through plain accessors,
 * with no validation.
 */
package com.selrorex.VKID.Bean;

public class RegisterBean {
    private UserInfoBean useInfo;
    private String token;

    public UserInfoBean getUseInfo() {
        return useInfo;
    }

    public void setUseInfo(UserInfoBean useInfo) {
        this.useInfo = useInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
