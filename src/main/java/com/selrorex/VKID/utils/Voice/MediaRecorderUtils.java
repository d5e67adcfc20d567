/*
 * Records microphone audio as AAC into an MPEG-4 file at the given path. The MediaRecorder is
 * configured on construction and rebuilt after each successful stop. Call startRecord, then
 * stopRecord, repeat as needed, and call destroy last.
 */
package com.selrorex.VKID.utils.Voice;

import android.media.MediaRecorder;

import java.io.IOException;

public class MediaRecorderUtils {
    private MediaRecorder mMediaRecorder;
    private String filePath;

    public MediaRecorderUtils(String filePath) {
        this.filePath = filePath;
        create();
    }

    private void create() {
        // Source, output format, encoder and file are set in the order MediaRecorder requires
        // before prepare.
        mMediaRecorder = new MediaRecorder();
        // 设置音频录入源
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置音频输出格式
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // 设置音频编码方式
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setOutputFile(filePath);
    }

    /**
     * 开始录制
     */
    public void startRecord() {
        try {
            // Failures from prepare or start are caught and ignored, so a failed start is silent
            // to the caller.
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
    }

    /**
     * 结束录制
     */
    public void stopRecord() {
        try {
            // stop() throws a RuntimeException when nothing was recorded; it is caught here, so
            // the recorder is not recreated.
            mMediaRecorder.stop();
            mMediaRecorder.release();
            create();
        } catch (RuntimeException e) {
        }
    }

    public void destroy() {
        mMediaRecorder.release();
        // No method may be called after this, since the recorder field is then null.
        mMediaRecorder = null;
    }
}
