/*
 * Extends the photo picker: each picked or captured image goes to UCrop for a square crop of at
 * most 400 by 400 pixels, written to update.JPEG in the "msc" external files directory. When the
 * crop succeeds, the progress dialog is shown and an UpDatePhotoPrecenter uploads that file,
 * reporting back through this activity as IUpDatePhotoView.
 */
package com.selrorex.VKID.Base;

import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.selrorex.VKID.precenter.UpDatePhotoPrecenter;
import com.selrorex.VKID.view.IUpDatePhotoView;

import java.io.File;

public abstract class BaseUCropActivity extends BaseSelectPhotoActivity implements IUpDatePhotoView {

    private Uri resultUri;

    public void startCrop(Uri uri) {
        File imageOutFile = new File(this.getExternalFilesDir("msc").getAbsolutePath() + "/update.JPEG");
        // The crop output overwrites the same file each time.
        destinationUri = Uri.fromFile(imageOutFile);

        UCrop.Options options = new UCrop.Options();
        UCrop.of(uri,destinationUri)
                .withAspectRatio(1, 1)//设置裁剪比例
                .withMaxResultSize(400,400)//设置最大输出尺寸
                .withOptions(options)
                .start(this);
    }

    @Override
    public void resultUri(Uri uri) {
            startCrop(uri);
    }

    private Uri destinationUri;

    private void upDateImg(){
        showProgressDialog();
        File imageOutFile = new File(this.getExternalFilesDir("msc").getAbsolutePath() + "/update.JPEG");

        // The upload reads the file at the same path startCrop used as the crop destination.
        UpDatePhotoPrecenter<IUpDatePhotoView> upDatePhotoPrecenter = new UpDatePhotoPrecenter<>(this);
        upDatePhotoPrecenter.fetch(imageOutFile);

    }



    public Uri getResultUri() {
        return resultUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super handles gallery and camera results first, which leads to startCrop; only the
        // crop's own request code is handled below.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                resultUri = UCrop.getOutput(data);
                upDateImg();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            // Falls back to a fixed message when UCrop returns no error or the error has no
            // message.
            showToast(cropError != null && cropError.getMessage() != null ? cropError.getMessage() : "图片裁剪失败");
        }
    }

}
