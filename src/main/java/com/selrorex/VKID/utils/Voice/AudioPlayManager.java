/*
 * Singleton that plays one audio Uri at a time through a fresh MediaPlayer per call. The current
 * player, listener and Uri are shared state. Every end path (completion, error, failed setup or
 * explicit stop) goes through release, which clears all three. The listener hears onStart once
 * preparation finishes, and then onComplete or onStop with the Uri it was started for.
 */
package com.selrorex.VKID.utils.Voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.selrorex.VKID.utils.LogcatUtils;

import java.io.IOException;

/**
 * 语音播放：同一时间只播放一个音频，开始、停止和播放完成通过 IAudioPlayListener 回调
 */
public class AudioPlayManager {
    private static volatile AudioPlayManager instance = null;
    private MediaPlayer mMediaPlayer;
    private IAudioPlayListener mListener;
    private Uri mUri;

    private AudioPlayManager() {
    }

    public static AudioPlayManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayManager.class) {
                if (instance == null) {
                    instance = new AudioPlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 播放新的音频前先停止正在播放的音频
     */
    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        // Any earlier playback ends first, firing onStop on its own listener before the new one is
        // stored.
        stopPlay();
        mUri = uri;
        mListener = listener;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(mp -> {
            // Listener and Uri are copied because release clears the fields before the callback
            // runs.
            IAudioPlayListener l = mListener;
            Uri u = mUri;
            release();
            if (l != null) {
                l.onComplete(u);
            }
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // stopPlay releases and fires onStop; returning true marks the error handled, so the
            // completion callback does not also fire.
            stopPlay();
            return true;
        });
        try {
            mMediaPlayer.setDataSource(context, uri);
            // Playback starts only after asynchronous preparation, so onStart comes later than
            // this method's return.
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                if (mListener != null) {
                    mListener.onStart(mUri);
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad source is logged and torn down through stopPlay, so the listener still gets
            // onStop.
            LogcatUtils.showTest("startPlay:" + e);
            stopPlay();
        }
    }

    public void stopPlay() {
        if (mMediaPlayer == null) {
            return;
        }
        IAudioPlayListener l = mListener;
        Uri u = mUri;
        // stop is called only on a playing player; one still preparing is just released.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        release();
        if (l != null) {
            l.onStop(u);
        }
    }

    public boolean isPlay() {
        // False while the player is still preparing.
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mListener = null;
        mUri = null;
    }
}
