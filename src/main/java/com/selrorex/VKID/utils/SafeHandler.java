/*
 * A Handler that keeps its owner only through a weak reference, so a pending message cannot keep
 * that owner alive, and that drops any message arriving after the owner is collected.
 */
package com.selrorex.VKID.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SafeHandler<T> extends Handler {
    private WeakReference<T> innerObject;

    public SafeHandler(T obj) {
        this.innerObject = new WeakReference<>(obj);
    }

    public T getInnerObject() {
        return innerObject == null ? null : innerObject.get();
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the referent is cleared, the message is dropped before the base Handler dispatch
        // runs.
        T inner = getInnerObject();
        if (inner == null) {
            return;
        }
        super.handleMessage(msg);
    }
}
