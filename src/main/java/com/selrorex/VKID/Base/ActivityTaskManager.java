/*
 * Keeps one open Activity per key in a process-wide singleton, so a single page or every page can
 * be finished from elsewhere. The map is a plain LinkedHashMap with no locking of its own.
 */
package com.selrorex.VKID.Base;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 记录已打开的 Activity，key 是类名；用于关闭某个页面或关闭全部页面
 */
public class ActivityTaskManager {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ActivityTaskManager instance = null;
    private final Map<String, Activity> mActivityMap = new LinkedHashMap<>();

    private ActivityTaskManager() {
    }

    public static ActivityTaskManager getInstance() {
        if (instance == null) {
            synchronized (ActivityTaskManager.class) {
                if (instance == null) {
                    instance = new ActivityTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * 同名的 Activity 只记录最新的一个
     */
    public void putActivity(String key, Activity activity) {
        // Putting an existing key replaces the stored Activity without finishing the old one, and
        // the key keeps its first insertion position.
        mActivityMap.put(key, activity);
    }

    /**
     * 关闭并移除 key 对应的 Activity
     */
    public void removeActivity(String key) {
        Activity activity = mActivityMap.remove(key);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭所有记录的 Activity
     */
    public void closeAllActivity() {
        // Activities are finished in the order their keys were first inserted, and ones already
        // finishing are skipped; after that the whole map is emptied.
        for (Activity activity : mActivityMap.values()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityMap.clear();
    }
}
