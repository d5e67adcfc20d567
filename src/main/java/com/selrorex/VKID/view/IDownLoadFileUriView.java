/*
 * Standalone callback that is handed an android Uri; it has no failure or message method.
 */
package com.selrorex.VKID.view;

import android.net.Uri;

public interface IDownLoadFileUriView {
    void downLoadIsSucceed(Uri uri);
}
