/*
 * Composes a custom exercise for the class whose id arrives in the launching intent. The exercise
 * has a date-based title, free text, up to six images, one document and one recorded voice clip.
 * Each attachment is uploaded as soon as it is chosen, and every upload reply comes back through
 * isSucceed(UpLoadBean) into mUpLoadBeans. The submit button sorts those beans by type into a
 * single JSON request. Recording and playback share mTimeHandler: a per-second runnable counts
 * recording seconds in time, and SHOW_PROGRESS messages step the seek bar during playback.
 * Removing an attachment drops its matching beans, so the request only carries what is still
 * shown.
 */
package com.selrorex.VKID.UI.Teacher;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.selrorex.VKID.AdapterRecyclerView.ImageAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.UpLoadBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.AddCustomPrecenter;
import com.selrorex.VKID.precenter.SubmitPhotoPrecenter;
import com.selrorex.VKID.precenter.SubmitPrecenter;
import com.selrorex.VKID.utils.GlideEngine;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.Voice.VoiceUtils;
import com.selrorex.VKID.view.ISubmitFileView;
import com.selrorex.VKID.view.ISubmitView;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ArrangeExercisesActivity extends BaseActivity implements ISubmitView, View.OnClickListener, ISubmitFileView {
    /**
     * File resolved from the picked document's URI; cleared to null when the document attachment
     * is removed.
     */
    private File wenjianFile;
    private List<UpLoadBean> mUpLoadBeans = java.util.Collections.synchronizedList(new ArrayList<>());  // uploads answer on several OkHttp threads at once
    private LinearLayout yuyin_ll;
    private ImageView bofang_iv;
    private TextView yuyin_tv;
    private SeekBar yuyin_sb;
    private TextView yuyin_time_all_tv;
    private LinearLayout yuyin_content_ll;
    private LinearLayout wenjian_ll;
    private TextView wenjian_tv;
    private ImageView wenjian_x;
    private LinearLayout wenjian_content_ll;
    private ImageView yuyin_x;
    private Button btn_submit;
    /**
     * Seconds left in the playback countdown; during recording it also becomes the seek bar
     * maximum.
     */
    private int mTime = 8;
    /**
     * Seconds of playback elapsed so far, used as the seek bar progress and the mm:ss label.
     */
    private int mProgress = 0;
    /**
     * Set false on each playback tick and true when the countdown runs out.
     */
    private boolean isGetCode = false;
    /**
     * Message code for playback ticks on mTimeHandler.
     */
    private final int SHOW_PROGRESS = 110005;
    private LinearLayout tupian_ll;
    private RecyclerView recycler_image;
    private ImageAdapter mAdapter;
    /**
     * Selected gallery items backing the image grid adapter.
     */
    private ArrayList<LocalMedia> mList;
    /**
     * Length of the current recording in seconds, counted up once per second. It is sent as
     * fileTime and restores mTime after each playback.
     */
    private int time;
    /**
     * Copy of the picked document inside the cache directory; this copy is what gets uploaded.
     */
    private File newFile;
    /**
     * Single PCM file path used by every recording and read back for upload and playback.
     */
    private String path;
    private VoiceUtils mVoiceUtils;
    private EditText edit_title;
    /**
     * Delay between playback ticks, so each tick is one second.
     */
    private int mMillisecond = 1000;
    private boolean isRecording;
    private EditText content_et;
    /**
     * Images of the latest upload batch; its size tells isSucceed when the batch is complete.
     */
    private List<File> files = new ArrayList<>();
    private String classId;
    /**
     * Real paths of the selected images in the same order as mList, so a grid position is also a
     * preview index.
     */
    private List<String> imgListPath=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange);
        initData();
        initView();
    }

    /**
     * Reads classId from the extras, which must be present. It also fixes the recording path under
     * the app's external "msc" directory and binds a VoiceUtils to it.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        classId = extras.getString("classId");
        path = getExternalFilesDir("msc").getAbsolutePath() + "/3319_ise.pcm";
        mVoiceUtils = new VoiceUtils(this, path);
    }

    private void initView() {
        initTitleBar("布置自定义练习");
        wenjian_ll = findViewById(R.id.wenjian_ll);
        wenjian_tv = findViewById(R.id.wenjian_tv);
        wenjian_x = findViewById(R.id.wenjian_x);
        wenjian_content_ll = findViewById(R.id.wenjian_content_ll);
        tupian_ll = findViewById(R.id.tupian_ll);
        recycler_image = findViewById(R.id.recycler_image);
        yuyin_ll = findViewById(R.id.yuyin_ll);
        bofang_iv = findViewById(R.id.bofang_iv);
        yuyin_tv = findViewById(R.id.yuyin_tv);
        yuyin_sb = findViewById(R.id.yuyin_sb);
        yuyin_time_all_tv = findViewById(R.id.yuyin_time_all_tv);
        yuyin_content_ll = findViewById(R.id.yuyin_content_ll);
        yuyin_x = findViewById(R.id.yuyin_x);
        btn_submit = findViewById(R.id.btn_submit);
        edit_title = findViewById(R.id.edit_title);
        // Default title: the month is zero-padded but the day is not. Calendar.MONTH is
        // zero-based, hence the +1, so March 5 gives "03月5日自定义练习".
        Calendar cal = Calendar.getInstance();
        Integer month = cal.get(Calendar.MONTH) + 1;
        Integer day = cal.get(Calendar.DATE);
        edit_title.setText((month < 10 ? "0" : "") + month + "月" + day + "日自定义练习");
        content_et = findViewById(R.id.content_et);
        wenjian_ll.setOnClickListener(this);
        wenjian_x.setOnClickListener(this);
        tupian_ll.setOnClickListener(this);
        yuyin_ll.setOnClickListener(this);
        bofang_iv.setOnClickListener(this);
        yuyin_x.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // Consuming every touch stops the user from dragging the seek bar; it only reflects
        // playback progress.
        yuyin_sb.setOnTouchListener((v, event) -> true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mList = new ArrayList<>();
        mAdapter = new ImageAdapter(this, mList, R.layout.item_imgae);
        // Tapping a grid image opens the full-screen preview at that position.
        mAdapter.setOnItemClickListener((imageView, position) -> bigImg(position));
        recycler_image.setLayoutManager(gridLayoutManager);
        setRvVerticalGridLayout(recycler_image, 3);
        recycler_image.setAdapter(mAdapter);
    }


    /**
     * Preview reads imgListPath, which is filled in step with mList, so the tapped position points
     * at the same image.
     */
    private void bigImg(int position) {
        ImagePreview.getInstance()
                // 上下文
                .setContext(this)
                // 从第几张图片开始，索引从0开始
                .setIndex(position)
                // 图片的数据源List<String>
                .setImageList(imgListPath)
                // 开始预览
                .start();
    }

    /**
     * Message callback from the presenters; it first closes any progress dialog opened for an
     * image upload.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending recording and playback ticks so none run after the screen is destroyed.
        mTimeHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wenjian_ll:
                // After storage permission, opens the system document picker with request code 1,
                // which onActivityResult matches. A denial does nothing.
                PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        String[] mimeTypes = {"video/*", "application/pdf",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/msword",
                                "application/vnd.ms-excel",
                                "application/vnd.ms-powerpoint",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                "application/vnd.openxmlformats-officedocument.presentationml.presentation",};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();
                break;
            case R.id.wenjian_x:
                wenjian_content_ll.setVisibility(View.GONE);
                wenjianFile = null;
                // Keeps images and the .pcm audio and removes every other bean, which is the
                // document upload.
                mUpLoadBeans.removeIf(b -> !"img".equals(b.getType()) && !b.getFileName().endsWith(".pcm"));
                break;
            case R.id.tupian_ll:
                // Gallery picker limited to six images.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(6)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // A new selection replaces the old one: the grid and earlier image
                                // beans are cleared before re-uploading. An empty result leaves
                                // the grid empty.
                                mList.clear();
                                mUpLoadBeans.removeIf(b -> "img".equals(b.getType()));
                                if (result != null && result.size() > 0) {
                                    List<File> fileList = new ArrayList<>();
                                    imgListPath.clear();
                                    result.forEach(item -> {
                                        File file = new File(item.getRealPath());
                                        imgListPath.add(item.getRealPath());
                                        fileList.add(file);
                                    });
                                    // Uploads the whole batch at once; picUp stores the list so
                                    // completion can be counted.
                                    picUp(fileList);
                                    mList.addAll(result);
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.yuyin_ll:
                // A fresh VoiceUtils is created for every recording session.
                mVoiceUtils = new VoiceUtils(this, path);
                PermissionUtils.permissionGroup("MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {

                        // A full-screen dialog shows the running recording time.
                        AlertDialog dialog = new AlertDialog.Builder(ArrangeExercisesActivity.this, R.style.full_screen).create();
                        dialog.show();
                        Window window=dialog.getWindow();
                        window.setContentView(R.layout.dialog_layout);
                        ImageView guanbi_iv = window.findViewById(R.id.guanbi_iv);
                        TextView time_tv = window.findViewById(R.id.time_tv);
                        ImageView zt_iv = window.findViewById(R.id.zt_iv);
                        // Resets the counter so each recording starts from zero seconds.
                        time=0;
                        // Each second this increments time, shows it as mm:ss and sets the seek
                        // bar maximum on the UI thread. Once time passes 179 (a three-minute cap,
                        // label 03:00), it stops recording and cancels the dialog instead of
                        // rescheduling.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                time++;
                                runOnUiThread(() -> {
                                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                                    // Elapsed seconds become milliseconds for mm:ss formatting, so
                                    // 75 shows as 01:15.
                                    Date date = new Date(time * 1000);
                                    mTime=time;
                                    yuyin_sb.setMax(mTime);
                                    String timeStr = format.format(date);
                                    time_tv.setText(timeStr);
                                });
                                if (time> 179) {
                                    dialog.cancel();
                                    mVoiceUtils.stopRecord();
                                    mTimeHandler.removeCallbacks(this);
                                    yuyin_time_all_tv.setText(time_tv.getText());
                                } else mTimeHandler.postDelayed(this, 1000);
                            }
                        };
                        // The first tick is queued one second before recording starts, so the
                        // label reaches 00:01 after one second.
                        mTimeHandler.postDelayed(runnable, 1000);
                        mVoiceUtils.startRecord();
                        // Any cancel, including the back key, stops a still-running recording,
                        // stops the ticks and copies the final duration to the attachment row.
                        dialog.setOnCancelListener(d -> {
                            if (mVoiceUtils.isRecording())
                                mVoiceUtils.stopRecord();
                            mTimeHandler.removeCallbacks(runnable);
                            yuyin_time_all_tv.setText(time_tv.getText());
                        });

                        // Close icon ends the recording without uploading it.
                        guanbi_iv.setOnClickListener(v1 -> {
                            dialog.cancel();
                            mVoiceUtils.stopRecord();
                            mTimeHandler.removeCallbacks(runnable);
                            yuyin_time_all_tv.setText(time_tv.getText());
                        });
                        // This button both stops recording and uploads the PCM file at path; no
                        // other path in the shown code uploads audio.
                        zt_iv.setOnClickListener(v12 -> {
                            dialog.cancel();
                            mVoiceUtils.stopRecord();
                            mTimeHandler.removeCallbacks(runnable);
                            yuyin_time_all_tv.setText(time_tv.getText());
                            File aFile = FileUtils.getFileByPath(path);
                            fileUp(aFile);
                        });
                        // The audio row appears as soon as recording starts, before any upload.
                        yuyin_content_ll.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();
                break;
            // Toggle: while playing it stops and resets the bar and label. Otherwise it counts
            // down from the recorded length and starts playback.
            case R.id.bofang_iv:
                if (mVoiceUtils != null){
                    if (mVoiceUtils.isRecordPlay()) {
                        mVoiceUtils.stopPlay();
                        mProgress = 0;
                        yuyin_sb.setProgress(mProgress);
                        yuyin_tv.setText("00:00");
                        mTime=0;
                    } else {
                        mTime = time;
                        startTask();
                    }
                }
                break;
            // Removes the audio bean and zeroes time, so the request then carries fileTime 0.
            case R.id.yuyin_x:
                if (mVoiceUtils.isRecording())
                    mVoiceUtils.stopRecord();
                yuyin_content_ll.setVisibility(View.GONE);
                mUpLoadBeans.removeIf(b -> !"img".equals(b.getType()) && b.getFileName().endsWith(".pcm"));
                time = 0;
                break;
            // Builds the request from the form fields and the upload beans collected so far.
            case R.id.btn_submit:
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("classId", classId);
                jsonObject.addProperty("fileTime", time);
                jsonObject.addProperty("jobCustomName", edit_title.getText().toString());
                jsonObject.addProperty("jobCustomContent", content_et.getText().toString());
                String imgStr = "";
                // Image names are joined with commas. Other beans go to audioPath when the name
                // ends with ".pcm" and to filePath otherwise. JsonObject.addProperty replaces an
                // existing key, so with several of one kind the last bean wins.
                for (int i = 0; i < mUpLoadBeans.size(); i++) {
                    if ("img".equals(mUpLoadBeans.get(i).getType())) {
                        imgStr += mUpLoadBeans.get(i).getFileName() + ",";
                    } else {
                        if (mUpLoadBeans.get(i).getFileName().endsWith(".pcm")) {
                            jsonObject.addProperty("audioPath", mUpLoadBeans.get(i).getFileName());
                        } else {
                            jsonObject.addProperty("filePath", mUpLoadBeans.get(i).getFileName());
                        }
                    }
                }
                // Strips the trailing comma, so "a.jpg,b.jpg," is sent as "a.jpg,b.jpg"; with no
                // images, imagePath is left out.
                if(imgStr.length()>0)
                    jsonObject.addProperty("imagePath", imgStr.substring(0,imgStr.length()-1));
                new AddCustomPrecenter<>(this).fetch(jsonObject);
                break;
        }
    }

    /**
     * Runs mShowRunnable on a new thread, which queues the first tick and then starts playback.
     */
    private void startTask() {
        Thread mCountThread = new Thread(mShowRunnable);
        mCountThread.start();
    }

    private void onSubmit() {
    }

    private Runnable mShowRunnable = new Runnable() {
        public void run() {
            mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, mMillisecond);
            mVoiceUtils.startPlay();
        }

    };

    @SuppressLint("HandlerLeak")
    private SafeHandler mTimeHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SHOW_PROGRESS) {
                // While mTime is positive, each tick reschedules itself, counts one second down
                // and advances the bar. For time = 5, five ticks show 00:01 to 00:05. The sixth
                // tick takes the else branch: it resets to 00:00 and restores mTime for the next
                // playback.
                if (!isFinishing() && mTime > 0) {
                    mTimeHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, mMillisecond);
                    isGetCode = false;
                    mTime--;
                    mProgress++;
                    yuyin_sb.setProgress(mProgress);
                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                    Date date = new Date(mProgress * 1000);
                    String timeStr = format.format(date);
                    yuyin_tv.setText(timeStr);
                } else {
                    isGetCode = true;
                    mProgress = 0;
                    yuyin_sb.setProgress(mProgress);
                    yuyin_tv.setText("00:00");
                    mTime=time;
                }
            }
        }
    };

    /**
     * Handles only the document picker (request 1) with a returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            // The size is in megabytes, so 31457280 bytes gives 30.0 and is rejected with a toast.
            if (isFileSize(getApplicationContext(), data.getData()) >= 30) {
                ToastUtils.showLong("请上传小于30MB的文件！");
                return;
            }
            String fileName = getFileName(data.getData());
            wenjianFile=UriUtils.uri2File(data.getData());
            // new File(name).getName() keeps only the last path segment of the display name before
            // placing it in the cache directory.
            newFile = FileUtils.getFileByPath(getCacheDir().getAbsolutePath() + "/" + new File(String.valueOf(fileName)).getName());
            try {
                // If the canonical target does not lie inside the cache directory, the method
                // returns without copying, uploading or updating the row.
                if (!newFile.getCanonicalPath().startsWith(getCacheDir().getCanonicalPath() + File.separator)) {
                    return;
                }
                InputStream is = getContentResolver().openInputStream(data.getData());
                // The picked content is copied first, because the upload reads the cache copy.
                FileIOUtils.writeFileFromIS(newFile, is);
                fileUp(newFile);
            } catch (Exception e) {
                // Any I/O failure during copy or upload is rethrown unchecked.
                throw new RuntimeException(e);
            }
            wenjian_tv.setText(fileName);
            wenjian_content_ll.setVisibility(View.VISIBLE);
            wenjian_x.setImageResource(R.mipmap.x);
        }
    }


    /**
     * Sends the file with an empty parameter map; the reply arrives through isSucceed(UpLoadBean).
     */
    private void fileUp(File file) {
        HashMap<String, String> map = new HashMap<>();
        new SubmitPrecenter<>(this).fetch(map, file);
    }

    /**
     * Opens the progress dialog that isSucceed or showMsg later closes.
     */
    private void picUp(List<File> files) {
        this.files.clear();
        this.files = files;
        showProgressDialog();
        new SubmitPhotoPrecenter<>(this).fetch(files);
    }


    /**
     * Every upload reply is kept for submission. The dialog closes once a bean's code equals the
     * batch size, for example code 3 for three images; a null code never closes it here.
     */
    @Override
    public void isSucceed(UpLoadBean upLoadBean) {
        mUpLoadBeans.add(upLoadBean);
        if (upLoadBean.getCode() != null && files.size() == upLoadBean.getCode()) {
            dismissProgressDialog();
        }
    }

    /**
     * Reply to the final submission: a toast, then the screen closes.
     */
    @Override
    public void isSucceed() {
        ToastUtils.showLong("提交成功");
        finish();
    }


    /**
     * For content URIs it takes the provider's display name. If none is found, it uses the last
     * segment of the URI path, so "/docs/report.pdf" gives "report.pdf".
     */
    private String getFileName(Uri uri) {
        String result = null;

        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Reads the provider's "_size" column in bytes and divides by 1024 × 1024; a missing row
     * yields 0.
     */
    public double isFileSize(Context context, Uri uri) {
        long fileSize = 0;
        final String column = "_size";
        final String[] projection = {column};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(column);
                fileSize = cursor.getLong(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return (double) fileSize / (1024 * 1024);
    }

    @Override
    public void onReconnectCallService() {//重连接服务
    }
}
