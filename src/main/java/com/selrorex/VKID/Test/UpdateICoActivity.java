/*
 * Activity that requests camera and microphone permissions through BasePermissionActivity as soon
 * as it is created; its onResponse and onFailure overrides are empty, so the outcome changes
 * nothing here.
 */
package com.selrorex.VKID.Test;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrorex.VKID.Base.BasePermissionActivity;

public class UpdateICoActivity extends BasePermissionActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermission(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO);



    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onFailure() {

    }


}
