/*
 * Base for fragments that show a single exercise with answer options and content items. onCreate
 * reads the ExercisesBean from the "bean" argument, copies its answer and content lists for the
 * subclass adapter, and switches audio output to the speakerphone. While the fragment is started,
 * it listens on EventBus for MessageEvent, which finishes the exercise, reveals every answer
 * option, stops playback and asks the subclass to redraw. Playback helpers wrap AudioPlayManager
 * and keep voiceState in step with the player callbacks.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;

import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.Event.MessageEvent;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.Voice.AudioPlayManager;
import com.selrorex.VKID.utils.Voice.IAudioPlayListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BeasExercisesTypeFragment extends BaseFragment{
    /**
     * 当前该题型对象
     */
    public ExercisesBean mBean;
    /**
     * Answer options; every showAnswer flag is switched on when a MessageEvent arrives.
     */
    public List<ExercisesAnswerBean> mList = new ArrayList<>();
    /**
     * Content items of the exercise, copied from mBean in onCreate.
     */
    public List<ExercisesContentBean> mContentList = new ArrayList<>();

    public Uri mVoiceUri;
    /**
     * True from a playback's onStart until its onStop or onComplete.
     */
    public boolean voiceState = false;

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        mBean.setFinish(true);
        mBean.setDoHomework(false);
        // Every option gets showAnswer set, so the redrawn list shows answers for all of them.
        for (ExercisesAnswerBean bean : mList) {
            bean.setShowAnswer(true);
        }
        // Playback is stopped only if AudioPlayManager reports that it is playing.
        if (AudioPlayManager.getInstance().isPlay()) {
            AudioPlayManager.getInstance().stopPlay();
        }
        notifyAdapter();
    }

    public abstract void notifyAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mBean = (ExercisesBean) bundle.getSerializable("bean");
        // A missing bean leaves both lists empty.
        if (mBean != null) {
            LogcatUtils.showTest("TitleType:" + mBean.getTitleType());
            LogcatUtils.showTest("mComBean:" + GsonUtil.getInstance().getJsonString(mBean));
            mList.addAll(mBean.getAnswerList());
            mContentList.addAll(mBean.getContentList());
        }
        // Audio output is switched to the speakerphone each time the fragment is created.
        audioManagerConfig();
        super.onCreate(savedInstanceState);
    }

    public void setTime(Long time) {
        // Records the given time as the moment answering began; mBean must be non-null.
        mBean.setAnswerStartTimeStamp(time);
    }

    private void audioManagerConfig() {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        //音频输出切换为扬声器
        audioManager.setSpeakerphoneOn(true);
    }


    /**
     * 语音播放开始
     */
    public void voicePlayStart(final Uri uri, final AnimationDrawable playAnim) {
        // The animation follows the player: it starts on onStart and is stopped and reset to frame
        // 0 on onStop or onComplete.
        AudioPlayManager.getInstance().startPlay(getActivity(), uri, new IAudioPlayListener() {
            @Override
            public void onStart(Uri playedUri) {
                playAnim.start();
                voiceState = true;
            }

            @Override
            public void onStop(Uri playedUri) {
                playAnim.stop();
                playAnim.selectDrawable(0);
                voiceState = false;
            }

            @Override
            public void onComplete(Uri playedUri) {
                playAnim.stop();
                playAnim.selectDrawable(0);
                voiceState = false;
            }
        });
    }


    /**
     * Playback without an animation; only voiceState is updated.
     */
    public void voicePlayStart(final Uri uri) {
        AudioPlayManager.getInstance().startPlay(getActivity(), uri, new IAudioPlayListener() {
            @Override
            public void onStart(Uri playedUri) {
                voiceState = true;
            }

            @Override
            public void onStop(Uri playedUri) {
                voiceState = false;
            }

            @Override
            public void onComplete(Uri playedUri) {
                voiceState = false;
            }
        });
    }

    /**
     * 停止音频播放
     */
    public void voicePlayStop() {
        AudioPlayManager.getInstance().stopPlay();

    }

    public boolean isPlaying() {
        return voiceState;
    }
}
