/*
 * Sets up process-wide state when the app starts. It stores an intent for AppUsageTrackingService,
 * points the preference, image and HTTP helpers at this context, and configures logging. It then
 * tracks the most recently created activity for code that must show UI from background threads,
 * and installs a crash handler. That handler logs the error, tries a toast and relaunches
 * MainActivity before passing the error on.
 */
package com.selrorex.VKID;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import com.lazy.library.logging.Builder;
import com.lazy.library.logging.Logcat;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.httpClientUtils.okHttpUtils;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

//<p>ClassName:MyApplication</p>
public class MyApplication extends Application {
    private final String PRIVACY_KEY = "privacy_key";
    private boolean mscInitialize = false;
    /**
     * Built once in onCreate for AppUsageTrackingService; it is only stored here, and whoever
     * holds it decides when the service runs.
     */
    private static Intent serviceIntent;
    /**
     * This holds the most recently created activity. It is cleared when that activity is
     * destroyed, so readers may see null.
     */
    private static Activity currentActivity;

    public static Intent getServiceIntent() {
        return serviceIntent;
    }

    public static void setServiceIntent(Intent serviceIntent) {
        MyApplication.serviceIntent = serviceIntent;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setServiceIntent(new Intent(this, AppUsageTrackingService.class));
        // 初始化工具类
        initUtils();
        // Utilities are set up before the lifecycle callbacks and the crash handler, so any
        // activity created later finds preferences and HTTP ready.
        initHttpControl();

        // 在Application类的onCreate方法中注册ActivityLifecycleCallbacks来监听Activity的生命周期，从而保存当前Activity的实例
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each newly created activity replaces the stored one, whether or not the earlier
                // one is still alive.
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The identity check keeps the destruction of an older activity from clearing the
                // pointer to a newer one.
                if (currentActivity == activity) {
                    setCurrentActivity(null);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });

        // This replaces the default handler for every thread. The previous default handler is
        // kept and called afterwards so the process ends.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                // The finally block makes sure the earlier handler or the process kill still runs
                // if logging, the toast or the relaunch throws.
                handleUncaughtException(e);
            } finally {
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, e);
                } else {
                    Process.killProcess(Process.myPid());
                }
            }
        });
    }

    private void handleUncaughtException(Throwable e) {
        // 记录异常信息
        Logcat.e("应用程序发生错误: ", e);

        // 展示给用户一个消息
        showErrorMessageToUser();

        // 重启app
        restartApp();
    }

    private void showErrorMessageToUser() {
        // 这里简单使用Toast来展示一个消息
        if (Looper.myLooper() == null) {
            return;
        }
        Toast.makeText(getApplicationContext(), "应用程序发生了错误，正在为您重启app", Toast.LENGTH_LONG).show();
    }

    private void restartApp() {
        // 重新启动主页面
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // makes MainActivity the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 初始化工具类
     */
    private void initUtils() {
        // 初始化sp工具类
        SharedPreferencesUtils.getInstance().setContext(this);
        //GlideUtils 需要赋值上MyApplication
        GlideUtils.getInstance().setContext(this);
        // init logcat
        initLogcat();
    }

    private void initHttpControl() {

        // okHttpUtils is given the application context before any request can be made.
        okHttpUtils.getInstance().init(this);
        GsonUtil.getInstance().init();
    }

    /**
     * 初始化 Logcat
     */
    private void initLogcat() {
        Logcat.initialize(this);
        Builder builder = Logcat.newBuilder();
        // The level flags are combined with a bitwise OR to pick info, warn and error for logcat.
        // The file level of 0 contains none of those flags.
        builder.logCatLogLevel(Logcat.INFO | Logcat.WARN | Logcat.ERROR);
        builder.fileLogLevel(0);
        Logcat.initialize(this, builder.build());
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
