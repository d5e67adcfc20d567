/*
 * Callback that reports a question id together with its list position.
 */
package com.selrorex.VKID.CallBack;

public interface LoadWrongQuestionListener {
    void getQuestionId(String id,int position);
}
