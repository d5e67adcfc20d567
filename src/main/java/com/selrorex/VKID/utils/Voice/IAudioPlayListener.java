/*
 * Callback that receives the Uri at start, stop and completion.
 */
package com.selrorex.VKID.utils.Voice;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
