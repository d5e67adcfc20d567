/*
 * Static helpers that start or stop the service described by MyApplication.getServiceIntent,
 * through the caller's Context. The private constructor blocks instances.
 */
package com.selrorex.VKID.wxapi;

import android.content.Context;

import com.selrorex.VKID.MyApplication;

/**
 * 启动和停止使用时长统计服务 AppUsageTrackingService（护眼提醒）
 */
public class ServiceManager {

    private ServiceManager() {
    }

    public static void startService(Context context) {
        context.startService(MyApplication.getServiceIntent());
    }

    public static void stopService(Context context) {
        context.stopService(MyApplication.getServiceIntent());
    }
}
