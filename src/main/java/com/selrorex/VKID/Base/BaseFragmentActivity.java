/*
 * Base activity that registers each instance with ActivityTaskManager, switches the status bar to
 * light mode and turns the back key into a press-twice gesture that closes every tracked activity.
 * It also offers two message dialogs: one with a single dismiss button, and one whose right button
 * opens the message center.
 */
package com.selrorex.VKID.Base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.selrorex.VKID.UI.Student.MeMessageCenterActivity;

import java.util.Timer;
import java.util.TimerTask;

public class BaseFragmentActivity extends FragmentActivity {

    protected String TAG;

    /**
     * True during the two seconds after a first back press; a second press while it is true exits.
     */
    private Boolean isExit = false;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        // Registered under the simple class name set just above.
        ActivityTaskManager.getInstance().putActivity(TAG, this);

        setStatusBar(true);
    }

    /**
     * 设置状态栏为浅色模式（深色图标）或恢复默认
     */
    public void setStatusBar(boolean on) {
        if (on) {
            // setSystemUiVisibility replaces the whole flag set, so both branches also clear any
            // other system UI flags set earlier.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        // Returns false for every key and never calls super.onKeyDown.
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            showExit();
            Timer tExit = new Timer();
            // Example: back at 0 s shows the toast, back at 1.5 s closes everything, but back at
            // 2.5 s only shows the toast again because the timer has reset isExit. The timer
            // cancels itself after its one run.
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    tExit.cancel();
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {

            // All tracked activities are closed before this activity's own finish.
            ActivityTaskManager.getInstance().closeAllActivity();
            finish();
        }
    }

    private void showExit() {

        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
    }


    /*
     * 只是知道了
     */
    public void showHintMsg(String msg) {
        CommonDialogFragment1 mDialog = new CommonDialogFragment1();
        mDialog.setCenterTextMemberOne(msg);
        mDialog.setLBtnText("知道了");
        mDialog.setImgType(2);
        mDialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Both dialogs are added with this activity's TAG as the fragment tag.
        mDialog.show(getSupportFragmentManager(), TAG);
    }

    /*
     * 忽略 立即查看主界面展示消息
     */
    public void showHomeMsg(final String msg) {
        CommonDialogFragment2 mDialog = new CommonDialogFragment2();
        mDialog.setContent(msg);
        mDialog.setLBtnText("忽略");
        mDialog.setRBtnText("立即查看");
        mDialog.setImgType(0);
        mDialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message center before dismissing the dialog.
                jumpMeMessageCenterActivity();
                mDialog.dismiss();
            }
        });
        mDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 跳转到我的消息界面
     */
    private void jumpMeMessageCenterActivity() {
        Intent intent = new Intent((this), MeMessageCenterActivity.class);
        startActivity(intent);
    }
}
