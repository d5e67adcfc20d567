/*
 * Permission base class: requestPermission asks for a list only when at least one entry is
 * missing, and the system's answer goes to the subclass's onResponse when every permission was
 * granted, or to onFailure otherwise.
 */
package com.selrorex.VKID.Base;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class BasePermissionActivity extends BaseActivity {

    /**
     * Every request from this class uses this code, which onRequestPermissionsResult uses to tell
     * them apart from others.
     */
    private static final int REQUEST_PERMISSIONS = 200;


    public abstract void onResponse();

    public abstract void onFailure();

    public void requestPermission(String... permissions) {
        // When every permission is already granted nothing is requested and neither callback
        // fires, so callers must handle that case themselves.
        if (checkerPermissionsList(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
        }
    }

    public boolean checkerPermissionsList(String... permissions) {
        // True when any permission is missing; an empty list returns false.
        boolean lackPermission = false;
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                lackPermission = true;
                break;
            }
        }
        return lackPermission;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    // 是否有未通过的权限
    private boolean isPass(int[] grantResults) {
        // Returns true on failure: an empty result array, as for an interrupted request, or any
        // entry that is not granted.
        boolean isPass = grantResults.length == 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isPass = true;
                break;
            }
        }

        return isPass;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS) {
            if (isPass(grantResults)) {
                onFailure();
            } else {
                onResponse();
            }
        } else {
            // Other request codes go to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
