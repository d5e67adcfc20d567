/*
 * Dialog demo screen: onCreate sets the layout, and initView then builds a HintWebViewPopView
 * pointed at a web page, gives a button an empty click handler and creates a cancelable
 * CommonDialogFragment2 kept in a field. Neither the popup nor the dialog fragment is shown by
 * this code.
 */
package com.selrorex.VKID.Test;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.popUtils.HintWebViewPopView;

public class TestDialogActivity extends BaseActivity{

    CommonDialogFragment2 homeDialogFragment;

    private int context_type=2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up the button by its id.
        setContentView(R.layout.activity_test_dialog);
        initView();
    }

    private void initView() {
        /**
         * 弹窗
         */
        HintWebViewPopView mHintPopView = new HintWebViewPopView(this);
        mHintPopView.setUrl( "https://www.vkid-site.example/VKID/yinsizhengce.html");


        Button test_dialog=findViewById(R.id.btn_test_dialog);
        test_dialog.setOnClickListener(v -> {


        });
        homeDialogFragment =new CommonDialogFragment2();
        // Once the dialog is shown, setCancelable(true) lets the user dismiss it, for example with
        // Back.
        homeDialogFragment.setCancelable(true);

    }

}
