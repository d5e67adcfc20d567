/*
 * Shows the teacher's stored profile: the avatar, the nickname, and a slash-separated
 * city/area/group department string. The title-bar button switches the screen into edit mode
 * before any of it can change. AvatarListPrecenter delivers the preset avatars to showAvatarList,
 * which posts a message so that mHandler builds the popup grid. Picking a preset sets icoImgUrl
 * directly, while the trailing add tile runs photo selection, a UCrop crop into a fixed file and
 * an upload whose returned path lands in icoImgUrl through ImgUrl. Saving sends the nickname,
 * avatar and group to TeacherEditPrecenter, and isEdit writes the values back to SharedPreferences
 * before closing.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.selrorex.VKID.AdapterRecyclerView.UserAvatarAdapter;
import com.selrorex.VKID.Base.BaseSelectPhotoActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.Bean.PictureBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.AvatarListPrecenter;
import com.selrorex.VKID.precenter.ClassListPrecenter;
import com.selrorex.VKID.precenter.TeacherEditPrecenter;
import com.selrorex.VKID.precenter.UpDatePhotoPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.SnackBarUtil;
import com.selrorex.VKID.utils.popUtils.GridViewPopView;
import com.selrorex.VKID.view.IAvatarListView;
import com.selrorex.VKID.view.IClassListView;
import com.selrorex.VKID.view.ITeacherEditView;
import com.selrorex.VKID.view.IUpDatePhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the avatar-list, upload, edit and class-list presenters that it creates
 * below.
 */
public class TeacherInfoActivity extends BaseSelectPhotoActivity implements IUpDatePhotoView, IAvatarListView, ITeacherEditView, IClassListView {

    private ShapeableImageView iv;
    /**
     * Starts false, so the avatar and nickname rows ignore clicks and the first title-bar tap only
     * switches modes. Within this class it is only ever set to true.
     */
    private boolean isChange = false;
    /**
     * Holds the avatar path that doEdit sends. It stays empty until a preset avatar is picked, an
     * upload result arrives in ImgUrl, or doEdit falls back to the stored avatar.
     */
    private String icoImgUrl = "";
    /**
     * nikeName and deptName are captured in doEdit so that isEdit can persist exactly what was
     * sent.
     */
    private String nikeName = "";
    private String deptName = "";

    private TextView tv_nike, tv_city, tv_group;
    /**
     * Stays null until the avatar list has loaded and the handler has built the popup, which is
     * why the avatar row checks it before showing.
     */
    private GridViewPopView icoPopView;
    private UserAvatarAdapter mAvatarAdapter;
    /**
     * Shared with mAvatarAdapter, and item clicks index into this same list, so it is refilled in
     * place rather than replaced.
     */
    private List<PictureBean> mPictureList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_info);

        // initData runs the permission checks and starts the avatar-list request, then initView
        // wires the views and sends the class-list request.
        initData();
        initView();
    }

    private void initBar() {
        initTitleBar("我的信息");
        TextView tv = findViewById(R.id.tv_view_title_bar_submit);
        tv.setText("编辑");
        tv.setVisibility(View.VISIBLE);
        // The first tap relabels the button and enables editing. Every later tap calls doEdit,
        // because nothing here sets isChange back to false.
        findViewById(R.id.rl_view_title_bar_submit).setOnClickListener(view -> {

            if (isChange) {
                doEdit();
            } else {
                tv.setText("保存");
                isChange = true;
            }
        });
    }

    private void initView() {
        initBar();
        RelativeLayout teacherLayout = findViewById(R.id.rl_activity_teacher_info);
        // 选择头像
        teacherLayout.setOnClickListener(view -> {

            if (isChange && icoPopView != null) {
                icoPopView.showAsDropDown(view, 0, 0);
            }
        });
        RelativeLayout rl_nike = findViewById(R.id.rl_activity_teacher_info_nike);
        rl_nike.setOnClickListener(view -> {

            if (isChange) {
                showInputDialog();
            }
        });


        tv_city = findViewById(R.id.tv_activity_teacher_info_city);
        TextView tv_area = findViewById(R.id.tv_activity_teacher_info_area);
        tv_group = findViewById(R.id.tv_activity_teacher_info_group);

        iv = findViewById(R.id.iv_activity_teacher_info);
        // The stored avatar value is appended to a fixed base URL, the same way the preset-avatar
        // click handler builds its preview.
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + SharedPreferencesUtils.getInstance().getStringValue("avatar"), iv);
        tv_nike = findViewById(R.id.tv_activity_teacher_info_nike);
        tv_nike.setText(SharedPreferencesUtils.getInstance().getStringValue("nickName"));

        //城市/地区/部门

        String str = SharedPreferencesUtils.getInstance().getStringValue("deptName");

        // Example: "A/B/C" fills the city, area and group views. "A/B" leaves the group view with
        // its layout text. An empty string still splits into one empty element, so the city view
        // is set to empty.
        String[] cityAreaGroupArray = str.split("/");
        if (ObjectUtils.isNotEmpty(cityAreaGroupArray)) {
            tv_city.setText(cityAreaGroupArray[0]);
            if (cityAreaGroupArray.length >= 2) {

                tv_area.setText(cityAreaGroupArray[1]);
            }
            if (cityAreaGroupArray.length >= 3) {
                tv_group.setText(cityAreaGroupArray[2]);
            }


        } else {
            tv_city.setText("");
            tv_area.setText("");
            tv_group.setText("");

        }
        getClassList();
    }

    private void getClassList() {
        // Sends the stored userId as teacherId; the result comes back through showClassList.
        String userId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("teacherId", userId);

        new ClassListPrecenter<>(this).fetch(jsonObject);
    }

    private void doEdit() {
        nikeName = tv_nike.getText().toString();
        // Only the group view's text, the third segment, is sent as deptName. isEdit keeps the
        // stored full "city/area/group" value.
        deptName = SharedPreferencesUtils.getInstance().getStringValue("deptName");
        // If neither a preset pick nor an upload has set icoImgUrl, the stored avatar is resent so
        // the current one is kept.
        if (TextUtils.isEmpty(icoImgUrl)) {
            icoImgUrl = SharedPreferencesUtils.getInstance().getStringValue("avatar");
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("nickName", nikeName);
        jsonObject.addProperty("avatar", icoImgUrl);
        jsonObject.addProperty("deptName", tv_group.getText().toString());

        // isEdit below is the callback that persists the captured values and closes the screen.
        new TeacherEditPrecenter<>(this).fetch(jsonObject);

    }

    private void initData() {
        String[] permissions;
        /*获取权限*/
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                    "android.permission.CAMERA",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO"
            };
        } else {
            permissions = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
            };
        }
        // When checkerPermissionsList returns true, a versionFlag of "1" shows the explanation
        // dialog before requesting, and any other value requests at once.
        if (checkerPermissionsList(permissions)) {
            View view = findViewById(R.id.activity_teacher_info);
            if ("1".equals(SharedPreferencesUtils.getInstance().getStringValue("versionFlag"))) {
                showPermissionsDialog(permissions,view,this);
            } else {
                requestPermission(permissions);
            }
        }
        // This progress dialog is dismissed again in showAvatarList or showMsg.
        showProgressDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userType", "01");
        new AvatarListPrecenter<IAvatarListView>(this).fetch(jsonObject);
    }

    /**
     * The left button shows a snackbar note and requests the permissions. The right button closes
     * the activity.
     */
    private void showPermissionsDialog(String[] permissions, View view, Activity activity) {
        CommonDialogFragment2 commonDialogFragment = new CommonDialogFragment2();

        commonDialogFragment.setContent("我需要获取相机和存储权限\n相机权限说明：更换客户头像\n存储权限说明：访问设备照片");
        commonDialogFragment.setLBtnText("确定");
        commonDialogFragment.setRBtnText("取消");
        commonDialogFragment.setImgType(0);
        commonDialogFragment.setOnLeftListener(leftBtnView -> {

            SnackBarUtil.show(activity,view, "相机权限/存储权限说明：","用户更换头像/访问设备照片");
            requestPermission(permissions);
            commonDialogFragment.dismiss();
        });
        commonDialogFragment.setOnRightListener(rightBtnView -> {
            commonDialogFragment.dismiss();
            finish();
        });
        commonDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    private void upDateImg() {
        showProgressDialog();
        // Uploads the same file that startCrop names as UCrop's destination, so the two paths must
        // stay identical. The returned path arrives in ImgUrl.
        File iocPicFile = new File(getExternalFilesDir("msc").getAbsolutePath() + "/update.JPEG");
        new UpDatePhotoPrecenter<>(this).fetch(iocPicFile);
    }

    private Uri destinationUri;

    public void startCrop(Uri uri) {
        // 定义剪切参数
        destinationUri = Uri.fromFile(new File(getExternalFilesDir("msc").getAbsolutePath() + "/update.JPEG"));
        UCrop.Options options = new UCrop.Options();

        // Forces a square crop of at most 400x400, and the result comes back to onActivityResult
        // with UCrop.REQUEST_CROP.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1.0f, 1.0f) // 设置1:1比例
                .withMaxResultSize(400, 400) // 设置输出裁剪框大小
                .withOptions(options)
                .start(this);
    }

    @Override
    public void resultUri(Uri uri) {
        // Called with the chosen photo, which goes straight to cropping.
        startCrop(uri);
    }

    @Override
    public void onFailure() {
        // Leads to a dialog whose only button closes the activity.
        showHint();
    }

    /**
     * 显示提示框
     */
    private void showHint() {
        CommonDialogFragment1 commonDialogFragment = new CommonDialogFragment1();
        commonDialogFragment.setCenterText("存在未通过的权限,请在设置-权限管理中给予所需要的权限");
        commonDialogFragment.setImgType(2);
        commonDialogFragment.setOnLeftListener(leftBtnView -> {
            commonDialogFragment.dismiss();
            finish();
        });
        commonDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    private void showInputDialog() {
        final EditText inputServer = new EditText(this);
        inputServer.setSingleLine();
        inputServer.setHint("请输入昵称");
        inputServer.requestFocus();
        inputServer.setFocusable(true);
        // Empty input leaves the nickname unchanged. A new name is only displayed here, and doEdit
        // picks it up later by reading tv_nike.
        new AlertDialog.Builder(this).setView(inputServer).setPositiveButton("确定", (dialog, which) -> {
            String inPutServer = inputServer.getText().toString();
            if (TextUtils.isEmpty(inPutServer)) {
                return;
            }
            tv_nike.setText(inPutServer.toString());
        }).setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    @Override
    public void ImgUrl(String str) {
        // Stores the server path for doEdit; the preview already shows the cropped image from the
        // local file.
        icoImgUrl = str;
        dismissProgressDialog();
    }

    @Override
    public void showMsg(String str) {
        dismissProgressDialog();
        showToast(str);
    }

    private void initIcoPopView() {
        mAvatarAdapter = new UserAvatarAdapter(this, mPictureList, R.layout.item_user_avatar);
        // The add tile starts photo selection. Any other tile sets icoImgUrl at once and previews
        // it. The popup closes in both cases.
        mAvatarAdapter.setOnItemClickListener((view, position) -> {
            PictureBean pictureBean = mPictureList.get(position);
            if (pictureBean.isAdd()) {
                showSelectPhoto();
            } else {
                // 更改头像
                icoImgUrl = pictureBean.getPicture();
                GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + icoImgUrl, iv);
            }
            icoPopView.close();
        });
        icoPopView = new GridViewPopView(this, 4);
        icoPopView.setAdapter(mAvatarAdapter);
    }

    @Override
    public void showAvatarList(List<PictureBean> mList) {
        // Refills the list in place and appends one entry flagged as add, so the grid always ends
        // with the photo-picker tile.
        mPictureList.clear();
        mPictureList.addAll(mList);
        PictureBean pictureBean = new PictureBean();
        pictureBean.setAdd(true);
        mPictureList.add(pictureBean);
        // Posts 10001 so that mHandler's handleMessage builds the popup; each new list therefore
        // yields a fresh adapter and popup.
        sendMsg(10001);
        dismissProgressDialog();
    }

    private void sendMsg(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onReconnectCallService() {

    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only 10001 is handled; it creates a new adapter and popup over the current
            // mPictureList.
            if (msg.what == 10001) {
                initIcoPopView();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops pending messages so that no popup is built after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful crop shows the local file right away and starts the upload. A cancelled
        // crop matches neither branch and changes nothing.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            iv.setImageURI(resultUri);
            // 上传裁剪后的头像
            upDateImg();

        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    @Override
    public void isEdit() {
        // Persists the sent avatar, the typed nickname and the unchanged full department string,
        // then closes. TeacherMeFragment rereads these keys in onResume.
        SharedPreferencesUtils.getInstance().setStringValue("avatar", icoImgUrl);
        SharedPreferencesUtils.getInstance().setStringValue("nickName", nikeName);
        SharedPreferencesUtils.getInstance().setStringValue("deptName", deptName);
        finish();
    }

    @Override
    public void showClassList(List<ClassBean> mList) {

    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

}
