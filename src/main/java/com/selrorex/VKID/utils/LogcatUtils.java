/*
 * Static helpers that send messages to Logcat under three fixed tags. Data and test output go at
 * debug level and network traffic at info level. The private constructor prevents instances.
 */
package com.selrorex.VKID.utils;

import com.lazy.library.logging.Logcat;

/**
 * 日志工具类：按用途分 TAG 输出到 Logcat
 */
public class LogcatUtils {
    private static final String TAG_DATA = "LoadData";
    private static final String TAG_TEST = "showTest";
    private static final String TAG_OKHTTP = "OkHttp";

    private LogcatUtils() {
    }

    /**
     * 接口返回的数据
     */
    public static void LoadData(String msg) {
        Logcat.d(TAG_DATA, msg);
    }

    /**
     * 调试信息
     */
    public static void showTest(String msg) {
        Logcat.d(TAG_TEST, msg);
    }

    /**
     * 网络请求的入参和返回值
     */
    public static void showOkHttp(String msg) {
        Logcat.i(TAG_OKHTTP, msg);
    }
}
