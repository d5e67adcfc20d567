// Stand-in for com.iflytek.cloud.SpeechUtility of the iFlytek speech SDK (not served here): takes the
// SDK set-up ("appid=...,") and keeps it; there is no speech service to connect to.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
