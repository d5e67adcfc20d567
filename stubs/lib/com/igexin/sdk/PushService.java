// Stand-in for com.igexin.sdk.PushService of the Getui push SDK (not served here): the SDK's
// long-running service, which the app subclasses and declares. With no push server it has no
// connection to keep and nothing to bind.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
