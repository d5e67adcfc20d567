/*
 * Plays one video URL from the intent in an ExoPlayer and adds touch controls on top of it.
 * playVideo builds the player, and a state listener keeps the loading tip, the isPlay flag and a
 * screen wake lock in step with playback. A touch listener and a gesture detector share
 * isSpeeding, slow_flag and slowPosition. Holding a finger down switches to double speed after 800
 * ms, while a horizontal drag previews a seek target that is applied on release. When updateFlag
 * is not "0", the server time fetched at start is sent back through a presenter once playback
 * ends.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ISystemTimeView;

public class PlayVideoActivity extends BaseActivity implements ISubmitView, ISystemTimeView {


    private PlayerView playerView;
    private SimpleExoPlayer player;
    private RelativeLayout rl_fragment_teacher_home_video_back;//返回
    private LinearLayout ll_video_title;
    private boolean isFullscreen = false;//是否全屏
    /**
     * Filled by showSystemTime from the server-time fetch and sent as answerStartTimeStamp when
     * playback ends.
     */
    private Long time;//服务器时间
    /**
     * Position in milliseconds, kept across recreation through the saved-instance bundle and
     * applied by seekTo before prepare.
     */
    private int selectedPosition = 0;// 播放进度
    private GestureDetectorCompat gestureDetector;
    /**
     * True only while the player reports READY with playWhenReady; the long-press speed-up is
     * armed only when it is set.
     */
    private Boolean isPlay = false;//用户获取倍速播放
    private TextView doubleSpeedTip; // 你需要在布局文件中添加这个TextView

    private TextView loadingTip; // 加载提示文本视图
    private PowerManager.WakeLock wakeLock;
    private boolean isSpeeding = false; // 定义一个变量来跟踪倍速播放状态

    /**
     * Set to "0" when the intent carries no flag; any other value enables the server-time fetch
     * and the end-of-video report.
     */
    private String updateFlag;//是否再次计时
    /**
     * Drag seek target in milliseconds, seeded from the current position on the first scroll of a
     * gesture.
     */
    private long slowPosition;
    /**
     * Set to 1 while a drag seek is in progress; the next ACTION_UP seeks to slowPosition and sets
     * it back to 0.
     */
    private int slow_flag = 0;
    private TextView slowTimeTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.floating_video_window);
        playerView = findViewById(R.id.player_view);
        // 数据
        TextView title = findViewById(R.id.tv_fragment_teacher_home_video_content);
        String videoTitle = getIntent().getStringExtra("videoTitle");
        if(!StringUtils.isEmpty(videoTitle)){
            title.setText(videoTitle);
        }
        // 关闭
        rl_fragment_teacher_home_video_back = findViewById(R.id.rl_fragment_teacher_home_video_back);
        ll_video_title = findViewById(R.id.ll_video_title);

        doubleSpeedTip = findViewById(R.id.double_speed_tip);
        loadingTip = findViewById(R.id.loading_tip);
        slowTimeTip = findViewById(R.id.slow_time);

        rl_fragment_teacher_home_video_back.setOnClickListener(view -> {
            finish();
        });

        if (savedInstanceState != null) {
            isFullscreen = savedInstanceState.getBoolean("isFullscreen");
            selectedPosition = savedInstanceState.getInt("selectedPosition");
        }

        String videoUrl = getIntent().getStringExtra("videoUrl");

        // Server time is requested only when an update flag is present, so time stays null in the
        // "0" case, where stopAgainTimer is never reached.
        if(StringUtils.isEmpty(getIntent().getStringExtra("updateFlag"))){
            updateFlag = "0";
        }else {
            updateFlag = getIntent().getStringExtra("updateFlag");

            SystemTimePrecenter<ISystemTimeView> systemTimePrecenter = new SystemTimePrecenter<>(this);
            systemTimePrecenter.fetch();
        }

        try {
            playVideo(videoUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 视频播放
    private void playVideo(String url) {

        player = new SimpleExoPlayer.Builder(getBaseContext()).build();

        MediaItem mediaItem = MediaItem.fromUri(url);
        player.setMediaItem(mediaItem);
        // This is the position restored in onCreate; seeking before prepare starts playback there
        // instead of at zero.
        if (selectedPosition > 0) {
            player.seekTo(selectedPosition);
        }

        playerView.setPlayer(player);

        player.prepare();
        player.setPlayWhenReady(true);
        ImageView fullscreenButton = playerView.findViewById(R.id.exo_full);
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();

            }
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // READY with playWhenReady means the video is actually playing. The wake lock is
                // created once and reused, and it is acquired only when not already held, so
                // repeated READY events do not stack acquisitions.
                if (playbackState == ExoPlayer.STATE_READY && playWhenReady) {
                    loadingTip.setVisibility(View.GONE); // 隐藏加载提示
                    isPlay = true;
                    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    if (wakeLock == null) {
                        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "MyApp:MyWakeLockTag");
                    }
                    if (!wakeLock.isHeld()) {
                        wakeLock.acquire();
                    }
                    // 播放准备就绪，显示视频
                } else if (playbackState == ExoPlayer.STATE_READY) {
                    // 播放暂停，显示视频
                    isPlay = false;
                    loadingTip.setVisibility(View.GONE); // 隐藏加载提示
                    // READY without playWhenReady is a pause, such as the one onPause causes, so
                    // the lock is released and the screen may turn off.
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                } else if(playbackState == Player.STATE_ENDED){
                    // The study-time report runs only for videos opened with a non-"0" update
                    // flag.
                    if(!"0".equals(updateFlag)){
                        stopAgainTimer();
                    }
                } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
                    // Buffering disarms the long-press speed-up and hides its tip until READY
                    // comes back.
                    isPlay = false;
                    // 隐藏文本
                    doubleSpeedTip.setVisibility(View.GONE);
                    loadingTip.setVisibility(View.VISIBLE); // 显示加载提示
                    // 播放开始缓冲，显示加载中的提示
                }
            }
        });

        playerView.setOnTouchListener(new View.OnTouchListener() {
            private Handler handler = new Handler();
            // Runs 800 ms after ACTION_DOWN and applies 2x speed only if isSpeeding is still true;
            // ACTION_UP, ACTION_CANCEL or a drag in onScroll clear it first.
            private Runnable showTextRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isSpeeding) { // 只有在长按时才显示文本
                        player.setPlaybackParameters(new PlaybackParameters(2.0f));
                        doubleSpeedTip.setVisibility(View.VISIBLE);
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 手指触摸屏幕时，立即开始延迟 800 毫秒的计时器
                        if (isPlay) {
                            isSpeeding = true;
                            handler.postDelayed(showTextRunnable, 800);
                        }
                        break;
                    // On release, a pending drag seek is applied and slow_flag reset. There is no
                    // break, so control falls into the cancel branch and normal speed is restored
                    // as well.
                    case MotionEvent.ACTION_UP:
                        slowTimeTip.setVisibility(View.GONE);
                        if(slow_flag == 1){
                            player.seekTo(slowPosition);
                            slow_flag = 0;
                        }
                        // fall through
                    case MotionEvent.ACTION_CANCEL:
                        // 手指抬起或取消时，设置标志位为 false
                        isSpeeding = false;
                        // 恢复正常播放速度
                        player.setPlaybackParameters(new PlaybackParameters(1.0f));
                        // 隐藏文本
                        doubleSpeedTip.setVisibility(View.GONE);
                        // 如果计时器还在运行，取消它
                        handler.removeCallbacks(showTextRunnable);
                        break;
                }
                // Every event also goes to the gesture detector. gestureDetector is assigned at
                // the end of playVideo, before any touch can reach this listener.
                return gestureDetector.onTouchEvent(event);
            }
        });


        DefaultTimeBar timeBar = playerView.findViewById(com.google.android.exoplayer2.R.id.exo_progress);

        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            private static final float SLOW_FACTOR = 0.01f; // 滑动距离与快进/快退时间的比例
            private long duration;
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The first scroll of a drag captures the duration and start position once; later
                // scroll events only move slowPosition.
                if(slow_flag == 0){
                    duration = player.getDuration();
                    slowPosition = player.getCurrentPosition();
                    slow_flag = 1;
                }
                // A duration that is not positive, such as one still unknown, disables drag
                // seeking.
                if (duration <= 0) {
                    // 视频时长未知或为整个直播流的时长，不支持快进/快退操作
                    return false;
                } else {
                    // A drag cancels the pending long-press speed-up.
                    isSpeeding = false;
                    // 隐藏文本
                    doubleSpeedTip.setVisibility(View.GONE);
                    // Each scroll event moves the target by a fixed 1000 ms whatever the distance.
                    // distanceX is the old x minus the new x, so a positive value means the finger
                    // moved left. Example: from 65000 ms of 600000, two leftward events give
                    // 63000, shown as 00:01:03/00:10:00.
                    if (distanceX > 0) {
                        // 快退
                        slowPosition = Math.max(0, slowPosition - 1000);
                    } else if (distanceX < 0) {
                        // 快进
                        slowPosition = Math.min(duration, slowPosition + 1000);
                    }
                    slowTimeTip.setText(formatTime(slowPosition) + "/" + formatTime(duration));
                    slowTimeTip.setVisibility(View.VISIBLE);
                    return true;
                }
            }
        });
    }
    public String formatTime(long timeMs) {
        // Splits milliseconds into whole seconds, minutes and hours, with hours wrapping at 24.
        // Example: 3725000 ms is 3725 s, which gives 01:02:05.
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = (totalSeconds / 3600) % 24;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public void stopAgainTimer(){
        // 暂停计时

        JsonObject jsonObject =new JsonObject();
        // Sends the server time captured when the screen opened, together with league 0, through
        // the update presenter with this activity as its view.
        jsonObject.addProperty("answerStartTimeStamp",time);
        jsonObject.addProperty("league",0);
        UpdateStudyTimePrecenter<ISubmitView> submitViewUpdateStudyTimePrecenter = new UpdateStudyTimePrecenter<>(this);
        submitViewUpdateStudyTimePrecenter.fetch(jsonObject);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the player is ready, this pause sends the listener to its paused branch, which
        // releases the wake lock while the activity is not in front.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lock is released before the player so it cannot outlive the activity; releasePlayer
        // then sets player to null.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        releasePlayer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFullscreen", isFullscreen);
        if (player != null) {
            // The long position is narrowed to int for the bundle, which holds up to about 24 days
            // of milliseconds.
            selectedPosition = (int) player.getCurrentPosition();
        }
        outState.putInt("selectedPosition", selectedPosition);
    }

    private void toggleFullscreen() {
        // Switches between portrait with the title bar and fit scaling, and landscape full screen
        // with fill scaling and no title; the flag flips only after the window has changed.
        if (isFullscreen) {
            // 竖屏

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT); // 恢复到初始大小比例
            ll_video_title.setVisibility(View.VISIBLE);
        } else {
            // 全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL); // 铺满屏幕
            ll_video_title.setVisibility(View.GONE);

        }
        isFullscreen = !isFullscreen;
    }
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
    @Override
    public void isQuit() {
        // A forced-logout signal from a presenter goes to the base class with code 2.
        onRepeatLogin(2);
    }
    @Override
    public void isSucceed() {
        dismissProgressDialog();

    }
    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void showSystemTime(Long response) {
        // Stores the server time for stopAgainTimer.
        time = response;
    }
}
