/*
 * Lists the tracks of one song resource in a two-column paged grid and plays a tapped track in a
 * full-screen popup with a looping audio player. The resource id and a fallback cover come from
 * the intent. Each onResume reloads page 1 through ResourcesSongDetailPrecenter, and showData
 * fills in missing covers. Opening the popup also fetches the server time as a start stamp. Each
 * time a track finishes, stopAgainTimer reports study time from that stamp and fetches a new one
 * before playback restarts. Dismissing the popup, including from onDestroy, stops and releases the
 * player, the progress updates and AudioService.
 */
package com.selrorex.VKID.UI.Student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selrorex.VKID.AdapterRecyclerView.ResourcesSongDetailAdapter;
import com.selrorex.VKID.AudioService;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ResourcesSongDetailPrecenter;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IResourcesSongDetailView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ISystemTimeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  资源
 */

public class ResourcesSongDetailActivity extends BaseActivity implements IResourcesSongDetailView, ISubmitView, ISystemTimeView {

    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private int pageNum = 1;
    /**
     * id and coverUrl are read once from the intent; coverUrl also serves as the fallback cover
     * for tracks that have none.
     */
    private String id,total,coverUrl;
    private ResourcesSongDetailAdapter mLiftAdapter;
    private RelativeLayout rl_homework_back;
    /**
     * Holds the last popup shown; a tap opens a new one only when this is null or no longer
     * showing, so two players are never stacked.
     */
    PopupWindow popupWindow;
    /**
     * Set to this activity when a popup opens; the dismiss listener and the completion callback
     * use it for the service intent and runOnUiThread.
     */
    private Context mContext;

    private List<DResourceDetailBean> mLeftList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resources_song);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // Requires extras carrying "id" and "coverUrl", as ResourcesSongActivity sends them; the
        // id scopes every page request.
        id = bundle.getString("id");
        coverUrl = bundle.getString("coverUrl");

        // Reuses the layout and item layout of the song list screen, including its back button and
        // refresh view ids.
        mLiftAdapter = new ResourcesSongDetailAdapter(this,mLeftList,R.layout.resources_song_item_layout);

        rl_homework_back = findViewById(R.id.rl_activity_resources_student_detail_view_back_song);
        rl_homework_back.setOnClickListener(v -> finish());

        mRecyclerView = findViewById(R.id.rv_activity_resources_song);
        mLiftAdapter.setOnItemClickListener((view, position) -> {

            // 跳转详情
            if(popupWindow == null ){
                showPopupWindow(mLeftList.get(position).getUrl(),mLeftList.get(position).getCoverUrl());
            }else if(!popupWindow.isShowing()){
                showPopupWindow(mLeftList.get(position).getUrl(),mLeftList.get(position).getCoverUrl());
            }
        });
        setRvVertical(mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(ResourcesSongDetailActivity.this, 2));
        mRecyclerView.setAdapter(mLiftAdapter);

        mRefreshLayout = findViewById(R.id.srl_resources_list_song);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            pageNum++;
            getResourcesSongList();
        });
        mRefreshLayout.setOnRefreshListener(refreshlayout ->{
            refreshlayout.finishRefresh(1000);
            pageNum = 1;
            mLeftList.clear();
            mLiftAdapter.notifyDataSetChanged();
            getResourcesSongList();

        });
    }

    /**
     * Asks for the server time; the answer arrives in showSystemTime and becomes the start stamp
     * that stopAgainTimer reports.
     */
    private void resetTimer() {
        new SystemTimePrecenter<>(this).fetch();
    }
    /**
     * The player, seek bar, labels and updateSeekBar belong to the popup currently shown and are
     * replaced whenever a popup opens.
     */
    private MediaPlayer mediaPlayer;
    private SeekBar seekBar;
    /**
     * Main-thread handler that drives the once-per-second progress updates; it is separate from
     * mHandler, which only redraws the list.
     */
    Handler handler = new Handler();
    Runnable updateSeekBar;
    private ImageButton playButton;
    private TextView textProgress;
    private TextView textTotal;
    /**
     * The start stamp is requested before anything is shown, so it marks when the popup opened
     * rather than when playback began.
     */
    public void showPopupWindow(String resourceUrl,String coverUrl) {
        resetTimer();
        mContext = this;
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_listening_song_map, null);

        // A new PopupWindow each time, so listeners from an earlier popup do not carry over.
        popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(popView);
        //设置弹出窗体的宽和高
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击窗体外侧消失
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体可点击
        popupWindow.setFocusable(true);
        // Acts only if a player exists: stops it, cancels the progress updates, releases it and
        // stops AudioService; setting mediaPlayer to null keeps a later dismiss from releasing it
        // twice.
        popupWindow.setOnDismissListener(() -> {
            if(mediaPlayer != null){
                mediaPlayer.stop();
                handler.removeCallbacks(updateSeekBar);
                mediaPlayer.release();
                mediaPlayer = null;
                Intent intent = new Intent(mContext, AudioService.class);
                stopService(intent);
            }
        });

        // The outer layout covers the screen; a press outside the inner panel closes the popup,
        // while presses inside the panel do nothing here.
        RelativeLayout rl = popView.findViewById(R.id.pop_map_frameLayout);
        // 设置事件监听器
        rl.setOnTouchListener((v, event) -> {
            // 检查事件是否在视图的范围内
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View ll = popView.findViewById(R.id.pop_map_linearLayout);

                if (isTouchInsideView(x, y, ll)) {
                    // 点击在 ll 内部
                } else {
                    // 点击在 ll 外部的rl区域时
                    popupWindow.dismiss();
                }
            }

            // Returning true consumes every touch on the outer layout, so nothing beneath the
            // popup reacts.
            return true; // 如果希望继续传递事件，返回false
        });

        popupWindow.showAtLocation(popView,Gravity.CENTER, 0, 0);

        ImageView view = popView.findViewById(R.id.image_view_back);

        // The cover passed in, already replaced by the resource cover when the track had none,
        // fills the background image.
        Glide.with(getApplicationContext())
                .load(coverUrl)
                .into(view);
        musicPlayer(popView,resourceUrl);
    }

    /**
     * Binds the popup's controls to a new MediaPlayer for resourceUrl; playback waits for the play
     * button.
     */
    private void musicPlayer(View popView, String resourceUrl) {
// 准备媒体播放器和控件
        playButton = popView.findViewById(R.id.playButton);
        seekBar = popView.findViewById(R.id.seekBar);

        // Consuming every touch makes the seek bar display-only; its progress moves only through
        // updateSeekBar.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 在这里返回true来拦截触摸事件，禁止用户拖动SeekBar
                return true;
            }
        });

        textProgress = popView.findViewById(R.id.tv_progress);
        textTotal = popView.findViewById(R.id.tv_total);

        Uri uri = Uri.parse(resourceUrl);

        // 创建媒体播放器
        mediaPlayer = MediaPlayer.create(popView.getContext(), uri);
        // MediaPlayer.create returns an already prepared player, or null when the source cannot be
        // opened; on null the play button gets no listener and no progress is shown.
        if (mediaPlayer == null) {
            return;
        }

        // 播放/暂停按钮的点击事件监听器
        playButton.setOnClickListener(v -> {
            // Pausing stops AudioService and starting starts it, which keeps the service in step
            // with playback.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setImageResource(R.mipmap.listenbofang);
                Intent intent1 = new Intent(ResourcesSongDetailActivity.this, AudioService.class);
                stopService(intent1);
            } else {
                mediaPlayer.start();
                playButton.setImageResource(R.mipmap.listentingzhi);
                Intent intent2 = new Intent(ResourcesSongDetailActivity.this, AudioService.class);
                startService(intent2);
            }
        });

        MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setMax(mp.getDuration());

                textTotal.setText(formatTime(mp.getDuration()));


                // Reposts itself every second for as long as the popup lives and updates the bar
                // only while playing; the dismiss listener removes it.
                updateSeekBar = new Runnable() {
                    @Override
                    public void run() {
                        if (mp != null && mp.isPlaying()) {
                            int currentPosition = mp.getCurrentPosition();
                            seekBar.setProgress(currentPosition);
                            textProgress.setText(formatTime(currentPosition));

                        }
                        handler.postDelayed(this, 1000);
                    }
                };
                handler.post(updateSeekBar);


            }

        };
        // create has already prepared the player, so the listener is called directly instead of
        // being registered; this sets the bar's range and the total time at once.
        preparedListener.onPrepared(mediaPlayer);

        // On completion the bar and label go back to zero, the finished run is reported through
        // stopAgainTimer, and the same track starts again, so playback loops until the popup is
        // dismissed.
        mediaPlayer.setOnCompletionListener(mp -> {

            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 播放完成时的处理
                    seekBar.setProgress(0);
                    textProgress.setText(formatTime(0));
                    stopAgainTimer();
                    mediaPlayer.start();
                }
            });
        });


    }
    /**
     * Start stamp from the last system-time response; null until showSystemTime has answered.
     */
    private Long time;
    /**
     * Sends the stored start stamp to UpdateStudyTimePrecenter and at once asks for a new stamp,
     * so each loop of the track is reported from its own start.
     */
    public void stopAgainTimer() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answerStartTimeStamp", time);
        jsonObject.addProperty("league", 0);
        UpdateStudyTimePrecenter studyPrecenter = new UpdateStudyTimePrecenter(this);
        studyPrecenter.fetch(jsonObject);
        resetTimer();

    }

    /**
     * Tests the point against the view's on-screen rectangle, edges included: for a panel at (100,
     * 200) sized 300 by 400, x from 100 to 400 and y from 200 to 600 count as inside.
     */
    private boolean isTouchInsideView(int x, int y, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        return (x >= viewX && x <= viewX + viewWidth && y >= viewY && y <= viewY + viewHeight);
    }

    /**
     * Gives minutes and seconds only, and the modulo drops whole hours: 125000 ms gives 02:05, and
     * 3725000 ms also gives 02:05.
     */
    private String formatTime(int milliseconds) {
        // 将毫秒格式化为分:秒
        int seconds = milliseconds / 1000 % 60;
        int minutes = (milliseconds / (1000 * 60)) % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Pages through the tracks of the resource id from the intent; the progress dialog opened here
     * is closed in showData.
     */
    private void getResourcesSongList() {
        showProgressDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("resourceId",id);
        hashMap.put("pageNum",pageNum + "");
        hashMap.put("pageSize", "10");
        hashMap.put("reasonable", "false");
        ResourcesSongDetailPrecenter resourcesFoundPrecenter = new ResourcesSongDetailPrecenter(this);
        resourcesFoundPrecenter.fetch(hashMap);
    }

    /**
     * After appending, every item without a cover, on this page or on earlier ones, is given the
     * resource's cover from the intent.
     */
    @Override
    public void showData(List<DResourceDetailBean> dResourceBeans ,String totals) {
        total = totals;
        if(dResourceBeans.size()>0) {
            mLeftList.addAll(dResourceBeans);
            mLeftList.forEach(item -> {
                item.setCoverUrl(StringUtils.isEmpty(item.getCoverUrl())? coverUrl : item.getCoverUrl());
            });
        }
        sendMsg();
        dismissProgressDialog();
    }

    /**
     * Redraws the list for message code 10001, the code sendMsg posts.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message shareMessage) {
            super.handleMessage(shareMessage);
            switch (shareMessage.what) {
                case 10001:
                    upDataUi();
                    break;
            }
        }
    };

    private void upDataUi() {
        LogcatUtils.showTest("sizeL:" + mLeftList.size());
        if(mLiftAdapter != null)
        {
            mLiftAdapter.notifyDataSetChanged();
        }
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Clears queued list updates, then dismisses an open popup so that its dismiss listener
        // releases the player and stops AudioService.
        mHandler.removeCallbacksAndMessages(null);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void isQuit() {
        onRepeatLogin(2);

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Reloads page 1 on every return, which is also how the first page is fetched, since initView
     * makes no request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        mLeftList.clear();
        mLiftAdapter.notifyDataSetChanged();
        getResourcesSongList();
    }

    /**
     * Closes the progress dialog when a submit reports success.
     */
    @Override
    public void isSucceed() {
        dismissProgressDialog();
    }

    @Override
    public void showSystemTime(Long times) {
        time = times;
    }
}
