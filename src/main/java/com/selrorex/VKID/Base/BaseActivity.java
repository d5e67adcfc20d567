/*
 * Shared base for the app's screens; subclasses inherit its setup and helpers. onCreate records
 * the activity in ActivityTaskManager under its simple class name, turns on the light status bar,
 * builds one spinner progress dialog and turns the speakerphone on. Voice playback goes through
 * AudioPlayManager, and its callbacks keep voiceState and an optional frame animation in step, so
 * isPlaying reflects the last callback. The back key needs two presses within two seconds to close
 * every registered activity. It also holds title bar, RecyclerView, toast, dialog, file URI,
 * version and install helpers.
 */
package com.selrorex.VKID.Base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.igexin.sdk.PushManager;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.utils.ScreenUtils;
import com.selrorex.VKID.utils.Voice.AudioPlayManager;
import com.selrorex.VKID.utils.Voice.IAudioPlayListener;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to the subclass's simple class name in onCreate; also used as the ActivityTaskManager
     * key and as the fragment tag for the message dialogs.
     */
    protected String TAG;
    /**
     * True between an onStart callback and the next onStop or onComplete from AudioPlayManager,
     * for the playback started by any voicePlayStart overload.
     */
    public boolean voiceState = false;
    private ProgressDialog progressDialog;
    public Uri mVoiceUri;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is created in onCreate, but the null check still guards the dismiss; a
        // showing dialog is dismissed so it does not outlive its window.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    public static boolean isTablet(Context context) {
            // Masks screenLayout down to its size bits, so any size class at or above LARGE,
            // including XLARGE, counts as a tablet.
            return (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TAG must be set before putActivity because it is the registry key; two instances of the
        // same class share that key.
        TAG = getClass().getSimpleName();
        ActivityTaskManager.getInstance().putActivity(TAG, this);
        setStatusBar(true);
        // The dialog is built here, so showProgressDialog and dismissProgressDialog must not be
        // called before onCreate has run.
        initProgressDialog();
        audioManagerConfig();
    }

    /**
     * Action of the broadcast that setVoiceCom sends; receivers read the boolean under
     * EXTRA_VOICE_COM.
     */
    public static final String ACTION_VOICE_COM_CHANGED = "com.example.ACTION_VOICE_COM_CHANGED";
    public static final String EXTRA_VOICE_COM = "com.example.EXTRA_VOICE_COM";


    protected void setVoiceCom(boolean voiceCom){
        // Sent as an app-wide broadcast, so any registered receiver, not only this activity,
        // learns that a voice clip finished.
        Intent intent= new Intent(ACTION_VOICE_COM_CHANGED);
        intent.putExtra(EXTRA_VOICE_COM, voiceCom);
        sendBroadcast(intent);
    }

    private void audioManagerConfig(){
        // Uses the application's AudioManager, so the speakerphone setting applies beyond this one
        // activity.
        AudioManager audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Plays mUri and runs playAnim while it plays; on completion it always broadcasts voiceCom
     * true.
     */
    public void voicePlayStart(Uri mUri, final AnimationDrawable playAnim) {
        AudioPlayManager.getInstance().startPlay(
                getApplication(),
                mUri,
                new IAudioPlayListener() {

                    @Override
                    public void onStart(Uri uri) {
                        playAnim.start();
                        voiceState = true;
                    }

                    @Override
                    public void onStop(Uri uri) {
                        playAnim.stop();
                        // Frame 0 is selected after stopping so the icon returns to its resting
                        // frame instead of freezing mid-animation.
                        playAnim.selectDrawable(0);
                        voiceState = false;
                    }

                    @Override
                    public void onComplete(Uri uri) {
                        playAnim.stop();
                        playAnim.selectDrawable(0);
                        voiceState = false;
                        setVoiceCom(true);
                    }
                });
    }

    /**
     * Same as the two-argument overload, except completion broadcasts only when voiceCom equals
     * "0"; "1" or null send nothing.
     */
    public void voicePlayStart(Uri mUri, final AnimationDrawable playAnim,final String voiceCom) {
        AudioPlayManager.getInstance().startPlay(
                getApplication(),
                mUri,
                new IAudioPlayListener() {

                    @Override
                    public void onStart(Uri uri) {
                        playAnim.start();
                        voiceState = true;
                    }

                    @Override
                    public void onStop(Uri uri) {
                        playAnim.stop();
                        playAnim.selectDrawable(0);
                        voiceState = false;
                    }

                    @Override
                    public void onComplete(Uri uri) {
                        playAnim.stop();
                        playAnim.selectDrawable(0);
                        voiceState = false;
                        // The constant is compared first, so a null voiceCom gives false rather
                        // than throwing.
                        if ("0".equals(voiceCom)) {
                            setVoiceCom(true);
                        }
                    }
                });
    }

    /**
     * Plays without any animation; only voiceState tracks the playback, and completion sends no
     * broadcast.
     */
    public void voicePlayStart(Uri mUri) {
        AudioPlayManager.getInstance().startPlay(
                getApplication(),
                mUri,
                new IAudioPlayListener() {

                    @Override
                    public void onStart(Uri uri) {
                        voiceState = true;
                    }

                    @Override
                    public void onStop(Uri uri) {
                        voiceState = false;
                    }

                    @Override
                    public void onComplete(Uri uri) {
                        voiceState = false;
                    }
                });
    }

    public void voicePlayStop(){
        AudioPlayManager.getInstance().stopPlay();
    }

    public boolean isPlaying(){
        return voiceState;
    }

    /**
     * 状态栏
     * isShow = true 亮色状态栏(深色图标)
     * isShow = false 默认
     */
    public void setStatusBar(boolean isShow) {
        // setSystemUiVisibility replaces the whole flag set, so either branch clears any other
        // system UI flags set earlier on the decor view.
        if (isShow) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 初始化 progress dlg
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so back presses and outside touches cannot close it; only
        // dismissProgressDialog or onDestroy do.
        progressDialog.setCancelable(false);
    }

    /**
     * 显示进度条
     */
    public void showProgressDialog() {
        // Checking isShowing makes repeated calls harmless: a second show while one is visible
        // does nothing.
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    /**
     * 取消进度条
     */
    public void dismissProgressDialog() {
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key has an effect; super.onKeyDown is not called and false is returned for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //点击返回键
            exitBy2Click();
        }
        return false;
    }

    /**
     * Exit window flag: set by the first back press and cleared by the timer two seconds later.
     */
    private Boolean isExit = false;

    private void exitBy2Click() {
        // First press: arm the flag, show the hint and schedule its reset; a second press inside
        // the 2000 ms window takes the else branch.
        if (!isExit) {
            isExit = true; //准备退出
            showExit();
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // The timer cancels itself after its single run so its thread does not stay
                    // alive.
                    tExit.cancel();
                }
            }, 2000);
        } else {
            // Closes every activity in the registry, then finishes this one as well.
            ActivityTaskManager.getInstance().closeAllActivity();
            finish();
        }
    }

    /**
     * Cached toast used only by showToast(Context, String); it is built on the first call and
     * reused after that.
     */
    private Toast toast = null;

    private void showExit() {
        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
    }

    public void setFitsSystemWindow(Activity activity, boolean fitSystemWindows) {
        // Acts on the first child of the content frame, which is the root view passed to
        // setContentView; with no content set nothing is changed.
        ViewGroup contentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View childView = contentView.getChildAt(0);
        if (childView != null) {
            childView.setFitsSystemWindows(fitSystemWindows);
        }

    }

    private int getStatusBarHeight(Activity activity) {
        int height = 0;
        // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to
        // 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return height;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requires a layout that contains tv_view_title_bar_content and must run after setContentView,
     * or findViewById returns null.
     */
    protected void initNoButtonTitleBar(String title) {
        TextView titleBarContentText = this.findViewById(R.id.tv_view_title_bar_content);
        titleBarContentText.setText(title);
        titleBarContentText.setVisibility(View.VISIBLE);
    }

    protected void initTitleBar(String title) {
        RelativeLayout title_relback = this.findViewById(R.id.rl_view_title_bar_back);
        // The back area finishes the activity directly instead of going through onKeyDown, so it
        // bypasses the double-press exit.
        title_relback.setOnClickListener(v -> finish());
        ImageView titleBarBackImg = findViewById(R.id.iv_view_title_bar_back);
        titleBarBackImg.setVisibility(View.VISIBLE);
        TextView titleBarContentText = this.findViewById(R.id.tv_view_title_bar_content);
        titleBarContentText.setText(title);
        titleBarContentText.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a text button on the right of the title bar; submitListener is attached to the whole
     * rl_view_title_bar_submit area, not just the text.
     */
    protected void initTitleBar(String title, String submit, View.OnClickListener submitListener) {
        RelativeLayout title_relback = this.findViewById(R.id.rl_view_title_bar_back);
        title_relback.setOnClickListener(view -> finish());
        ImageView titleBarBackImg = findViewById(R.id.iv_view_title_bar_back);
        titleBarBackImg.setVisibility(View.VISIBLE);
        TextView titleBarContentText = this.findViewById(R.id.tv_view_title_bar_content);
        titleBarContentText.setText(title);
        titleBarContentText.setVisibility(View.VISIBLE);

        RelativeLayout title_relsubmit = this.findViewById(R.id.rl_view_title_bar_submit);
        title_relsubmit.setOnClickListener(submitListener);
        TextView titleBarSubmitText = this.findViewById(R.id.tv_view_title_bar_submit);
        titleBarSubmitText.setText(submit);
        titleBarSubmitText.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the text variant, but the right button shows the drawable resource submitDrawble in
     * iv_view_title_bar_submit.
     */
    protected void initTitleBar(String title, int submitDrawble, View.OnClickListener submitListener) {
        RelativeLayout title_relback = this.findViewById(R.id.rl_view_title_bar_back);
        title_relback.setOnClickListener(view -> finish());
        ImageView titleBarBackImg = findViewById(R.id.iv_view_title_bar_back);
        titleBarBackImg.setVisibility(View.VISIBLE);
        TextView titleBarContentText = this.findViewById(R.id.tv_view_title_bar_content);
        titleBarContentText.setText(title);
        titleBarContentText.setVisibility(View.VISIBLE);

        RelativeLayout title_relsubmit = this.findViewById(R.id.rl_view_title_bar_submit);
        title_relsubmit.setOnClickListener(submitListener);
        ImageView titleBarScarImage = this.findViewById(R.id.iv_view_title_bar_submit);
        titleBarScarImage.setImageResource(submitDrawble);
        titleBarScarImage.setVisibility(View.VISIBLE);
    }

    /**
     * 设置recyclerView水平布局
     */
    public void setRvHorizontal(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 设置recyclerView垂直布局
     */
    public void setRvVertical(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 设置recyclerView水平网格布局
     *
     * @param rv
     * @param columnCount 列数
     */
    public void setRvHorizontalGridLayout(RecyclerView rv, int columnCount) {
        // For a horizontal grid the span count is the number of rows, not columns, because spans
        // run across the scroll direction.
        GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
    }

    /**
     * 设置recyclerView垂直网格布局
     *
     * @param rv
     * @param columnCount 列数
     */
    public void setRvVerticalGridLayout(RecyclerView rv, int columnCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
    }

    public void setRvVScroll(RecyclerView rv) {
        // The anonymous manager lays items out vertically but reports that it cannot scroll
        // vertically, so the RecyclerView itself never scrolls.
        rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * @param recyclerView
     * @return void
     * @see ： 设置recycleview item 动画间隔
     */
    public void setRvItemAnimator(RecyclerView recyclerView) {
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Add and remove animations take 1000 ms each; move and change durations keep their
        // defaults.
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(animator);
    }

    /**
     * @param ： v
     * @return void
     * @see ： 使虚拟键盘消失
     */
    protected void cleanKeyBoardDown(View v) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of any view in the window identifies it; flag 0 hides the keyboard
        // whether it was opened explicitly or implicitly.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    protected void showToast(String msg) {
        // Null or empty text is replaced with a generic failure message, and the toast is posted
        // with runOnUiThread so callers on any thread can use it.
        final String myMsg = StringUtils.isEmpty(msg) ? "操作失败" : msg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastMsg(myMsg);
            }
        });
    }

    private void showToastMsg(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        // Centered with zero offsets, unlike the default toast position near the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void showToast(Context context, String msg) {
        // Toast needs a Looper on the calling thread; one is prepared for a thread without one,
        // and loop then runs that thread's message queue.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            Looper.prepare();
            looper = Looper.myLooper();
        }
        // The toast is built once, so later calls show it again with its first message and
        // context; msg is ignored after the first call.
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
        if (looper != null) {
            Looper.loop();
            looper.quit();
        }
    }

    /**
     * Opens LoginActivity carrying loginType, finishes this screen and then shows the
     * expired-login toast, which uses this activity's context.
     */
    public void onRepeatLogin(int loginType) {
        Intent activityLogin  = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("loginType", loginType);
        activityLogin.putExtras(bundle);
        startActivity(activityLogin);
        finish();
        showToast("您的登录已失效,请重新登录");
    }

    public void onRepeatLogin() {
        Intent activityLogin  = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        // The no-argument form always passes loginType 2.
        bundle.putInt("loginType", 2);
        activityLogin.putExtras(bundle);
        startActivity(activityLogin);
        finish();
        showToast("您的登录已失效,请重新登录");
    }

    public float getSmallestWidthDP(){
        DisplayMetrics metrics = new DisplayMetrics();
        ScreenUtils util = new ScreenUtils();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = util.getScreenHeight(this);
        int widthPixels = util.getScreenWidth(this);
        // Pixels are divided by density to get dp; for example 1080 x 2340 px at density 3.0 gives
        // 360 x 780 dp, and the smaller, 360, is returned.
        float heightDP = heightPixels/metrics.density;
        float widthDP = widthPixels/metrics.density;
        return (widthDP<heightDP) ? widthDP:heightDP;
    }

    public Uri getImageStreamFromExternal(String imageName) {
        Uri fileUri=null;
        // Looks only in the shared public Pictures directory; returns null when no file with that
        // name exists there.
        File externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File saveFile=new File(externalDir, imageName);
        if(saveFile.exists()){
            fileUri=Uri.fromFile(saveFile);
        }
        return fileUri;
    }

    public Uri getFileUri(String filePath) {
        Uri fileUri=null;
        File saveFile=new File(filePath);
        // A file URI is returned only for an existing path; otherwise the result is null.
        if(saveFile.exists()){
            fileUri=Uri.fromFile(saveFile);
        }
        return fileUri;
    }

    public Uri getNetFileUri(String file) {
        Uri fileUri=null;
        String headUri = "https://app.example/vkid-api";
        // The name is appended to the base with no separator added, so file must begin with a
        // slash to form a valid path.
        fileUri=Uri.parse(headUri + file);
        return fileUri;
    }

    public String getPushCid(){
        // Returns the push client id that PushManager reports for this context.
        String clientid = PushManager.getInstance().getClientid(this);
        return clientid;
    }

    /**
     * 显示成功提示，点击后关闭页面
     *
     * @param message
     */
    public void showIsSucceedMsg(String message) {
        CommonDialogFragment1 commonDialog = new CommonDialogFragment1();
        commonDialog.setCenterTextMemberOne(message);
        commonDialog.setLBtnText("知道了");
        commonDialog.setImgType(0);
        commonDialog.setImgTypeBg(1);
        // Closes the page as well as the dialog, so the success message always ends the screen.
        commonDialog.setOnLeftListener(view -> {
            finish();
            commonDialog.dismiss();
        });
        commonDialog.show(getSupportFragmentManager(), TAG);
    }
    public void showHintMsg(String message) {
        CommonDialogFragment1 commonDialog = new CommonDialogFragment1();
        commonDialog.setCenterTextMemberOne(message);
        commonDialog.setLBtnText("知道了");
        commonDialog.setImgType(2);
        // Only dismisses the dialog; the activity stays open.
        commonDialog.setOnLeftListener(view -> commonDialog.dismiss());
        commonDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 显示错误提示，点击后关闭页面
     *
     * @param message
     */
    public void showIsErrorMsg(String message) {
        CommonDialogFragment1 commonDialog = new CommonDialogFragment1();
        commonDialog.setCenterTextMemberOne(message);
        commonDialog.setLBtnText("确定");
        commonDialog.setImgType(0);
        commonDialog.setImgTypeBg(1);
        // Dismisses first and then finishes, so the error message also ends the screen.
        commonDialog.setOnLeftListener(view -> {
            commonDialog.dismiss();
            finish();
        });
        commonDialog.show(getSupportFragmentManager(), TAG);
    }

    // 清理缓存、内存、数据
    public void clearFileCache() {
        String dir = getExternalFilesDir("msc").getAbsolutePath();
        File file = new File(dir);
        int size = 0;
        // Removes the contents of the app's external "msc" directory, then clears the image disk
        // cache; the toast follows both steps.
        GlideUtils.getInstance().deleteDirWihtFile(file);
        GlideUtils.getInstance().clearImageDiskCache(this);
        showToast("清理完成");
        size = file.listFiles().length;
    }

    public void playAssetsMusic(int kind){
        String fileName = "";
        // Kinds 0 to 5 pick one of the bundled clips; any other kind leaves the name empty, openFd
        // fails and the catch releases the player.
        switch (kind) {
            case 0:
                fileName = "wrong.mp3";
                break;
            case 1:
                fileName = "right.mp3";
                break;
            case 2:
                fileName = "tryagain.mp3";
                break;
            case 3:
                fileName = "welldone.mp3";
                break;
            case 4:
                fileName = "Perfect.mp3";
                break;
            case 5:
                fileName = "Great.mp3";
                break;
        }
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();

            // Assets are packed inside the APK, so the player needs the descriptor plus start
            // offset and length; try-with-resources closes the descriptor once the source is set.
            try (AssetFileDescriptor afd = getAssets().openFd(fileName)) {
                player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Each call makes its own MediaPlayer and releases it when playback completes, so
            // overlapping calls each play and free their own player.
            player.setOnCompletionListener(mp -> {mp.release();});
            // Preparation runs asynchronously, and playback starts from the prepared callback
            // instead of blocking this thread.
            player.prepareAsync();
            player.setOnPreparedListener(mp->{mp.start();});
        } catch (Exception e) {
            e.printStackTrace();
            if (player != null) {
                player.release();
            }
        }
    }

    @Override
    public Resources getResources() {
        // Reapplies the auto-size adjustment on every call, so any code reading resources through
        // this activity gets the adjusted metrics.
        GlideUtils.getInstance().setAutoSizeCompat(super.getResources());

        return super.getResources();
    }

    public String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        int versionCode = 0;
        try {
            // Flag 0 requests only the basic package fields; if the package lookup fails the
            // method returns an empty string.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares two version names part by part, splitting on dots and comparing the leading digits
     * of each part as numbers; a missing part counts as 0 and a non-digit suffix is ignored.
     * Positive when a is higher.
     */
    protected static int compareVersion(String a, String b) {
        // Example: "v1.10" against "1.9" reduces to parts "1","10" and "1","9"; at index 1 the
        // lengths are 2 and 1, so the result is positive.
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? versionPart(pa[i]) : "";
            String sb = i < pb.length ? versionPart(pb[i]) : "";
            // With leading zeros stripped, a longer digit string is always the larger number, so
            // comparing lengths before text compares values without parsing or overflow.
            if (sa.length() != sb.length()) {
                return sa.length() - sb.length();
            }
            // Equal lengths mean text order matches numeric order for digit strings, so
            // String.compareTo decides; missing and zero parts both become "", making "1.0" equal
            // "1".
            int c = sa.compareTo(sb);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static String versionPart(String part) {
        // Drops leading non-digits, cuts at the first remaining non-digit, then strips leading
        // zeros; "v010b" becomes "10" and "0" becomes "".
        return part.replaceFirst("^\\D+", "").replaceAll("\\D.*", "").replaceFirst("^0+", "");
    }

    /**
     * 获取手机型号
     * @return
     */
    private static String getInfo(){
        return  Build.MODEL ;
    }

    /**
     * 安装传过来的路径的apk
     * @param uri 路径
     */
    public static void installApk(Context context,Uri uri) {
        try {
            Intent intent = new Intent();
            //执行动作
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory("android.intent.category.DEFAULT");
            // NEW_TASK is required because context may not be an activity; any failure to start is
            // caught, logged and reported with a toast.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //执行的数据类型
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);

        } catch (Exception e) {
            Log.d("======",e.getMessage());
            Toast.makeText(context,"文件解析失败",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 进入应用市场
     * @param ctx
     * @param pkg  Uri.parse("market://details?id=" + pkg)
     */
    public static void goToMarket(Context ctx, String pkg) {
        Uri marketUri = Uri.parse("market://details?id=" + pkg);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            ctx.startActivity(marketIntent);
        } catch(ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
