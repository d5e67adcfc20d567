/*
 * Shows the activity_extend_page layout, whose back image closes the activity.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;

/**
 * <pre>
 *     @desc :落地页
 * </pre>
 */
public class ExtendPageActivity extends BaseActivity {

    private ImageView iv_extend_back ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend_page);
        initView();
    }

    private void initView() {
        iv_extend_back = findViewById(R.id.iv_extend_back);
        // Tapping back only finishes this activity, returning to whatever screen opened it.
        iv_extend_back.setOnClickListener(v->finish());
    }
}
