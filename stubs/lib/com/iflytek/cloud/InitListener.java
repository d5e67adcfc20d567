// Stand-in for com.iflytek.cloud.InitListener of the iFlytek speech SDK (not served here).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
