/*
 * Exposes username and password as public fields with no accessors or checks.
 */
package com.selrorex.VKID.Bean;

public class TestBean {
    public String username;
    public String password; //密码
}
