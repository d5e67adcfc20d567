// Stand-in for com.igexin.sdk.message.GTNotificationMessage of the Getui push SDK (not served here):
// a notification message; the app reads none of its fields.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
