// Stand-in for com.stkouyu.SkEgnManager of the 17kouyu scoring SDK (not served here). It judges
// loudness, not pronunciation: like the SDK it records from the microphone itself between startRecord
// and stopRecord, and the "overall" score (0-100) it reports is the share of the recorded 16-bit PCM
// samples that lie above a silence level, so silence scores lowest and speech scores higher. A
// recording that got no audio at all is reported as a failed recording instead of a score. The cloud
// engine "starts" at once (there is no service to reach).
package com.stkouyu;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnRecorderListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

import java.util.Locale;

public class SkEgnManager {
    /** Samples at or below this level (of 32767) count as silence. */
    private static final int SILENCE_LEVEL = 1000;
    private static final int RATE = 16000;
    private static SkEgnManager instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private EngineSetting engineSetting;
    private OnRecorderListener recorderListener;
    private String engineType;
    private volatile boolean recording;
    private Thread recorder;
    private long samples;
    private long loud;

    private SkEgnManager() {
    }

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkEgnManager();
        }
        return instance;
    }

    /** The engine in use: "cloud" once initCloudEngine has run, else null. */
    public String getCurrentEngineType() {
        return engineType;
    }

    public void initCloudEngine(String appKey, String secretKey, String userId, EngineSetting setting) {
        engineSetting = setting;
        engineType = "cloud";
        OnInitEngineListener listener = setting == null ? null : setting.getOnInitEngineListener();
        if (listener != null) {
            listener.onStartInitEngine();
            listener.onInitEngineSuccess();
        }
    }

    /** Starts recording from the microphone; the score follows stopRecord. */
    public void startRecord(RecordSetting setting, OnRecorderListener listener) {
        stopRecord();
        recorderListener = listener;
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            listener.onStartRecordFail("无法录音: " + setting.getCoreType());
            return;
        }
        samples = 0;
        loud = 0;
        recording = true;
        record.startRecording();
        listener.onStart();
        recorder = new Thread(() -> {
            byte[] buffer = new byte[size];
            while (recording) {
                int n = record.read(buffer, 0, buffer.length);
                for (int i = 0; i + 1 < n; i += 2) {
                    samples++;
                    if (Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))) > SILENCE_LEVEL) {
                        loud++;
                    }
                }
            }
            record.stop();
            record.release();
        });
        recorder.start();
    }

    /** Ends the recording and delivers its score on the main thread: {"result":{"overall":N}}. */
    public void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recorder.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        OnRecorderListener l = recorderListener;
        long n = samples;
        long score = n == 0 ? 0 : 100 * loud / n;
        main.post(() -> {
            if (l == null) {
                return;
            }
            l.onRecordEnd();
            if (n == 0) {
                l.onStartRecordFail("没有音频数据");
            } else {
                l.onScore(String.format(Locale.US, "{\"result\":{\"overall\":%d}}", score));
            }
        });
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
        stopRecord();
        clearActivityListener();
        clearInitListener();
        instance = null;
    }
}
