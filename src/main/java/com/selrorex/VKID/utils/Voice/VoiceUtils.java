/*
 * Records 16 kHz mono 16-bit PCM from the microphone into a raw file and plays such a file back
 * through a music-stream AudioTrack. The constructor builds both the AudioRecord and the
 * AudioTrack, so with a null Context they stay null and every later record or play call depends on
 * that setup. Recording runs on a background thread that writes each filled buffer until
 * stopRecord clears the shared volatile flag. Playback runs on the calling thread, chunk by chunk,
 * and reports start, completion and stop to an optional listener. destroy releases both objects
 * and is meant to come last.
 */
package com.selrorex.VKID.utils.Voice;

import android.Manifest;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;

import com.selrorex.VKID.utils.LogcatUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VoiceUtils {
    private static final int GET_RECODE_AUDIO = 1;
    private Context context;

    private static String[] PERMISSION_AUDIO = {
            Manifest.permission.RECORD_AUDIO
    };

    //输入音频流的类型，麦克风
    private final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    //音频的采样频率,每秒钟能够采样的次数
    private final int AUDIO_SAMPLE_RATE = 16000;
    //音频的录制通道,单声道
    private final int AUDIO_CHANNEL_IN = AudioFormat.CHANNEL_IN_MONO;
    /**
     * Output counterpart of the mono input mask, so a recorded file plays back with the same
     * channel layout.
     */
    private final int AUDIO_CHANNEL_OUT = AudioFormat.CHANNEL_OUT_MONO;
    //音频数据格式,脉冲编码调制
    private final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    // 缓冲区字节大小
    private int bufferSizeInBytes = 0;
    // 音频记录
    private AudioRecord audioRecord;
    // 播放声音
    private AudioTrack player;

    private volatile boolean isRecording = false; //录音状态

    /**
     * Set by startPlay and cleared by stopPlay or when the last partial chunk is written;
     * startPlay's loop checks it before each chunk.
     */
    private boolean isRecordPlay = false;

    private String FILE_NAME; // PCM音频文件

    private int db = -4;
    private double factor = Math.pow(10d, db / 20);


    /**
     * @param fileName 音频文件，其他格式的转化为PCM文件
     */
    public VoiceUtils(Context context,String fileName){
        this.FILE_NAME=fileName;
        this.context=context;
        // Both audio objects are built here, once per instance, from the path and context just
        // stored.
        createAudioRecord();
    }

    private IRecordPayListener playRecordListener;

    public void setPlayRecordListener(IRecordPayListener playRecordListener) {
        this.playRecordListener = playRecordListener;
    }

    /**
     * 判断播放状态
     */
    public boolean isRecordPlay() {
        return isRecordPlay;
    }

    /**
     * 判断录音状态
     */
    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 获取文件路径
     */
    public String getFileName(){
        return FILE_NAME;
    }

    /**
     * 创建录音和播放的对象
     */
    public void createAudioRecord() {
        if(context!=null){
            // 获得缓冲区字节大小
            bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL_IN, AUDIO_ENCODING);
            audioRecord=new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE,
                    AUDIO_CHANNEL_IN, AUDIO_ENCODING, bufferSizeInBytes);
            int minBufferSize = AudioTrack.getMinBufferSize(AUDIO_SAMPLE_RATE,AUDIO_CHANNEL_OUT, AUDIO_ENCODING);
            // Streaming mode lets startPlay push the file in buffer-sized chunks with write()
            // instead of loading it whole.
            player = new AudioTrack(AudioManager.STREAM_MUSIC, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL_OUT, AUDIO_ENCODING, minBufferSize, AudioTrack.MODE_STREAM);
        }else{
            Log.e("TAG","Context is null");
        }
    }

    private Thread recordingThread;
    /**
     * 开始录制
     */
    public void startRecord() {
        // A second start would otherwise launch another writer thread on the same file.
        if (isRecording) {
            return;
        }
        // The flag is set before the thread starts so the writer loop sees it true on its first
        // check.
        isRecording = true;
        audioRecord.startRecording();
        LogcatUtils.showTest("开始录音");
        // 开启音频文件写入线程
        recordingThread = new Thread(() -> {
            byte[] audiodata = new byte[bufferSizeInBytes];
            FileOutputStream fos = null;
            try {
                File file = new File(FILE_NAME);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // FileOutputStream truncates an existing file, so each recording replaces the
                // previous one rather than appending to it.
                fos = new FileOutputStream(file);// 建立一个可存取字节的文件~
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != fos) {
                while (isRecording) {
                    // Blocks until data arrives; a zero or negative result, which AudioRecord uses
                    // for errors, is skipped rather than written.
                    int readsize = audioRecord.read(audiodata, 0, bufferSizeInBytes);
                    if (readsize > 0) {
                        try {
                            fos.write(audiodata, 0, readsize);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        recordingThread.start();
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // Clearing the flag lets the writer thread leave its loop once its current read returns;
        // the thread is not joined, so the file may still be closing when this method returns.
        isRecording = false;
        if (null != audioRecord) {
            audioRecord.stop();
            recordingThread = null;
            LogcatUtils.showTest("停止录音");
        }
    }


    /**
     * 释放对象
     */
    public void destroy(){
        // Both fields are nulled after release, so recording or playing again needs a new
        // instance.
        audioRecord.release();
        player.release();
        audioRecord=null;
        player=null;
    }

    /**
     *分贝计算
     */
    private double calculateVolu(byte[] data) {
        double sum = 0;
        for (int i = 0; i < data.length; i+=2) {
            int x = data[i] & 0xff;
            x += ((data[i + 1] & 0xff) << 8);
            if (x >= 0x8000) x = 0xFFFF - x;
            sum += Math.abs(x);
        }
        double average = sum / data.length/2;
        return 10*Math.log10(average + 1);
    }
    private double calculateVolume(short[] buffer)
    {
        double sumVolume = 0.0;
        double avgVolume = 0.0;

        for (int i = 0; i < buffer.length; i++)
        {
            sumVolume += Math.abs(buffer[i]);
        }
        avgVolume = sumVolume / buffer.length;

        return 10*Math.log10(avgVolume + 1);
    }
    /**
     * 调整音频文件音量
     */
    public int amplifyPCMData(byte[] pcmData, int length, byte[] Data,
                              int bitsPerSample, float value) {

        short sValue;

        // Scales each little-endian 16-bit sample of pcmData by value and writes it to Data at the
        // same offset, clamped to the short range: sample 20000 with value 2.0 gives 40000, stored
        // as 32767. For any other bit depth Data is left untouched, and the result is 0 either
        // way. length must be even and fit both arrays.
        if (bitsPerSample == 16) {
            for (int i = 0; i < length; i += 2) {
                sValue = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, (int) (getShort(pcmData, i) * value)));
                Data[i] = (byte) (sValue & 0xFF);
                Data[i + 1] = (byte) (sValue >> 8 & 0xFF);
            }
        }

        return 0;
    }
    private short getShort(byte[] argB, int index) {//   2个长度
        // The low byte is masked to 0..255 and the high byte keeps its sign: bytes 0x34, 0x12 give
        // 0x1234 = 4660, and 0x00, 0xFF give -256.
        return (short) ((argB[index] & 0xff)   | (argB[index + 1] << 8));
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        // Plays synchronously on the caller's thread until the file runs out or stopPlay clears
        // isRecordPlay from another thread; a missing file returns before any listener call.
        if (!new File(FILE_NAME).exists()) {
            return;
        }
        DataInputStream dis = null;
        try {
            dis = new DataInputStream(new BufferedInputStream(new FileInputStream(FILE_NAME)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        byte[] bytes = new byte[bufferSizeInBytes];
        player.play();  //开始播放
        isRecordPlay = true;
        if (playRecordListener != null) {
            playRecordListener.onStart();
        }
        while (isRecordPlay) {
            int i = 0;
            try {
                // Fills up to one buffer byte by byte while the stream still reports data.
                while (dis.available() > 0 && i < bytes.length) {
                    bytes[i] = dis.readByte();
                    i++;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            player.write(bytes, 0, i);   //播放音频
            // A short chunk marks the end of the file: with a 4096-byte buffer, a 10000-byte file
            // is played as 4096, 4096 and 1808 bytes and the third chunk ends playback, while a
            // file of exactly 8192 bytes ends on a third, empty chunk.
            if (i != bufferSizeInBytes){
                player.stop();
                isRecordPlay = false;
                if (playRecordListener != null) {
                    playRecordListener.onComplete();
                }
                break;
            }
        }
        if (dis != null) {
            try {
                dis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取缓冲区字节大小
     */
    public int getVoiceLength(){
        return bufferSizeInBytes;
    }


    /**
     * 停止播放
     */
    public void stopPlay() {
        isRecordPlay = false;
        // Only stops the track without releasing it, so startPlay can call play() on the same
        // track again.
        player.stop();
        if (playRecordListener != null) {
            playRecordListener.onStop();
        }
    }
}
