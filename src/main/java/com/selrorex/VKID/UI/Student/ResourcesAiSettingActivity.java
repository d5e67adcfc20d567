/*
 * Lets the student toggle two playback preferences, automatic recording and continuous play. Each
 * is saved in shared preferences as the string "1" or "0", under auto_record and play_continue.
 * Each switch is set from the stored value before its listener is attached, so this initial
 * setChecked writes nothing back.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ResourcesAiSettingActivity extends BaseActivity {
    private List<DResourceDetailBean> mLeftList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resources_ai_setting);
        initView();
    }

    public void initView() {
        RelativeLayout back = findViewById(R.id.rl_activity_resources_ai_setting_back);
        back.setOnClickListener(view ->finish());
        SwitchButton autoRecordSwitch = findViewById(R.id.activity_resources_ai_setting_auto_record);
        String value = SharedPreferencesUtils.getInstance().getStringValue("auto_record");
        // Only the exact string "1" turns the switch on; a missing, empty or any other stored
        // value shows it off.
        if ("1".equals(value)) {
            autoRecordSwitch.setChecked(true);
        } else {
            autoRecordSwitch.setChecked(false);
        }
        // Every toggle writes at once, so there is no separate save step: checked stores "1" and
        // unchecked stores "0".
        autoRecordSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            String mismatch = "0";
            //值逻辑
            if (isChecked) {
                mismatch = "1";
            } else {
                mismatch = "0";
            }
            SharedPreferencesUtils.getInstance().setStringValue("auto_record", mismatch);
        });

        SwitchButton continuePlay = findViewById(R.id.activity_resources_ai_setting_play_continue);
        // Read with the same rule as the auto-record switch, where only "1" means on.
        String isPlayContinue = SharedPreferencesUtils.getInstance().getStringValue("play_continue");
        if ("1".equals(isPlayContinue)) {
            continuePlay.setChecked(true);
        } else {
            continuePlay.setChecked(false);
        }
        continuePlay.setOnCheckedChangeListener((view, isChecked) -> {
            String mismatch = "0";
            //值逻辑
            if (isChecked) {
                mismatch = "1";
            } else {
                mismatch = "0";
            }
            SharedPreferencesUtils.getInstance().setStringValue("play_continue", mismatch);
        });
    }
}
