/*
 * Network callback that delivers an image Uri, or a failure with no details.
 */
package com.selrorex.VKID.Model;

import android.net.Uri;

import java.io.IOException;

public interface NetFileCallback {
    void onResponse(Uri imgUri) throws IOException;

    void onFailure();
}
