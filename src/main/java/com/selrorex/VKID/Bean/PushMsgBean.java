package com.selrorex.VKID.Bean;

/**
 * The push pass-through payload, parsed by MyIntentService. No field of it is read yet; the
 * service only logs the raw text.
 */
public class PushMsgBean {
}
