/*
 * A TimerTask that, each time it fires, posts a rest reminder dialog onto the UI thread over the
 * current activity. The dialog is skipped on the student web view page or when the activity is
 * destroyed. It checks no time limit of its own, so how often reminders appear depends only on the
 * schedule it is given.
 */
package com.selrorex.VKID;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ViewUtils;
import com.selrorex.VKID.Base.CommonDialogActivity1;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import java.util.TimerTask;

//<p>ClassName:MyTask</p>
public class MyTask extends TimerTask {
    private long elapsedTime = 0; // 已经使用的时间，单位为毫秒

    @Override
    public void run() {
        showReminderDialog();
        Log.d("GlobalTimer", "Task is running...");
    }

    private void showReminderDialog() {
        // The stored minutes value is read but not used, so the reminder shows on every run.
        SharedPreferencesUtils.getInstance().getIntValue("minutes");
        Activity currentActivity = MyApplication.getCurrentActivity();
        //在子线程中去触发ui线程去显示弹窗
        if (currentActivity != null) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 创建并显示弹窗
                    if (!"UI.Student.StudentWebViewActivity".equals(currentActivity.getLocalClassName()) && !((FragmentActivity) currentActivity).isDestroyed()) {//页面没有销毁，不是webview页面就执行
                        CommonDialogActivity1 dialogActivity1 = new CommonDialogActivity1();
                        dialogActivity1.setCenterTextMemberOne("请注意休息,保护眼睛");
                        dialogActivity1.setLBtnText("知道了");
                        dialogActivity1.setImgType(0);
                        dialogActivity1.setImgTypeBg(1);
                        dialogActivity1.setOnLeftListener((v) -> {
                            dialogActivity1.dismiss();
                            elapsedTime = 0;
                        });
                        // An empty fragment tag is used, unlike the service, which tags the dialog
                        // with the activity name.
                        dialogActivity1.show(((FragmentActivity) currentActivity).getSupportFragmentManager(), "");
                    }
                    elapsedTime = 0;
                }
            });
            elapsedTime = 0;
        }


    }
}
