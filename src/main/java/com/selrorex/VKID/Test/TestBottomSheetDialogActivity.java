/*
 * Activity built on BaseActivity whose onCreate does nothing beyond the base class setup; the
 * BottomSheetDialog field is never assigned in this code, so it stays null.
 */
package com.selrorex.VKID.Test;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrorex.VKID.Base.BaseActivity;

public class TestBottomSheetDialogActivity extends BaseActivity {
    private BottomSheetDialog mBottomSheetDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }
}
