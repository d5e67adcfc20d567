/*
 * Delivers a raw reply string, with message and quit callbacks.
 */
package com.selrorex.VKID.view;

/**
 * 测试用,返回原始字符串
 */
public interface ITestView extends IMsgView, IQuitView {
    void showData(String data);
}
