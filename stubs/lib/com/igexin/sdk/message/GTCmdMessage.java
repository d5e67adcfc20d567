// Stand-in for com.igexin.sdk.message.GTCmdMessage of the Getui push SDK (not served here): the
// result of an SDK command; the app reads none of its fields.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
