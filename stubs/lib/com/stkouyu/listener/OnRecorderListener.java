// Stand-in for com.stkouyu.listener.OnRecorderListener of the 17kouyu scoring SDK (not served here):
// the callbacks of one recording and its scoring.
package com.stkouyu.listener;

public interface OnRecorderListener {
    void onStart();

    void onStartRecordFail(String info);

    void onPause();

    void onRecordEnd();

    void onTick(long millis, double progress);

    void onRecording(int time, int volume);

    void onScore(String result);
}
