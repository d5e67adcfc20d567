/*
 * Walks a student through the pages of a recorded textbook in a ViewPager2, with one page per
 * answer item, or a single page when the item has none. Each page selection stops audio and
 * creates a fresh VoiceUtils bound to that page's PCM file, so the record, replay and submit
 * buttons act on the current page. Submitting sends the page id, job id, read flag and server
 * start time along with the file. On success the handler marks the page done and moves on, and
 * after the last page it finishes into the share screen.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceAnswerBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ZoomOutPageTransformer;
import com.selrorex.VKID.precenter.SubmitExerciseBookVoicePrecenter;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.Voice.VoiceUtils;
import com.selrorex.VKID.view.ISubmitBookFileView;
import com.selrorex.VKID.view.ISystemTimeView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 有声教材朗读：逐页显示课本图片和句子，可听原音、录音、回听并提交本页（readFlag 为 "1" 时上传录音
 * msc/{id}.pcm）。最后一页提交后进入结果分享页。
 */
public class HomeworkBookAnswerActivity extends BaseActivity implements ISubmitBookFileView, ISystemTimeView {
    private ViewPager2 viewPager;
    private ProgressBar mProgressBar;
    private ImageView ivRecord, ivComFlag;
    private DResourceAnswerBean mBean;
    private List<DResourceAnswerBean> mList = new ArrayList<>();
    private String resourceJobId, type, operationName, courseId;
    private int answerStatus;
    /**
     * Server time from SystemTimePrecenter, sent as the answer start time and passed on to the
     * share screen; it stays 0 until the fetch returns.
     */
    private long time;
    /**
     * Index of the current page; the pager callback, the buttons and submit success all rely on it
     * matching the visible page.
     */
    private int page = 0;
    private VoiceUtils mVoiceUtils;

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The state 1 set here is what selectPage checks to show the done mark when the
            // student comes back to this page.
            if (msg.what == 10001) {
                dismissProgressDialog();
                // 本页完成，最后一页完成后进入结果页
                mList.get(page).setResourceState("1");
                ivComFlag.setVisibility(View.VISIBLE);
                if (page + 1 < mList.size()) {
                    // Moving the pager fires onPageSelected, which runs selectPage for the next
                    // page and sets the done mark from that page's own state.
                    viewPager.setCurrentItem(page + 1);
                } else {
                    jumpShareFriendActivity();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_view_page_answer_book);
        initData();
        initView();
        new SystemTimePrecenter<>(this).fetch();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry these extras, since mBean is dereferenced right after.
        mBean = (DResourceAnswerBean) bundle.getSerializable("dResourceAnswerBean");
        resourceJobId = bundle.getString("resourceJobId");
        type = bundle.getString("type");
        answerStatus = bundle.getInt("answerStatus");
        operationName = bundle.getString("operationName");
        courseId = bundle.getString("courseId");
        // 没有分页时整本只有一页
        if (mBean.getResourceAnswerList() != null && mBean.getResourceAnswerList().size() > 0) {
            mList.addAll(mBean.getResourceAnswerList());
        } else {
            mList.add(mBean);
        }
    }

    private void initView() {
        mProgressBar = findViewById(R.id.progress_bar);
        // The maximum is the page count and selectPage sets progress to position plus one, so page
        // 0 of 3 shows 1 of 3.
        mProgressBar.setMax(mList.size());
        ivComFlag = findViewById(R.id.iv_answer_com_flag);
        ivRecord = findViewById(R.id.iv_exercises_book_answer_voice_middle);
        findViewById(R.id.activity_student_view_page_answer_book_back).setOnClickListener(v -> goBack());
        findViewById(R.id.activity_student_view_page_answer_book_next).setOnClickListener(v -> {
            if (page + 1 < mList.size()) {
                viewPager.setCurrentItem(page + 1);
            }
        });
        // 原音
        findViewById(R.id.iv_exercises_book_answer_voice_left).setOnClickListener(v -> {
            if (isPlaying()) {
                voicePlayStop();
            } else {
                stopVoice();
                // Other playback and recording are stopped before the page's source audio starts,
                // so only one sound plays at a time.
                voicePlayStart(Uri.parse(mList.get(page).getResourceUrl()));
            }
        });
        ivRecord.setOnClickListener(v -> {
            // mVoiceUtils is set by selectPage(0) at the end of initView, before any click can
            // arrive, and is replaced on each page change.
            if (mVoiceUtils.isRecording()) {
                mVoiceUtils.stopRecord();
                ivRecord.setSelected(false);
            } else {
                if (isPlaying()) {
                    voicePlayStop();
                }
                if (mVoiceUtils.isRecordPlay()) {
                    mVoiceUtils.stopPlay();
                }
                mVoiceUtils.startRecord();
                ivRecord.setSelected(true);
            }
        });
        // 回听自己的录音
        findViewById(R.id.iv_exercises_book_answer_voice_right).setOnClickListener(v -> {
            if (mVoiceUtils.isRecordPlay()) {
                mVoiceUtils.stopPlay();
            } else if (!mVoiceUtils.isRecording() && new File(mVoiceUtils.getFileName()).exists()) {
                // startPlay 会阻塞调用线程直到播放结束
                new Thread(mVoiceUtils::startPlay).start();
            }
        });
        findViewById(R.id.b_exercises_book_answer_voice_right_submit).setOnClickListener(v -> submitPage());

        viewPager = findViewById(R.id.vp_activity_student_view_page_answer_book);
        viewPager.setPageTransformer(new ZoomOutPageTransformer());
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each fragment gets the whole list and its own position; type is passed through
                // unchanged.
                return ScreenSlideStudentAnswerPageFragment.newInstance(mList, position, type);
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Skips a callback for the page that is already current, such as page 0 prepared
                // below, so the voice helper is not rebuilt for it.
                if (position != page) {
                    selectPage(position);
                }
            }
        });
        // Prepares page 0 directly so the voice helper exists before any button is pressed.
        selectPage(0);
    }

    /**
     * 切换页面：停止播放和录音，本页录音文件为 msc/{id}.pcm
     */
    private void selectPage(int position) {
        stopVoice();
        page = position;
        mProgressBar.setProgress(position + 1);
        ivComFlag.setVisibility("1".equals(mList.get(position).getResourceState()) ? View.VISIBLE : View.GONE);
        if (mVoiceUtils != null) {
            // The previous page's helper is destroyed before a new one is made for this page's
            // file, so a recording lands in the file of the page it was made on.
            mVoiceUtils.destroy();
        }
        mVoiceUtils = new VoiceUtils(this, getExternalFilesDir("msc").getAbsolutePath() + "/" + mList.get(position).getId() + ".pcm");
    }

    /**
     * 提交本页：readFlag 为 "1" 时需要先录音
     */
    private void submitPage() {
        DResourceAnswerBean bean = mList.get(page);
        stopVoice();
        File file = new File(mVoiceUtils.getFileName());
        // Only pages with readFlag 1 need a recording file before they can be submitted.
        if ("1".equals(bean.getReadFlag()) && !file.exists()) {
            showToast("请先录音");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("resourceJobId", resourceJobId);
        map.put("readFlag", bean.getReadFlag());
        // This is the server timestamp from showSystemTime; before it arrives the value sent is 0.
        map.put("answerStartTimeStamp", time + "");
        showProgressDialog();
        new SubmitExerciseBookVoicePrecenter<>(this).fetch(map, file);
    }

    private void stopVoice() {
        if (isPlaying()) {
            voicePlayStop();
        }
        if (mVoiceUtils != null) {
            if (mVoiceUtils.isRecording()) {
                mVoiceUtils.stopRecord();
                ivRecord.setSelected(false);
            }
            if (mVoiceUtils.isRecordPlay()) {
                mVoiceUtils.stopPlay();
            }
        }
    }

    private void jumpShareFriendActivity() {
        Intent intent = new Intent(this, HomeworkBookShareFriendActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("resourceJobId", resourceJobId);
        intent.putExtra("courseId", courseId);
        // Unit, class time and bank id come from the opening bean, not from the current page.
        intent.putExtra("resourceUnit", mBean.getResourceUnit());
        intent.putExtra("resourceClassTime", mBean.getResourceClassTime());
        intent.putExtra("resourceBankId", mBean.getResourceBankId());
        startActivity(intent);
        finish();
    }

    /**
     * 上个页面打开本页时已关闭，返回时重新打开它
     */
    private void goBack() {
        Intent intent = new Intent(this, HomeworkListeningDetailedActivity.class);
        intent.putExtra("id", resourceJobId);
        intent.putExtra("type", type);
        intent.putExtra("courseId", courseId);
        intent.putExtra("answerStatus", answerStatus);
        intent.putExtra("operationName", operationName);
        startActivity(intent);
        finish();
    }

    @Override
    public void isSucceed(DResourceAnswerBean bean) {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void showSystemTime(Long timeStamp) {
        time = timeStamp;
    }

    @Override
    public void showMsg(String msg) {
        // On failure the student stays on the same page, which can be submitted again.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopVoice();
    }

    @Override
    protected void onDestroy() {
        // Queued success messages are dropped so no page change or activity start runs after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mVoiceUtils != null) {
            mVoiceUtils.destroy();
        }
        super.onDestroy();
    }
}
