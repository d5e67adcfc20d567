/*
 * Plays one video, whose URL comes from the launching intent, in an ExoPlayer with seeking through
 * the time bar blocked, and reports the result back to the caller. Player state changes drive the
 * loading tip, the isPlay flag and a screen wake lock. When the player reaches the end, playEnd
 * becomes "1" and a listening-completion request for the intent's id and resourceJobId goes to a
 * presenter. Pressing and holding on the video while it plays switches to 2x speed until the
 * finger lifts. The back button returns playEnd as the activity result.
 */
package com.selrorex.VKID.UI.Teacher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.StudentUpdateListeningTimeOnePrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.view.ISubmitListeningOneView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ISystemTimeView;

/**
 * Acts as the view for three presenters: showMsg, isQuit and the success callbacks serve their
 * replies, and showSystemTime stores the timestamp that stopAgainTimer later sends.
 */
public class StudentAnswerPlayVideoActivity extends BaseActivity implements ISubmitView, ISystemTimeView, ISubmitListeningOneView {
    private RelativeLayout rl_fragment_teacher_home_video_back;
    private LinearLayout ll_video_title;
    private TextView loadingTip, doubleSpeedTip,slowTimeTip;
    /**
     * Flipped by toggleFullscreen and saved in onSaveInstanceState so it survives recreation.
     */
    private boolean isFullscreen = false;
    private int selectedPosition = 0;
    private PlayerView playerView;
    private ExoPlayer player;
    /**
     * True only while the player is READY with playWhenReady set; the touch listener checks it so
     * a long press while paused or buffering never starts double speed.
     */
    private Boolean isPlay = false;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; the delayed runnable re-checks
     * it, so a release before the 800 ms delay runs out never changes the speed.
     */
    private boolean isSpeeding = false;
    private long slowPosition;
    private GestureDetectorCompat gestureDetector;
    private int slow_flag = 0;
    /**
     * Kept as the string "0" or "1" because it travels back to the caller as a String intent
     * extra; it becomes "1" only in the STATE_ENDED branch.
     */
    private String playEnd = "0";
    private String resourceJobId;
    private String id;
    /**
     * Created lazily the first time playback becomes READY and reused after that.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Filled by showSystemTime; stays null until that callback arrives.
     */
    private Long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.floating_video_window);
        playerView = findViewById(R.id.player_view);
        rl_fragment_teacher_home_video_back = findViewById(R.id.rl_fragment_teacher_home_video_back);
        ll_video_title = findViewById(R.id.ll_video_title);
        doubleSpeedTip = findViewById(R.id.double_speed_tip);
        loadingTip = findViewById(R.id.loading_tip);
slowTimeTip = findViewById(R.id.slow_time);
        // Returns RESULT_OK with playEnd, so the caller can tell whether the video was watched to
        // the end before the user left.
        rl_fragment_teacher_home_video_back.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("playEnd", playEnd);
            setResult(RESULT_OK, intent);
            finish();
        });
        if (savedInstanceState != null) {
            isFullscreen = savedInstanceState.getBoolean("isFullscreen");
            selectedPosition = savedInstanceState.getInt("selectedPosition");
        }

        String videoUrl = getIntent().getStringExtra("videoUrl");
         // id and resourceJobId are read here but used only later, when playback ends and
         // listeningSubmitOne sends them.
         id = getIntent().getStringExtra("id");
         resourceJobId = getIntent().getStringExtra("resourceJobId");
        // Any exception from player setup is only printed; the activity stays open.
        try {
            playVideo(videoUrl);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }


    private void playVideo(String videoUrl) {
        player = new ExoPlayer.Builder(this)
                .setTrackSelector(new DefaultTrackSelector(this))
                .setLoadControl(new DefaultLoadControl())
                .build();
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        playerView.setPlayer(player);
        // prepare followed by setPlayWhenReady(true) makes playback start on its own once enough
        // media has buffered.
        player.prepare();
        player.setPlayWhenReady(true);
        // Fullscreen button
        ImageView fullscreenButton = playerView.findViewById(R.id.exo_full);
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });
        // Block seeking through the progress bar
        DefaultTimeBar defaultTimeBar = playerView.findViewById(com.google.android.exoplayer2.R.id.exo_progress);
        // Returning true consumes every touch on the progress bar, so taps and drags never reach
        // it and the user cannot seek.
        defaultTimeBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // READY with playWhenReady means frames are actually playing: hide the loading tip,
            // allow long-press speed-up and keep the screen on. The isHeld check matters because
            // wake locks are reference counted by default, so a second acquire would need a second
            // release.
            if(playbackState==Player.STATE_READY && playWhenReady) {
                loadingTip.setVisibility(View.GONE);
                isPlay=true;
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (wakeLock == null) {
                    wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "MyApp:MyWakeLockTag");
                }
                if (!wakeLock.isHeld()) {
                    wakeLock.acquire();
                }

            }else if(playbackState==Player.STATE_READY) {
                    isPlay=false;
                    loadingTip.setVisibility(View.GONE);
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }else if(playbackState==Player.STATE_ENDED){
                playEnd="1";
                StudentAnswerPlayVideoActivity.this.listeningSubmitOne(id,resourceJobId);
            }else if(playbackState == Player.STATE_BUFFERING){
                    isPlay=false;
                    doubleSpeedTip.setVisibility(View.GONE);
                loadingTip.setVisibility(View.VISIBLE);
            }
            }
        });

        playerView.setOnTouchListener(new View.OnTouchListener() {
            private Handler handler = new Handler();
            // Switches to double speed after a long press
            private Runnable showTextRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isSpeeding) {
                        player.setPlaybackParameters(new PlaybackParameters(2.0f));
                        doubleSpeedTip.setVisibility(View.VISIBLE);
                    }
                }
            };
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN :
                        if(isPlay){
                            isSpeeding = true;
                            handler.postDelayed(showTextRunnable,800);
                        }
                        break;
                    // ACTION_UP has no break and falls through into the ACTION_CANCEL reset, so
                    // lifting the finger and a cancelled gesture both return to 1x and drop any
                    // pending runnable.
                    case MotionEvent.ACTION_UP:
                        slowTimeTip.setVisibility(View.GONE);
                        if(slow_flag==1){
                            player.seekTo(slowPosition);
                            slow_flag=0;
                        }
                        // fall through
                    case MotionEvent.ACTION_CANCEL:
                        // Stop speeding and reset playback speed to normal (1x)
                        isSpeeding = false;
                        player.setPlaybackParameters(new PlaybackParameters(1.0f));
                        doubleSpeedTip.setVisibility(View.GONE);
                        handler.removeCallbacks(showTextRunnable);
                        break;
                }
                // Every event is also passed on to gestureDetector. That field is assigned at the
                // end of playVideo, before any touch can arrive.
                return gestureDetector.onTouchEvent(event);
            }
        });


        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {

            private long duration;
            private static final float SLOW_FACTOR = 0.01f;

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }
        });
    }


    /**
     * Shows a progress dialog before the request; isSucceedListeningOne dismisses it when the
     * presenter reports success.
     */
    private void listeningSubmitOne(String id,String resourceJobId){
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("id",id);
        paramJson.addProperty("resourceJobId",resourceJobId);
        showProgressDialog();
        new StudentUpdateListeningTimeOnePrecenter<>(this).fetch(paramJson);
    }

    /**
     * Splits milliseconds into wrapped fields. For example, 3,723,000 ms gives 3723 s, 62 min and
     * 1 h, which wrap to 3 s, 2 min and 1 h and print as "01:02:03". Hours wrap at 24, so 25 hours
     * prints as "01".
     */
    public String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        long minutes = (milliseconds / 1000 / 60);
        long hours = (milliseconds / 1000 / 60 / 60);
        seconds = seconds%60;
        minutes = minutes%60;
        hours = hours%24;
        @SuppressLint("DefaultLocale") String formattedTime = String.format("%02d:%02d:%02d", hours, minutes,seconds);
        return formattedTime;
    }

    /**
     * Sends the timestamp that showSystemTime stored, together with a fixed league value of 0.
     */
    public void stopAgainTimer() {
        JsonObject json = new JsonObject();
        json.addProperty("answerStartTimeStamp", time);
        json.addProperty("league",0);
        new UpdateStudyTimePrecenter<>(this).fetch(json);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses playback; the player keeps its resources until onDestroy releases them.
        player.setPlayWhenReady(false); // Pause playback
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The wake lock is released before the player, so the screen is not held on after the
        // activity is gone.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Release player resources
        releasePlayer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFullscreen", isFullscreen);
        outState.putInt("selectedPosition", selectedPosition);
    }

    /**
     * Applies the new orientation, window flag, resize mode and title visibility first, then flips
     * isFullscreen. In landscape, FILL stretches the video over the whole view; in portrait, FIT
     * keeps its aspect ratio.
     */
    private void toggleFullscreen() {
        if (isFullscreen) {
            // Exit fullscreen
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT); // Fit video within the screen
            ll_video_title.setVisibility(View.VISIBLE);
        } else {
            // Enter fullscreen
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL); // Fill the screen
            ll_video_title.setVisibility(View.GONE);
        }
        isFullscreen = !isFullscreen;
    }


    /**
     * Nulling player after release makes a second call a no-op.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @Override
    public void isQuit() {
        StudentAnswerPlayVideoActivity.this.onRepeatLogin(2);
    }

    @Override
    public void isSucceed() {
        // Closes whatever progress dialog is showing once the presenter reports success.
        dismissProgressDialog();
    }

    @Override
    public void showSystemTime(Long time) {
        this.time = time;
    }

    @Override
    public void isSucceedListeningOne() {
        dismissProgressDialog();
    }
}
