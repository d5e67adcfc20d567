// Stand-in for com.iflytek.cloud.SpeechEvaluator of the iFlytek speech SDK (not served here). It judges
// loudness, not pronunciation: the total_score (0-100) it reports is the share of the 16-bit PCM samples
// written to it that lie above a silence level, so silence scores lowest and speech scores higher. A session
// that got no audio at all reports an error through the listener instead of a score.
package com.iflytek.cloud;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechEvaluator {
    /** Samples at or below this level (of 32767) count as silence. */
    private static final int SILENCE_LEVEL = 1000;

    private final Map<String, String> parameters = new HashMap<>();
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    private EvaluatorListener listener;

    /** The evaluator is made at once; listener, when given, hears that initialisation is done. */
    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(0);
        }
        return new SpeechEvaluator();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    /** Opens a session for the audio written next; 0 means started. */
    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        this.listener = listener;
        audio.reset();
        return 0;
    }

    /** Takes audio of the open session (16-bit little-endian PCM); false when no session is open. */
    public boolean writeAudio(byte[] buffer, int offset, int length) {
        if (listener == null) {
            return false;
        }
        audio.write(buffer, offset, length);
        return true;
    }

    /** Ends the session and delivers its result: the loud share of the samples as total_score. */
    public void stopEvaluating() {
        EvaluatorListener l = listener;
        listener = null;
        if (l == null) {
            return;
        }
        byte[] pcm = audio.toByteArray();
        int samples = pcm.length / 2;
        if (samples == 0) {
            l.onError(new SpeechError(SpeechError.ERROR_NO_DATA, "没有音频数据"));
            return;
        }
        int loud = 0;
        for (int i = 0; i < samples; i++) {
            short sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            if (Math.abs(sample) > SILENCE_LEVEL) {
                loud++;
            }
        }
        String xml = String.format(Locale.US, "<?xml version=\"1.0\" encoding=\"utf-8\"?><xml_result><read_chapter total_score=\"%.1f\"/></xml_result>",
                100f * loud / samples);
        l.onResult(new EvaluatorResult(xml), true);
    }

    public boolean destroy() {
        parameters.clear();
        listener = null;
        return true;
    }
}
