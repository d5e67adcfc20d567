/*
 * Network callback for JSON text; onResponse may throw IOException, and onFailure carries no
 * details.
 */
package com.selrorex.VKID.Model;

import java.io.IOException;

public interface NetCallback {
    void onResponse(String json) throws IOException;

    void onFailure();
}
