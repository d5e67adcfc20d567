/*
 * Lets the user take an image from the gallery or the camera and hands its Uri to the subclass's
 * resultUri. showSelectPhoto opens a chooser. Each choice checks its permission: when it is
 * missing, the code explains the need in a dialog and requests it; otherwise the picker or camera
 * starts at once. The camera writes to temp.JPEG under the app's "msc" external files directory
 * through a FileProvider Uri kept in tempUri, which survives recreation. onActivityResult passes
 * on the gallery's Uri or that saved Uri.
 */
package com.selrorex.VKID.Base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public abstract class BaseSelectPhotoActivity extends BasePermissionActivity {

    private final int GALLERY_REQUEST_CODE = 107;
    private static final int TAKE_PICTURE = 108;
    /**
     * Set to 1 when the gallery button is chosen and 2 for the camera; it starts at 0.
     */
    public int check = 0;

    private Uri tempUri;

    private final String tempImg = "temp.JPEG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectAll();
        if (savedInstanceState != null) {
            // Restored so that a camera result arriving after the activity was recreated still
            // finds the file Uri; onSaveInstanceState below writes it.
            tempUri = savedInstanceState.getParcelable("tempUri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("tempUri", tempUri);
    }

    public abstract void resultUri(Uri uri);


    private void checkGalleryPermission() {
        String[] permissionList;
        // API 33 and later read images through READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionList = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        if (checkerPermissionsList(permissionList)) {
            new AlertDialog.Builder(this)
                    .setTitle("需要相册权限")
                    .setMessage("为了更换头像，应用需要使用您的相册权限，请允许权限")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Only the system request is made here; the picker is not opened, and the
                        // outcome reaches the subclass's onResponse or onFailure.
                        requestPermission(permissionList);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            // With the permission already held, the gallery opens at once.
            pickFromGallery();
        }
    }

    private void checkCameraPermission() {
        String[] permissionList = new String[]{Manifest.permission.CAMERA};
        if (checkerPermissionsList(permissionList)) {
            new AlertDialog.Builder(this)
                    .setTitle("需要相机权限")
                    .setMessage("为了拍照更换头像，应用需要使用您的相机，请允许权限")
                    .setPositiveButton("确定", (dialog, which) -> {
                        requestPermission(permissionList);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            doPhotograph();
        }


    }


    public void showSelectPhoto() {

        // The neutral button only closes the chooser and leaves check unchanged.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请选择图片来源")
                .setPositiveButton("从相册选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkGalleryPermission();
                        // check is set after the permission step, which only shows a dialog or
                        // starts an activity, so it is already set when any result comes back.
                        check = 1;
                    }
                })
                .setNegativeButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkCameraPermission();
                        check = 2;
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }


    public void doPhotograph() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String file = this.getExternalFilesDir("msc").getAbsolutePath();//获得项目路径及Bitmap图片来源路径
        // The same file name is used each time, so a new photo overwrites the previous one.
        File tempFile = new File(file + "/" + tempImg);//创建新的图片
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        // 使用FileProvider获取Uri
        tempUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", tempFile);
        // The authority is the package name plus ".fileprovider", so the manifest needs a
        // FileProvider with that authority covering this directory.
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        // With EXTRA_OUTPUT set, the camera writes into tempUri, which is why the result handler
        // uses tempUri rather than the returned intent.
        startActivityForResult(intentFromCapture, TAKE_PICTURE);
    }


    /**
     * 打开相册选择图片
     */
    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and resultUri is not called.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST_CODE://打开相册
                    // The gallery result carries the chosen image's Uri in its data.
                    resultUri(data.getData());
                    break;
                case TAKE_PICTURE://打开相机
                    resultUri(tempUri);
                    break;
            }
        }

    }

}
