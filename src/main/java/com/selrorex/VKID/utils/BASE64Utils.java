/*
 * Decodes Base64 text into a UTF-8 string and returns empty for null or empty input.
 */
package com.selrorex.VKID.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 题目内容和答案以 Base64 传输，这里解码成 JSON 文本
 */
public class BASE64Utils {

    public String BASE64ToString(String base64) {
        if (base64 == null || base64.length() == 0) {
            return "";
        }
        // Malformed input throws IllegalArgumentException.
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
