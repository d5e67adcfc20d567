/*
 * Callback that passes a clicked item to its listener as an untyped Object.
 */
package com.selrorex.VKID.CallBack;

public interface LoadBeanListener {
    void onItemClick(Object bean);
}
