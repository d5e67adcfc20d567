/*
 * Lets a teacher pick one audio or video document and, optionally, one cover image. Each pick is
 * uploaded right away, and a resource record is then posted for the class and course. Document
 * picks arrive in onActivityResult and image picks in the PictureSelector callback. Each of these
 * starts an upload presenter with this activity as its view. The shared isSucceed(UpLoadBean)
 * callback stores the returned name in resourceUrl or imageUrl. submit() needs a title and a
 * non-null resourceUrl, so it only goes through after a document upload has come back. The add
 * presenter's plain isSucceed() then closes the screen.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.selrorex.VKID.precenter.AddResourceQuestionBankPrecenter;
import com.selrorex.VKID.precenter.SubmitOssPhotoPrecenter;
import com.selrorex.VKID.precenter.SubmitOssPrecenter;
import com.selrorex.VKID.utils.GlideEngine;
import com.selrorex.VKID.view.ISubmitFileView;
import com.selrorex.VKID.view.ISubmitView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 上传自己的资源: a teacher uploads one audio or video file with an optional cover image and adds
 * it to the course's resource bank. Each file is uploaded as soon as it is picked; submit sends
 * only the names the server returned.
 */
public class ArrangeResourcesActivity extends BaseActivity implements ISubmitView, ISubmitFileView {
    /**
     * Read from the intent extras in onCreate and sent unchanged in the submit body, with courseId
     * sent under the key resourceCourseId.
     */
    private String classId, courseId;
    //资源类型: "02" 听(音频), "03" 看(视频)
    private String resourceType;
    /**
     * Server-side names filled in by isSucceed(UpLoadBean); null means no upload has come back yet
     * or the pick was cleared.
     */
    private String resourceUrl, imageUrl;

    private EditText edit_title, content_et;
    private TextView wenjian_tv;
    private View wenjian_content_ll;
    /**
     * Backs the cover grid and holds at most one item, because the selector allows one pick and
     * the list is cleared before each new result.
     */
    private ArrayList<LocalMedia> mList = new ArrayList<>();
    private ImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange);
        // getExtras() is null when the launching intent carries no extras, so the caller must
        // supply both classId and courseId.
        Bundle extras = getIntent().getExtras();
        classId = extras.getString("classId");
        courseId = extras.getString("courseId");
        initView();
    }

    private void initView() {
        initTitleBar("上传资源");
        edit_title = findViewById(R.id.edit_title);
        edit_title.setHint("请输入资源名称");
        content_et = findViewById(R.id.content_et);
        wenjian_tv = findViewById(R.id.wenjian_tv);
        wenjian_content_ll = findViewById(R.id.wenjian_content_ll);
        // The document row stays hidden until onActivityResult has a file to show in it.
        wenjian_content_ll.setVisibility(View.GONE);
        //资源不需要录音
        findViewById(R.id.yuyin_ll).setVisibility(View.GONE);
        findViewById(R.id.yuyin_content_ll).setVisibility(View.GONE);
        findViewById(R.id.wenjian_ll).setOnClickListener(v -> pickFile());
        // Removing the document hides its row and drops resourceUrl, so submit refuses until
        // another file has been uploaded.
        findViewById(R.id.wenjian_x).setOnClickListener(v -> {
            wenjian_content_ll.setVisibility(View.GONE);
            resourceUrl = null;
        });
        findViewById(R.id.tupian_ll).setOnClickListener(v -> pickCover());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        RecyclerView recycler_image = findViewById(R.id.recycler_image);
        mAdapter = new ImageAdapter(this, mList, R.layout.item_imgae);
        // Shows the cover thumbnail in a three-column grid.
        setRvVerticalGridLayout(recycler_image, 3);
        recycler_image.setAdapter(mAdapter);
    }

    //选择音视频文件
    private void pickFile() {
        // The document picker only opens once the storage permission group is granted; on denial
        // nothing happens.
        PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "audio/*"});
                startActivityForResult(intent, 1);
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    //选择封面图片(一张)
    private void pickCover() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Replacing rather than appending keeps a single cover, and imageUrl is
                        // reset so the previous cover's name is not submitted if this upload
                        // fails.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                        imageUrl = null;
                        showProgressDialog();
                        // The result of this upload comes back through isSucceed(UpLoadBean) with
                        // type "img".
                        new SubmitOssPhotoPrecenter<>(ArrangeResourcesActivity.this).fetch(new HashMap<>(), new File(result.get(0).getRealPath()));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker delivers null data, which this check skips.
        if (requestCode == 1 && data != null) {
            Uri uri = data.getData();
            String mimeType = getContentResolver().getType(uri);
            // Any type not starting with "audio", including a null type, counts as video:
            // "audio/mpeg" gives "02", while "video/mp4" or an unknown type gives "03".
            resourceType = mimeType != null && mimeType.startsWith("audio") ? "02" : "03";
            File file = UriUtils.uri2File(uri);
            if (file == null) {
                showToast("无法读取该文件");
                return;
            }
            // uri2File 给 content:// 存的缓存副本以时间戳为名、没有扩展名：显示和上传都用所选文件自己的名字（显示名）
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                // The display name comes from the first row; it is null when the provider gives no
                // cursor or no row.
                String name = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
                // getName() strips any directory parts from the display name, so "a/b.mp3" is
                // copied to cache/picked/b.mp3.
                File named = name == null ? file : new File(getCacheDir(), "picked/" + new File(name).getName());
                // If the copy fails, the upload falls back to the unnamed cached file.
                if (named != file && FileUtils.copy(file, named)) {
                    file = named;
                }
            }
            // Cleared before the new upload so that submit waits for this file rather than a
            // previous one.
            resourceUrl = null;
            wenjian_tv.setText(file.getName());
            wenjian_content_ll.setVisibility(View.VISIBLE);
            showProgressDialog();
            // The result comes back through isSucceed(UpLoadBean) with a type other than "img".
            new SubmitOssPrecenter<>(this).fetch(new HashMap<>(), file);
        }
    }

    /**
     * The title and an uploaded document are required; the description and cover are optional.
     */
    private void submit() {
        String name = edit_title.getText().toString();
        if (StringUtils.isEmpty(name)) {
            showToast("请输入资源名称");
            return;
        }
        if (resourceUrl == null) {
            showToast("请上传音频或视频文件");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("resourceCourseId", courseId);
        jsonObject.addProperty("resourceName", name);
        jsonObject.addProperty("resourceContent", content_et.getText().toString());
        jsonObject.addProperty("resourceType", resourceType);
        jsonObject.addProperty("resourceUrl", resourceUrl);
        // With no cover, imageUrl is null and Gson writes a JSON null for this key.
        jsonObject.addProperty("imageUrl", imageUrl);
        showProgressDialog();
        // Success arrives in isSucceed() and failure in showMsg.
        new AddResourceQuestionBankPrecenter<>(this).fetch(jsonObject);
    }

    @Override
    public void isSucceed(UpLoadBean upLoadBean) {
        // SubmitOssPhotoPrecenter marks its results "img".
        if ("img".equals(upLoadBean.getType())) {
            imageUrl = upLoadBean.getFileName();
        } else {
            resourceUrl = upLoadBean.getFileName();
        }
        dismissProgressDialog();
    }

    @Override
    public void isSucceed() {
        dismissProgressDialog();
        ToastUtils.showLong("上传成功");
        finish();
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
    public void onReconnectCallService() {

    }
}
