/*
 * Photo crop demo screen. When checkerPermissionsList returns true, onCreate requests the
 * phone-state, storage and camera permissions, and its button opens showSelectPhoto. resultUri
 * receives a picked image Uri, logs it and starts uCrop for a square crop written to a fixed file.
 * onActivityResult then shows the cropped image, or logs the crop error and shows it in a toast.
 */
package com.selrorex.VKID.Test;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.yalantis.ucrop.UCrop;
import com.selrorex.VKID.Base.BaseSelectPhotoActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.LogcatUtils;

import java.io.File;

public class TestPhotoActivity extends BaseSelectPhotoActivity {
    /**
     * Shows the cropped image; it is looked up in onCreate after setContentView.
     */
    private ImageView mIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_take_photo);



        String [] permissionArrays=new String[]{
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,

        };
        // The whole array is requested only when checkerPermissionsList returns true; the base
        // class defines what that result means.
        if (checkerPermissionsList(permissionArrays))requestPermission(permissionArrays);


        mIv=findViewById(R.id.iv_activity_test_take_photo);
        Button btn_take_photo=findViewById(R.id.btn_activity_test_take_photo);
        btn_take_photo.setOnClickListener((v)->{
                showSelectPhoto();
        });

    }


    @Override
    public void onFailure() {

    }

    @Override
    public void onResponse() {

    }

    @Override
    public void resultUri(Uri mUri) {
        LogcatUtils.showTest("mUri:"+mUri);
        startCrop(mUri);

    }



    public void startCrop(Uri mUri) {
        // The crop always goes to the same update.JPEG in the app's external msc directory, so
        // each crop overwrites the one before.
        File outFile = new File(getExternalFilesDir("msc").getAbsolutePath()+"/update" + ".JPEG");
        Uri mCutSourceUri = Uri.fromFile(outFile);//裁剪之后的Uri
        UCrop.Options options = new UCrop.Options();
        // withAspectRatio(1, 1) locks the crop to a square, and withMaxResultSize scales the
        // result so neither side exceeds 400 px; for example, a 1200x1200 crop is saved as
        // 400x400.
        UCrop.of(mUri, mCutSourceUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(400, 400)//控制最终保存的大小
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, because other request codes can also return RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);//裁剪后的Uri
            mIv.setImageURI(resultUri);

        } else if (resultCode == UCrop.RESULT_ERROR) {

            // This branch does not check the request code, so any result of RESULT_ERROR is
            // treated as a crop failure.
            final Throwable cropError = UCrop.getError(data);
            LogcatUtils.showTest("cropError:" + cropError);
            // When no Throwable was stored, the toast shows only the prefix.
            Toast.makeText(this, "Crop failed: " + (cropError != null ? cropError.getMessage() : ""), Toast.LENGTH_SHORT).show();
        }
    }
}
