/*
 * Launches uCrop cropping from the given activity. Each run has a square aspect ratio and a
 * circular dim overlay. Its output is capped at 400x400 and written to a fixed file in the app's
 * external files directory. The crop result comes back through the activity's result callback as
 * uCrop delivers it. getOptions builds a separate option set for callers to use.
 */
package com.selrorex.VKID.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

public class UCropUtils {

    private Activity mActivity;

    public UCropUtils(Activity activity) {
        this.mActivity = activity;
    }

    public void startCircleCrop(Uri uri) {
        // The destination path is the same on every call, so each crop overwrites the previous
        // update.jpg. getExternalFilesDir can return null when external storage is unavailable.
        Uri destinationUri = Uri.fromFile(new File(mActivity.getExternalFilesDir("msc").getAbsolutePath() + "/" + "update.jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(400, 400)
                .withOptions(options)
                .start(mActivity);

    }

    /**
     * Returns a freshly built set of options: bottom controls hidden, JPEG at quality 100,
     * free-style crop resizing, a circular overlay and no grid.
     */
    public UCrop.Options getOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(true);
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);
        return options;
    }
}
