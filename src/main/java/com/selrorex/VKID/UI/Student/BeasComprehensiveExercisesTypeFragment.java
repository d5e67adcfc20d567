/*
 * Base for fragments that show a comprehensive exercise: one shared material plus a list of child
 * exercises. onCreate unpacks the ExercisesBean passed in the arguments under "bean", copies its
 * material and child list, and requests the system time through SystemTimePrecenter. While the
 * fragment is started, it listens on EventBus for MessageEvent, which marks the exercise finished
 * and lets the subclass redraw through notifyAdapter. Playback helpers wrap AudioPlayManager and
 * keep voiceState in step with the player callbacks.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;

import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ComprehensiveQuestionBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Event.MessageEvent;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.Voice.AudioPlayManager;
import com.selrorex.VKID.utils.Voice.IAudioPlayListener;
import com.selrorex.VKID.view.ISystemTimeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BeasComprehensiveExercisesTypeFragment extends BaseFragment implements ISystemTimeView {
    /**
     * Shared reading material for the child exercises, filled in onCreate.
     */
    protected String mMaterial;
    /**
     * Child exercises of this comprehensive question, copied from the bean in onCreate for the
     * subclass to display.
     */
    protected List<ExercisesBean> mExercisesBeanList = new ArrayList<>();
    public Uri mVoiceUri;
    /**
     * True from a playback's onStart until its onStop or onComplete callback; isPlaying returns
     * it.
     */
    public boolean voiceState = false;
    public ExercisesBean mBean;

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events arrive only while the fragment
        // is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any MessageEvent ends the exercise: it is marked finished, homework mode is switched
        // off, and the subclass refreshes its views.
        mBean.setFinish(true);
        mBean.setDoHomework(false);
        notifyAdapter();
    }

    public abstract void notifyAdapter();

    public void setTime(Long time) {
        // Stores the given time as the moment answering started; mBean must already have been set
        // by onCreate.
        mBean.setAnswerStartTimeStamp(time);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mBean = (ExercisesBean) bundle.getSerializable("bean");
        ComprehensiveQuestionBean comBean;
        // Both branches take the material and child list from the comprehensive question bean; for
        // types 19 and 20 they are read directly from mBean each time.
        if (mBean.getTitleType() != 19 && mBean.getTitleType() != 20) {
            comBean = mBean.getComprehensiveQuestionBean();
            LogcatUtils.showTest("TitleType:" + mBean.getTitleType());
            LogcatUtils.showTest("mComBean:" + GsonUtil.getInstance().getJsonString(comBean));
            mMaterial = comBean.getMaterial();
            mExercisesBeanList.addAll(comBean.getmList());
        } else {
            comBean = mBean.getComprehensiveQuestionBean();
            LogcatUtils.showTest("TitleType:" + mBean.getTitleType());
            LogcatUtils.showTest("mComBean:" + GsonUtil.getInstance().getJsonString(comBean));
            mMaterial = mBean.getComprehensiveQuestionBean().getMaterial();
            mExercisesBeanList.addAll(mBean.getComprehensiveQuestionBean().getmList());
        }


        SystemTimePrecenter precenter = new SystemTimePrecenter(this);
        precenter.fetch();
    }

    private void audioManagerConfig() {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                10,
                0
        );
        //音频输出切换为扬声器
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * 语音播放开始
     */
    public void voicePlayStart(final Uri uri, final AnimationDrawable playAnim) {
        // The animation follows the player: it starts on onStart and is stopped and reset to frame
        // 0 on stop or completion, so the icon returns to its first frame.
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
     * Same playback without an animation; only voiceState is tracked.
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
        // voiceState is reset by the listener callbacks, not here.
        AudioPlayManager.getInstance().stopPlay();

    }

    public boolean isPlaying() {
        return voiceState;
    }
}
