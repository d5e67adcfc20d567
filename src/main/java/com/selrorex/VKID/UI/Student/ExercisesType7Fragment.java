/*
 * Runs a read-aloud exercise. It shows the prompt text, image or source audio and records the
 * student to a PCM file named after the answer detail id. That file is fed to the SpeechEvaluator,
 * and the total score is turned into 1 to 3 stars. One button toggles recording; stopping it
 * raises an evaluating flag and, after a short delay, the handler runs evaluate. Evaluator
 * callbacks post back to the handler, which stores the stars on the question and tells the host
 * through OnListener whether scoring succeeded.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.xml.XmlResultParser;
import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.Voice.VoiceUtils;
import com.selrorex.VKID.view.ISystemTimeView;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 语音评测题（朗读）：显示要读的文字/图片/原音，学生录音后由讯飞语音评测打分（1-3星）。
 * 录音保存为 msc/{jobAnswerDetailId}.pcm，由宿主页面上传。
 */
public class ExercisesType7Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {

    /**
     * 宿主页面实现：评测结束后 getResultVoice(true) 提交本题，评测失败时 getResultVoice(false)
     */
    public interface OnListener {
        void getResult();

        void getResultVoice();

        void getResultVoice(Boolean isPass);
    }

    /**
     * Set only when the hosting context implements OnListener; otherwise results are shown but
     * never reported, which is why every use checks for null.
     */
    private OnListener mListener;
    private VoiceUtils mVoiceUtils;
    private SpeechEvaluator mIse;
    private ScaleRatingBar mRatingBar;
    private ImageView ivRecord;
    /**
     * Reference text handed to the evaluator; it starts empty and is filled from a text content
     * item or, failing that, from the first answer.
     */
    private String mRefText = "";
    /**
     * True from stopping a recording until a result or failure is handled; while it is set, record
     * clicks are ignored, and onEvaluateFail reports at most once.
     */
    private boolean mEvaluating = false;

    /**
     * Message codes: 10002 runs evaluate, 10003 applies a star count from arg1 and reports
     * success, 10004 reports failure. Evaluator callbacks post here instead of touching views
     * directly.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10002:
                    evaluate();
                    break;
                case 10003:
                    // 评测得分（星数）
                    mBean.setAnswerScore(msg.arg1);
                    mRatingBar.setRating(msg.arg1);
                    mRatingBar.setVisibility(View.VISIBLE);
                    if (mListener != null) {
                        mListener.getResultVoice(true);
                    }
                    break;
                case 10004:
                    if (mListener != null) {
                        mListener.getResultVoice(false);
                    }
                    break;
            }
        }
    };

    protected int getLayoutId() {
        return R.layout.fragment_exercises_type7;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListener) {
            mListener = (OnListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView looks up fixed view ids in whatever layout getLayoutId returns, so an
        // overriding layout must contain all of them.
        View view = inflater.inflate(getLayoutId(), null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_exercises_type7_title);
        TextView tvContent = view.findViewById(R.id.tv_exercises_type7_content);
        ImageView img = view.findViewById(R.id.iv_exercises_type7_img);
        ImageView ivVoice = view.findViewById(R.id.iv_exercises_type7_voice_left);
        ivRecord = view.findViewById(R.id.iv_exercises_type7_voice_middle);
        ImageView ivPlayRecord = view.findViewById(R.id.iv_exercises_type7_voice_right);
        mRatingBar = view.findViewById(R.id.rb_exercises_type7);
        tvTitle.setText(mBean.getTitleName());

        // 内容类型 1文字 2图片 3原音
        for (ExercisesContentBean contentBean : mContentList) {
            // Each content item is handled by its input type. A later text item overwrites an
            // earlier one's reference text, and source audio starts playing as soon as the view is
            // built.
            if ("1".equals(contentBean.getInputType())) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(contentBean.getContent());
                mRefText = contentBean.getContent();
            } else if ("2".equals(contentBean.getInputType())) {
                img.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + contentBean.getContent(), img);
            } else if ("3".equals(contentBean.getInputType())) {
                Uri uri = getNetFileUri(contentBean.getContent());
                AnimationDrawable animationDrawable = (AnimationDrawable) ivVoice.getDrawable();
                ivVoice.setVisibility(View.VISIBLE);
                voicePlayStart(uri, animationDrawable);
                ivVoice.setOnClickListener(v -> {
                    if (isPlaying()) {
                        voicePlayStop();
                    } else {
                        voicePlayStart(uri, animationDrawable);
                    }
                });
            }
        }
        // 没有文字内容时以答案作为评测文本
        if (TextUtils.isEmpty(mRefText) && mList.size() > 0) {
            // For example, an image-only prompt whose first answer is apple is evaluated against
            // the text apple.
            mRefText = mList.get(0).getContent();
        }

        // Must run after mRatingBar is found, since it hides the rating bar and may fill it.
        isShowAnswer();

        // This path matches the one HomeworkCardActivity.submitVoice uploads, so the recording and
        // the upload share one file per answer detail id.
        String path = getActivity().getExternalFilesDir("msc").getAbsolutePath() + "/" + mBean.getJobAnswerDetailId() + ".pcm";
        mVoiceUtils = new VoiceUtils(getActivity(), path);
        ivRecord.setOnClickListener(v -> onRecordClick());
        ivPlayRecord.setOnClickListener(v -> {
            if (mVoiceUtils.isRecordPlay()) {
                mVoiceUtils.stopPlay();
            } else if (!mVoiceUtils.isRecording() && new File(path).exists()) {
                // startPlay 会阻塞调用线程直到播放结束
                new Thread(mVoiceUtils::startPlay).start();
            }
        });

        SystemTimePrecenter precenter = new SystemTimePrecenter(this);
        precenter.fetch();
    }

    /**
     * 已完成的题显示得分；作为考试重做时清空得分
     */
    private void isShowAnswer() {
        mRatingBar.setVisibility(View.GONE);
        // Only a positive score is shown, so -1 and 0 leave the bar hidden. The exam reset to -1
        // makes the host's answered check fail until a new recording is scored.
        if (mBean.isFinish()) {
            if (mBean.isAnExam()) {
                mBean.setAnswerContent("");
                mBean.setAnswerScore(-1);
            } else if (mBean.getAnswerScore() > 0) {
                mRatingBar.setRating(mBean.getAnswerScore());
                mRatingBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 第一次点击开始录音，再次点击停止录音并评测
     */
    private void onRecordClick() {
        // Recording is allowed only while the question accepts answers and is not a finished
        // practice question; a finished question redone as an exam still passes.
        boolean canAnswer = mBean.isDoHomework() && !(mBean.isFinish() && !mBean.isAnExam());
        if (!canAnswer || mEvaluating) {
            return;
        }
        if (mVoiceUtils.isRecording()) {
            mVoiceUtils.stopRecord();
            ivRecord.setSelected(false);
            // The flag is raised before the delayed evaluation, so clicks during the 300 ms wait
            // are ignored.
            mEvaluating = true;
            // 等录音线程写完文件
            mHandler.sendEmptyMessageDelayed(10002, 300);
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
    }

    /**
     * 用讯飞语音评测对录音打分：总分 85 以上 3 星，60 以上 2 星，其余 1 星
     */
    private void evaluate() {
        // Reads the whole recording into memory; null covers a missing, empty or unreadable file
        // and clears the flag so the student can record again.
        byte[] audioData = readFile(mVoiceUtils.getFileName());
        if (audioData == null) {
            mEvaluating = false;
            showToast("录音失败，请重新录音");
            return;
        }
        if (mIse == null) {
            mIse = SpeechEvaluator.createEvaluator(getActivity(), null);
        }
        mIse.setParameter("language", "en_us");
        // Text with an inner space is scored as a sentence and a single word as a word, so good
        // morning is a sentence and apple a word; trim keeps edge spaces from forcing sentence
        // mode.
        mIse.setParameter("category", mRefText.trim().contains(" ") ? "read_sentence" : "read_word");
        mIse.setParameter("rst", "entirety");
        mIse.setParameter("ise_unite", "1");
        mIse.setParameter("result_level", "plain");
        // Audio source -1 has the evaluator take its audio from the writeAudio call below rather
        // than from its own recorder.
        mIse.setParameter("audio_source", "-1");
        int ret = mIse.startEvaluating(mRefText, null, mEvaluatorListener);
        // A non-zero return means the session did not start; the failure is reported and no audio
        // is written.
        if (ret != 0) {
            LogcatUtils.showTest("评测失败,错误码：" + ret);
            onEvaluateFail();
            return;
        }
        // All audio is written in one call and the session is then stopped; the result arrives
        // through the listener.
        mIse.writeAudio(audioData, 0, audioData.length);
        mIse.stopEvaluating();
    }

    private void onEvaluateFail() {
        // 失败只上报一次
        if (mEvaluating) {
            mEvaluating = false;
            mHandler.sendEmptyMessage(10004);
        }
    }

    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            if (!isLast) {
                return;
            }
            XmlResultParser resultParser = new XmlResultParser();
            if (resultParser.parse(result.getResultString()) == null) {
                onEvaluateFail();
                return;
            }
            float total = resultParser.getTotalScore();
            LogcatUtils.showTest("分数:" + total);
            mEvaluating = false;
            Message msg = Message.obtain();
            msg.what = 10003;
            // For example, 85 gives 3 stars, 84.5 gives 2 and 59.9 gives 1. The flag is cleared
            // before posting, so a later error callback cannot also report a failure.
            msg.arg1 = total >= 85 ? 3 : total >= 60 ? 2 : 1;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onError(SpeechError error) {
            LogcatUtils.showTest("error:" + error.getErrorCode() + "," + error.getErrorDescription());
            onEvaluateFail();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 文件不存在或为空时返回 null
     */
    private byte[] readFile(String path) {
        File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            return null;
        }
        // The buffer is sized to the whole file and returned when the read gets any bytes at all,
        // otherwise null.
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
            int read = fis.read(buffer);
            return read > 0 ? buffer : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void showSystemTime(Long time) {
        setTime(time);
    }

    @Override
    public void notifyAdapter() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops source audio, an in-progress recording and playback; a
        // recording stopped here is not evaluated, so the student has to record again.
        if (isPlaying()) {
            voicePlayStop();
        }
        if (mVoiceUtils.isRecording()) {
            mVoiceUtils.stopRecord();
            ivRecord.setSelected(false);
        }
        if (mVoiceUtils.isRecordPlay()) {
            mVoiceUtils.stopPlay();
        }
    }

    @Override
    public void onDestroy() {
        // Pending messages are dropped first, so no evaluation or result handling runs against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        if (mIse != null) {
            mIse.destroy();
        }
        if (mVoiceUtils != null) {
            mVoiceUtils.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {
    }
}
