// Stand-in for com.iflytek.cloud.SpeechEvaluator of the iFlytek speech SDK (not served here). The
// evaluation service is not there, so no session starts: startEvaluating reports that through the
// listener's onError and returns the same error code; no score is ever made up.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {
    private final Map<String, String> parameters = new HashMap<>();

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

    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        SpeechError error = new SpeechError(SpeechError.ERROR_SERVICE_UNAVAILABLE, "语音评测服务不可用");
        if (listener != null) {
            listener.onError(error);
        }
        return error.getErrorCode();
    }

    /** False: there is no session to take the audio. */
    public boolean writeAudio(byte[] buffer, int offset, int length) {
        return false;
    }

    public void stopEvaluating() {
    }

    public boolean destroy() {
        parameters.clear();
        return true;
    }
}
