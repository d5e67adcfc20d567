/*
 * Counts app usage in one-second steps on a background Timer. Once the count reaches the number of
 * minutes stored under "minutes", it asks the UI thread to show a rest reminder over the current
 * activity. Each start command replaces the counting task with a fresh one. showReminderDialog
 * runs on the timer thread and hands the dialog work to the UI thread. elapsedTime is shared by
 * those two threads, so their reads and writes of it hold the service's lock.
 */
package com.selrorex.VKID;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ViewUtils;
import com.selrorex.VKID.Base.CommonDialogActivity1;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import java.util.Timer;
import java.util.TimerTask;

//<p>ClassName:AppUsageTrackingService</p>
public class AppUsageTrackingService extends Service {
    /**
     * Created in onCreate and owned by this service instance; every counting task runs on its
     * single background thread.
     */
    private Timer timer;
    private long elapsedTime; // 已经使用的时间，单位为毫秒
    /**
     * The counting task now scheduled, kept so the next start command can cancel it before
     * scheduling a new one.
     */
    private TimerTask usageTask;

    @Override
    public void onCreate() {
        super.onCreate();
        timer = new Timer();
        elapsedTime = 0;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 从SharedPreferences中获取用户设定的时间（分钟）
        int minutes = SharedPreferencesUtils.getInstance().getIntValue("minutes");

        // 当使用时间达到设定时间时，触发提醒
        if (usageTask != null) {
            // Only one counting task runs at a time. A restart cancels the old task but keeps
            // elapsedTime, so counting goes on from where it stopped.
            usageTask.cancel();
        }
        // minutes is read once per start command, so a later change to the preference applies only
        // after the next start. Example: minutes = 20 gives a limit of 1,200,000 ms, reached on
        // the 1200th tick; with 0 the limit is met on the first tick.
        timer.scheduleAtFixedRate(usageTask = new TimerTask() {
            @Override
            public void run() {
                boolean reached;
                synchronized (AppUsageTrackingService.this) {
                elapsedTime += 1000; // 每秒增加1000毫秒
                reached = elapsedTime >= minutes * 60 * 1000;
                }
                // Until the UI thread resets the count, every tick past the limit calls
                // showReminderDialog again.
                if (reached) { // 如果时间达到设定的分钟数
                    showReminderDialog(); // 弹出提醒弹窗
                }
            }
        }, 1000, 1000); // 延迟1秒后每秒执行一次

        // 使用START_NOT_STICKY确保Service在后台不会被重启
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled Timer rejects new tasks, so this instance cannot count again after being
        // destroyed.
        timer.cancel();
        timer.purge();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // 如果不需要提供绑定，可以返回null
        return null;
    }

    public void stopService() {
        stopSelf();
    }

    private void showReminderDialog(){
        // With no live activity nothing is posted and the count is not reset, so the next tick
        // tries again.
        Activity currentActivity = MyApplication.getCurrentActivity();// 获取当前的Activity实例
        //在子线程中更新UI的方式
        if (currentActivity != null) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 创建并显示弹窗
                    if (!currentActivity.isDestroyed()) {//页面没有销毁
                        // getLocalClassName drops the app package prefix, so this skips the dialog
                        // only on that student web view page; the count is still reset below.
                        if (!"UI.Student.StudentWebViewActivity".equals(currentActivity.getLocalClassName())){//不是webview页面就执行
                            CommonDialogActivity1 dialogActivity1 = new CommonDialogActivity1();
                            dialogActivity1.setCenterTextMemberOne("请注意休息,保护眼睛");
                            dialogActivity1.setLBtnText("知道了");
                            dialogActivity1.setImgType(0);
                            dialogActivity1.setImgTypeBg(1);
                            dialogActivity1.setOnLeftListener((v)->{
                                dialogActivity1.dismiss();
                                synchronized (AppUsageTrackingService.this) {
                                    elapsedTime = 0;
                                }
                            });
                            // The current activity must be a FragmentActivity for this cast; its
                            // simple class name is used as the fragment tag.
                            dialogActivity1.show(((FragmentActivity)currentActivity).getSupportFragmentManager(), currentActivity.getClass().getSimpleName());
                        }
                        // The count is reset as soon as the dialog is shown or skipped, so the
                        // next reminder is a full interval later; the reset in the button listener
                        // restarts the interval from the user's tap.
                        synchronized (AppUsageTrackingService.this) {
                            elapsedTime = 0;
                        }
                    }
                }
            });
        }
    }
}
