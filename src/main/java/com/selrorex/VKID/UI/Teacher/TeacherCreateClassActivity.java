/*
 * Lets a teacher create a class. When the screen opens it fetches the course and school lists, and
 * each list that arrives is handed to mHandler, which builds a pick-list popup; picking an item
 * stores its id and shows its name. Tapping the icon runs the inherited photo flow, crops the
 * image to a square, uploads it and keeps the returned URL. Submitting validates the form and
 * sends one JSON object through the create presenter. The success callback reaches finish only by
 * way of mHandler.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.selrorex.VKID.AdapterRecyclerView.CreateClassCourseListAdapter;
import com.selrorex.VKID.AdapterRecyclerView.CreateClassSchoolListAdapter;
import com.selrorex.VKID.Base.BaseSelectPhotoActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Bean.CreateCourseListBean;
import com.selrorex.VKID.Bean.RegionBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.CreateClassByTeacherPrecenter;
import com.selrorex.VKID.precenter.CreateClassCourseListPrecenter;
import com.selrorex.VKID.precenter.CreateClassSchoolListPrecenter;
import com.selrorex.VKID.precenter.UpDatePhotoPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.popUtils.CreateClassCourseListPop;
import com.selrorex.VKID.utils.popUtils.CreateClassSchoolListPop;
import com.selrorex.VKID.view.ICreateClassByTeacherView;
import com.selrorex.VKID.view.ICreateClassCourseListView;
import com.selrorex.VKID.view.ICreateClassSchoolListView;
import com.selrorex.VKID.view.IUpDatePhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//创建班级
public class TeacherCreateClassActivity extends BaseSelectPhotoActivity implements ICreateClassByTeacherView,
        ICreateClassCourseListView, ICreateClassSchoolListView, IUpDatePhotoView {

    //课程ID
    private String courseId;
    //学校ID
    private int schoolId = -1;
    //上传的班级头像Url
    private String icoImgUrl;

    //课程list
    private List<CreateCourseListBean> mCourseList = new ArrayList<>();
    /**
     * Replaced with a new popup each time a course list arrives; its adapter shares mCourseList,
     * which is refilled in place rather than swapped.
     */
    private CreateClassCourseListPop mCoursePopView;
    //学校list
    private List<RegionBean> mSchoolList = new ArrayList<>();
    /**
     * Built the same way as mCoursePopView, over mSchoolList.
     */
    private CreateClassSchoolListPop mSchoolPopView;

    private ShapeableImageView iv;
    private EditText et_name;
    private TextView tv_time;
    private TextView tv_course;
    private TextView tv_school;
    private EditText et_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_class);
        // initView runs before initData so the views and fields that the list callbacks fill are
        // already bound.
        initView();
        initData();
    }

    private void initData() {
        // Course list is requested without filters; the reply arrives in showCourseList.
        new CreateClassCourseListPrecenter<>(this).fetch();
        //学校按老师所在城市筛选
        new CreateClassSchoolListPrecenter<>(this).fetch(SharedPreferencesUtils.getInstance().getIntValue("cityId"));
    }

    private void initView() {
        initTitleBar("创建班级");
        iv = findViewById(R.id.iv_activity_create_class_ico);
        et_name = findViewById(R.id.tv_activity_create_class_name);
        tv_time = findViewById(R.id.tv_activity_create_class_time);
        tv_course = findViewById(R.id.tv_activity_create_class_course);
        tv_school = findViewById(R.id.tv_activity_teacher_register_region);
        et_content = findViewById(R.id.et_activity_create_class_describe);
        // The city row and its label are hidden because schools come pre-filtered by the stored
        // city id.
        findViewById(R.id.rl_activity_teacher_register_city).setVisibility(View.GONE);
        findViewById(R.id.tv_activity_teacher_register_city).setVisibility(View.GONE);

        findViewById(R.id.rl_activity_create_class_ico).setOnClickListener(v -> showSelectPhoto());
        findViewById(R.id.rl_activity_create_class_time).setOnClickListener(v -> showTimeDialog());
        RelativeLayout rlCourse = findViewById(R.id.rl_activity_create_class_course);
        // The popups exist only after their lists have arrived.
        rlCourse.setOnClickListener(v -> {
            if (mCoursePopView != null)
                mCoursePopView.showAtLocation(rlCourse);
        });
        RelativeLayout rlSchool = findViewById(R.id.rl_activity_create_class_School);
        rlSchool.setOnClickListener(v -> {
            if (mSchoolPopView != null)
                mSchoolPopView.showAtLocation(rlSchool);
        });
        TextView tvEnter = findViewById(R.id.tv_activity_create_class_enter);
        tvEnter.setText("创建班级");
        tvEnter.setOnClickListener(v -> doCreate());
    }

    //提交创建
    private void doCreate() {
        // Checks run in order and stop at the first failure, so a 15-character name shows only the
        // name toast even when no school is chosen.
        String name = et_name.getText().toString();
        String content = et_content.getText().toString();
        if (name.length() == 0) {
            showToast("班级名不能为空");
            return;
        }
        // length counts UTF-16 units, so each common Chinese character counts as one; 14
        // characters pass and 15 fail.
        if (name.length() > 14) {
            showToast("班级名最长为14位");
            return;
        }
        // -1 and null are the unset markers; only the popup item clicks replace them.
        if (schoolId == -1) {
            showToast("请选择学校");
            return;
        }
        if (courseId == null) {
            showToast("请选择课程");
            return;
        }
        // The description may be empty; 100 characters pass and 101 fail.
        if (content.length() > 100) {
            showToast("班级描述需要小于100");
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("className", name);
        object.addProperty("courseId", courseId);
        object.addProperty("deptId", schoolId);
        // The start date is not validated; whatever tv_time shows is sent, in the year-M-d form
        // once a date has been picked.
        object.addProperty("startDate", tv_time.getText().toString());
        // If no avatar was uploaded, icoImgUrl is null, which Gson's addProperty stores as JSON
        // null.
        object.addProperty("avatar", icoImgUrl);
        object.addProperty("content", content);
        // The dialog stays up until message 10003 or showMsg dismisses it.
        showProgressDialog();
        new CreateClassByTeacherPrecenter<>(this).fetch(object);
    }

    //选择开班时间
    private void showTimeDialog() {
        Calendar c = Calendar.getInstance();
        // DatePickerDialog months are zero-based, hence month + 1, and nothing is zero-padded, so
        // month index 2 and day 5 give year-3-5; the dialog opens on today.
        new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                tv_time.setText(year + "-" + (month + 1) + "-" + dayOfMonth),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    //初始化课程dialog
    private void initCoursePopView() {
        CreateClassCourseListAdapter adapter = new CreateClassCourseListAdapter(this, mCourseList, R.layout.item_create_class_course_list);
        // position indexes mCourseList, the same list the adapter renders, so the bean matches the
        // tapped row.
        adapter.setOnItemClickListener((view, position) -> {
            CreateCourseListBean bean = mCourseList.get(position);
            courseId = bean.getId();
            tv_course.setText(bean.getCourseName());
            // mCoursePopView is read when the click happens, after the assignment below has run.
            mCoursePopView.close();
        });
        mCoursePopView = new CreateClassCourseListPop(this);
        mCoursePopView.setAdapter(adapter);
    }

    //初始化学校dialog
    private void initSchoolPopView() {
        // School rows reuse the course item layout.
        CreateClassSchoolListAdapter adapter = new CreateClassSchoolListAdapter(this, mSchoolList, R.layout.item_create_class_course_list);
        adapter.setOnItemClickListener((view, position) -> {
            RegionBean bean = mSchoolList.get(position);
            // This id is sent as deptId by doCreate.
            schoolId = bean.getId();
            tv_school.setText(bean.getLabel());
            mSchoolPopView.close();
        });
        mSchoolPopView = new CreateClassSchoolListPop(this);
        mSchoolPopView.setAdapter(adapter);
    }

    //裁剪图像
    public void startCrop(Uri sourceUri) {
        // The crop always writes update.JPEG in the app's external msc files directory,
        // overwriting the previous crop; onActivityResult reads this same path back to upload it.
        Uri destinationUri = Uri.fromFile(new File(getExternalFilesDir("msc").getAbsolutePath() + "/update.JPEG"));
        // Square crop capped at 400 by 400 pixels; UCrop reports back through onActivityResult
        // with UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(400, 400)
                .withOptions(new UCrop.Options())
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //裁剪完之后上传头像
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The preview shows the cropped file before the upload finishes; ImgUrl or showMsg
            // dismisses the progress dialog.
            iv.setImageURI(UCrop.getOutput(data));
            showProgressDialog();
            new UpDatePhotoPrecenter<>(this).fetch(new File(getExternalFilesDir("msc").getAbsolutePath() + "/update.JPEG"));
        }
    }

    @Override
    public void resultUri(Uri uri) {
        // Every picked or captured image goes through cropping before upload.
        startCrop(uri);
    }

    @Override
    public void onResponse() {
        // check: 1 相册, 2 拍照
        if (check == 1) {
            pickFromGallery();
        }
        if (check == 2) {
            doPhotograph();
        }
    }

    @Override
    public void onFailure() {
        // Tells the user that some permissions were refused and should be granted in settings; its
        // single button only dismisses it.
        CommonDialogFragment1 dialogFragment = new CommonDialogFragment1();
        dialogFragment.setCenterText("存在未通过的权限,请在设置-权限管理中给予所需要的权限");
        dialogFragment.setImgType(2);
        dialogFragment.setLBtnText("确定");
        dialogFragment.setOnLeftListener(v -> dialogFragment.dismiss());
        dialogFragment.show(getSupportFragmentManager(), TAG);
    }

    private void sendMsg(int what) {
        // Message.obtain reuses a pooled message; only what is set.
        Message msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    /**
     * 10001: 课程列表到达; 10002: 学校列表到达; 10003: 创建成功
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    initCoursePopView();
                    break;
                case 10002:
                    initSchoolPopView();
                    break;
                case 10003:
                    dismissProgressDialog();
                    showToast("创建成功");
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops queued messages so no popup is built and finish is not called after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showCourseList(List<CreateCourseListBean> data) {
        // Cleared and refilled in place so the adapter built over this list sees the new contents;
        // an empty reply gives an empty popup.
        mCourseList.clear();
        mCourseList.addAll(data);
        sendMsg(10001);
    }

    @Override
    public void showSchoolList(List<RegionBean> data) {
        mSchoolList.clear();
        mSchoolList.addAll(data);
        sendMsg(10002);
    }

    @Override
    public void isCreateSucceed() {
        // Closing is routed through the handler as message 10003.
        sendMsg(10003);
    }

    @Override
    public void ImgUrl(String url) {
        // Stored for the next doCreate; a second upload replaces it.
        icoImgUrl = url;
        dismissProgressDialog();
    }

    /**
     * Shared error path for every presenter here, so it also ends the progress dialog from a
     * create or an upload.
     */
    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        // Forwards to the inherited re-login handling with argument 1.
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {

    }
}
