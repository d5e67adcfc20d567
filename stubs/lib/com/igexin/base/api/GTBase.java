// Stand-in for com.igexin.base.api.GTBase of the Getui push SDK (not served here): the application
// context the SDK keeps once PushManager.initialize has run (null before).
package com.igexin.base.api;

import android.content.Context;

public class GTBase {
    public static Context context;
}
