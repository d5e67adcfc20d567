// Stand-in for com.stkouyu.listener.OnInitEngineListener of the 17kouyu scoring SDK (not served
// here): the engine start-up callbacks.
package com.stkouyu.listener;

public interface OnInitEngineListener {
    void onStartInitEngine();

    void onInitEngineSuccess();

    void onInitEngineFailed(String info);
}
