// Stand-in for com.stkouyu.SkEgnManager of the 17kouyu scoring SDK (not served here). The scoring
// service is not there: initCloudEngine reports through the engine listener that start-up failed,
// so no engine type is ever set, and startRecord reports through the recorder listener that
// recording could not start. No score is ever made up.
package com.stkouyu;

import android.content.Context;

import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnRecorderListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

public class SkEgnManager {
    private static final String UNAVAILABLE = "评分服务不可用";
    private static SkEgnManager instance;
    private EngineSetting engineSetting;
    private OnRecorderListener recorderListener;

    private SkEgnManager() {
    }

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkEgnManager();
        }
        return instance;
    }

    /** The engine in use ("cloud" / "native"); null, as no engine starts here. */
    public String getCurrentEngineType() {
        return null;
    }

    public void initCloudEngine(String appKey, String secretKey, String userId, EngineSetting setting) {
        engineSetting = setting;
        OnInitEngineListener listener = setting == null ? null : setting.getOnInitEngineListener();
        if (listener != null) {
            listener.onStartInitEngine();
            listener.onInitEngineFailed(UNAVAILABLE);
        }
    }

    public void startRecord(RecordSetting setting, OnRecorderListener listener) {
        recorderListener = listener;
        if (listener != null) {
            listener.onStartRecordFail(UNAVAILABLE + ": " + setting.getCoreType());
        }
    }

    /** Nothing is recording. */
    public void stopRecord() {
    }

    public void clearActivityListener() {
        recorderListener = null;
    }

    public void clearInitListener() {
        if (engineSetting != null) {
            engineSetting.setOnInitEngineListener(null);
        }
    }

    public void recycle() {
        clearActivityListener();
        clearInitListener();
        instance = null;
    }
}
