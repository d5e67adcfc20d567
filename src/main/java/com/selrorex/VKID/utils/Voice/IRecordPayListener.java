/*
 * Callback with three no-argument notifications: start, stop and completion.
 */
package com.selrorex.VKID.utils.Voice;

public interface IRecordPayListener {
    void onStart();

    void onStop();

    void onComplete();
}
