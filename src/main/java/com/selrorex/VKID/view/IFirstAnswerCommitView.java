/*
 * Passes a raw, untyped Map to isFirstSubmitOk, so the receiver must cast its keys and values
 * itself; the only other callback is message.
 */
package com.selrorex.VKID.view;

import java.util.Map;

public interface IFirstAnswerCommitView extends IMsgView {
    void isFirstSubmitOk(Map stringStringMap);
}
