/*
 * Audio demo screen built on an ISubmitView. Its buttons start and stop recording through
 * VoiceUtils into a PCM file, submit that file with fixed answer fields through
 * SubmitExerciseVoicePrecenter, and stop playback through AudioPlayManager. initData creates and
 * configures a speech evaluator. testAudio feeds it the recorded PCM bytes, and mEvaluatorListener
 * logs the volume, the speech boundaries, errors and the parsed total score. As the view, showMsg
 * hides the progress dialog and shows a toast, and isQuit calls onRepeatLogin(1). onDestroy
 * releases the evaluator and VoiceUtils, both created in initData.
 */
package com.selrorex.VKID.Test;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.xml.XmlResultParser;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.SubmitExerciseVoicePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.Voice.AudioPlayManager;
import com.selrorex.VKID.utils.Voice.MediaRecorderUtils;
import com.selrorex.VKID.utils.Voice.VoiceUtils;
import com.selrorex.VKID.view.ISubmitView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;

public class TestVoiceActivity extends BaseActivity implements ISubmitView {
    /**
     * ise.pcm in the app's external msc directory. It is the target for both recording helpers,
     * the file that is submitted and the source that testAudio reads.
     */
    private String path;
    private String path1;

    private VoiceUtils mVoiceUtils;
    private MediaRecorderUtils mMediaRecorderUtils;


    // 语音评测对象
    private SpeechEvaluator mIse;


    /**
     * Passed to startEvaluating in testAudio. Every callback here only logs or does nothing, so no
     * result reaches the UI.
     */
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            LogcatUtils.showTest("当前音量：" + volume);
            LogcatUtils.showTest("返回音频数据长度：" + data.length);
        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            LogcatUtils.showTest("evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            LogcatUtils.showTest("evaluator stoped");
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            LogcatUtils.showTest("evaluator result :" + isLast);
            // Partial results are only logged; the final result holds the XML that gets parsed for
            // the score.
            if (isLast) {
                StringBuilder builder = new StringBuilder();
                builder.append(result.getResultString());
                //解析语音评测结果
                if (!TextUtils.isEmpty(builder)) {
                    //Xml解析类
                    XmlResultParser resultParser = new XmlResultParser();
                    if (resultParser.parse(builder.toString()) != null) {
                        //显示评测的总分
                        LogcatUtils.showTest("分数:" + resultParser.getTotalScore());
                    }
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            LogcatUtils.showTest("error:" + error.getErrorCode() + "," + error.getErrorDescription());
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    @Override
    protected void onDestroy() {
        // Relies on initData having run from onCreate, since that is where both objects are
        // created.
        mIse.destroy();
        mVoiceUtils.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initData looks up the four buttons.
        setContentView(R.layout.test_voice_activity);
        initData();

    }

    private void initData() {
        //拼接语音文件路径
        path = getExternalFilesDir("msc").getAbsolutePath() + "/ise.pcm";
        path1 = getExternalFilesDir("msc").getAbsolutePath() + "/test1.wav";


        LogcatUtils.showTest(path);
        // Both recording helpers are given the same PCM path.
        mVoiceUtils = new VoiceUtils(this, path);
        mMediaRecorderUtils = new MediaRecorderUtils(path);


        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager. setSpeakerphoneOn(true);//要使用扬声器

        String url1 ="https://api.vkid-app.example/vkid-api/profile/upload/2023/04/25/20230418_103853_20230425163028A070.mp3";

        Button btn_01 = findViewById(R.id.btn_testVoice_01);
        Button btn_02 = findViewById(R.id.btn_testVoice_02);

        Button btn_03 = findViewById(R.id.btn_testVoice_03);
        Button btn_04 = findViewById(R.id.btn_testVoice_04);
        Uri uri = Uri.parse(url1);

        // The evaluator is created without an init listener, and setParams must run before any
        // evaluation starts.
        mIse = SpeechEvaluator.createEvaluator(this, null);
        setParams();

        // 启动录音
        btn_01.setOnClickListener((View v) -> {
            mVoiceUtils.startRecord();
        });
        btn_02.setOnClickListener((View v) -> {
            mVoiceUtils.stopRecord();
        });

        //提交录音
        btn_03.setOnClickListener((View v) -> {
              // Submits the recorded PCM file together with fixed form fields.
              ExoPlay();
        });

        btn_04.setOnClickListener((View v) -> {
            AudioPlayManager.getInstance().stopPlay();
        });


    }


    private void voicePlayer1(String path) {
        MediaPlayer player = new MediaPlayer();

        try {
            //设置要播放的文件
            player.setDataSource(path);
            player.prepareAsync();

        } catch (IOException e) {
            // A failure in setDataSource is rethrown unchecked, wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }



    /**
     * Sends the fields and the PCM file through a new SubmitExerciseVoicePrecenter, passing this
     * activity as its view.
     */
    private void ExoPlay(){
        File file=new File(path);
        HashMap<String,String> map=new HashMap<>();
        /**
         * id:任务答案表id
         * answerStartTimeStamp:  开始答题时间戳13位
         * answerScore:    作业分数
         * detailsId:   练习明细表detailsId
         */

        map.put("id","24a536ee99b4fe6b66bbe1a611a3bea2");
        // Every value is a string, the timestamp and score included, because the map holds String
        // to String; the 13-digit timestamp is in milliseconds.
        map.put("answerStartTimeStamp","1684202408654");
        map.put("answerScore","3");
        map.put("detailsId","23f72167626628686c80292c7adac179");

        new SubmitExerciseVoicePrecenter<>(this).fetch(map,file);


    }

    /**
     * Parameters are string key-value pairs; they must all be set before startEvaluating is
     * called.
     */
    private void setParams() {
        mIse.setParameter("sub", "ise");
        // 设置评测语言
        mIse.setParameter("language", "en_us");
        // 设置评测题型
        mIse.setParameter("category", "read_sentence");
        mIse.setParameter("plev", "0");
        mIse.setParameter("ise_unite", "1");
        mIse.setParameter("rst", "entirety");
        mIse.setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension");
        mIse.setParameter("result_level", "plain");
        //真机音频获取字段
        mIse.setParameter("audio_source", "-1");
    }


    /**
     * Runs only when startEvaluating returns 0. It then reads the whole file named by the path
     * field, waits 100 ms, writes all the bytes in a single call and stops evaluation. The
     * qualified TestVoiceActivity.this.path is needed because the parameter shadows the field, and
     * the parameter itself goes to startEvaluating.
     */
    private void testAudio(String path) {
        int ret = mIse.startEvaluating(path, null, mEvaluatorListener);
        if (ret != 0) {
            LogcatUtils.showTest("识别失败,错误码：" + ret);
        } else {
            LogcatUtils.showTest("开始本地音频流评测");

            byte[] audioData = readFileToByteArray(TestVoiceActivity.this.path);
            if (null != audioData) {
                try {
                    Thread io = new Thread();
                    // sleep is static, so it is the calling thread that pauses for 100 ms before
                    // the audio is written.
                    io.sleep(100);
                } catch (InterruptedException e) {
                    LogcatUtils.showTest("InterruptedException :" + e);
                }
                mIse.writeAudio(audioData, 0, audioData.length);
                // stopEvaluating marks the end of input, so the engine can produce the final
                // result for the listener.
                mIse.stopEvaluating();
            } else {
                LogcatUtils.showTest("audioData == null");
            }
        }
    }

    /**
     * Returns the whole file as bytes, or null when the file is missing, has size zero or cannot
     * be read, so callers must check for null.
     */
    private byte[] readFileToByteArray(String path) {
        byte[] buffer = null;
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        // try-with-resources closes the stream on every exit, including the early returns.
        try (FileInputStream fis = new FileInputStream(file)) {
            //通过fis的getChannel()方法获取文件通道fc
            FileChannel fc = fis.getChannel();
            if (fc.size() == 0) {
                return null;
            }
            buffer = new byte[fis.available()];
            int read = fis.read(buffer);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return buffer;
    }



    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void isSucceed() {

    }

    @Override
    public void onReconnectCallService() {

    }
}
