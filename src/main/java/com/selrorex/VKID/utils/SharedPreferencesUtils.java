/*
 * Lazily created singleton around one private SharedPreferences file named by NAME. setContext
 * must run before any getter or setter, since each of them dereferences mSharedPreferences. Writes
 * go through apply.
 */
package com.selrorex.VKID.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类：保存 token、userType、userId 等登录信息和设置。
 * MyApplication 在 onCreate 里调用 setContext 之后才能使用。
 */
public class SharedPreferencesUtils {
    private static final String NAME = "VKID";
    /**
     * volatile makes double-checked locking publish a fully constructed instance.
     */
    private static volatile SharedPreferencesUtils instance = null;
    private SharedPreferences mSharedPreferences;

    private SharedPreferencesUtils() {
    }

    public static SharedPreferencesUtils getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesUtils.class) {
                // The second check inside the lock stops two threads racing on the first call from
                // each creating one.
                if (instance == null) {
                    instance = new SharedPreferencesUtils();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        mSharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有保存过的 key 返回空字符串，调用方直接用 length() 判断
     */
    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        // apply updates memory at once and disk in the background, so a read right after sees the
        // value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public int getIntValue(String key) {
        // Missing keys read as 0.
        return getIntValue(key, 0);
    }

    public int getIntValue(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }
}
