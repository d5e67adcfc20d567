package com.selrorex.VKID;

import android.Manifest;

//<p>ClassName:PermissionsList</p>
public class PermissionsList {
    /**
     * 获取设备信息
     */
    private String[] mPhoneId = {Manifest.permission.READ_PHONE_STATE};
    /**
     * 录音权限
     */
    private String[] mMicrophone = {Manifest.permission.RECORD_AUDIO};
    /**
     * 照相权限
     */
    private String[] mCamera = {Manifest.permission.CAMERA};
    /**
     * 存储权限
     */
    private String[] mSdWrite = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
