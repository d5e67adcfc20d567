/*
 * Subclasses the push SDK's PushService without changes, giving the app its own service class.
 */
package com.selrorex.VKID.Service;

import com.igexin.sdk.PushService;

public class MyPushService extends PushService {

}
