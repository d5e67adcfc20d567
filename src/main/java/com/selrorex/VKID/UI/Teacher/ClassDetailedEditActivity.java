/*
 * Shows one class's details, lets a teacher edit its name, start date, course, avatar and
 * description, and lets the teacher leave the class. initData requests the details by classId.
 * Presenter callbacks store their results in fields and post a message code to mHandler, which
 * builds popups and refreshes views: 10001 follows the class details, 10002 the school list and
 * 10004 the teacher list. Every edit action is gated by isChange, which the first title-bar tap
 * turns on; later taps save. An avatar goes from pick to crop into a fixed file, then to upload,
 * and the returned URL is kept for the save.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.selrorex.VKID.AdapterRecyclerView.CreateClassCourseListAdapter;
import com.selrorex.VKID.AdapterRecyclerView.CreateClassSchoolListAdapter;
import com.selrorex.VKID.AdapterRecyclerView.SelectTeacherAdapter;
import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.Base.BaseSelectPhotoActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ClassDetailedBean;
import com.selrorex.VKID.Bean.ClassRoomListBean;
import com.selrorex.VKID.Bean.ClassRoomTeacherBean;
import com.selrorex.VKID.Bean.CreateCourseListBean;
import com.selrorex.VKID.Bean.RegionBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.ClassDetailedPrecenter;
import com.selrorex.VKID.precenter.ClassRoomPrecenter;
import com.selrorex.VKID.precenter.EditClassInfoPrecenter;
import com.selrorex.VKID.precenter.TeacherExitClassPrecenter;
import com.selrorex.VKID.precenter.UpDatePhotoPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.popUtils.CreateClassCourseListPop;
import com.selrorex.VKID.utils.popUtils.CreateClassSchoolListPop;
import com.selrorex.VKID.utils.popUtils.SelectTeacherPopView;
import com.selrorex.VKID.view.IClassDetailedView;
import com.selrorex.VKID.view.IClassRoomView;
import com.selrorex.VKID.view.ICreateClassCourseListView;
import com.selrorex.VKID.view.ICreateClassSchoolListView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ITeacherExitClassView;
import com.selrorex.VKID.view.IUpDatePhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//班级详情
public class ClassDetailedEditActivity extends BaseSelectPhotoActivity implements IClassRoomView, ITeacherExitClassView,
        ISubmitView, IUpDatePhotoView, ICreateClassCourseListView, ICreateClassSchoolListView, IClassDetailedView {

    //是否处于编辑状态
    private boolean isChange = false;

    //班级ID
    private String classId;
    //课程ID
    private String courseId;
    //学校ID
    private int schoolId = -1;
    //接班老师ID(用于转让班级)
    private Long teacherId;

    //学校名称
    private String schoolName;
    //上传的班级头像Url
    private String icoImgUrl;
    //跳转到裁剪界面后，获取到的Uri地址
    private Uri destinationUri;

    //class
    private ClassDetailedBean mBean;

    //课程list
    private List<CreateCourseListBean> mCreateCourseListBeanList = new ArrayList<>();
    //课程popView
    private CreateClassCourseListPop mCoursePopView;
    //课程popAdapter
    private CreateClassCourseListAdapter mCoursePopAdapter;

    //学校list
    private List<RegionBean> mCreateSchoolListBeanList = new ArrayList<>();
    //学校popView
    private CreateClassSchoolListPop mSchoolPopView;
    //学校popAdapter
    private CreateClassSchoolListAdapter mSchoolPopAdapter;

    //选择接班老师
    private SelectTeacherAdapter mSelectTeacherAdapter;
    //选择接班老师popView
    private SelectTeacherPopView mSelectTeacherPopView;

    //班级老师列表
    private List<ClassRoomTeacherBean> teacherList = new ArrayList<>();
    //可选择的接班老师列表
    private List<ClassRoomTeacherBean> otherTeacherList = new ArrayList<>();

    //退出班级dialog
    private CommonDialogFragment2 mLogoutDialog;

    private View view1;

    private TextView tvRegion;

    private RelativeLayout rlRegion;
    private RelativeLayout rlCity;
    private TextView tvCity;
    private ImageView xia1;

    private TextView tv_School;

    private TextView tv_course;
    /**
     * Holds the avatar; after a crop it is set straight to the cropped file's URI before the
     * upload finishes.
     */
    private ShapeableImageView iv;
    //班级名
    private TextView tv_name;
    /**
     * Both displays the start date and supplies startDate to doEdit, so whatever the picker writes
     * here is what gets saved.
     */
    private TextView tv_time;
    /**
     * Free-text class description, read by doEdit and capped there at 100 characters.
     */
    private EditText et_content;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because the detail callback fills views that initView
        // binds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_class);
        initView();
        initData();
    }

    private void initData() {
        // Requires the launching intent to carry extras; classId drives the request, while
        // schoolName is only shown in the region row.
        Bundle bundle = getIntent().getExtras();
        classId = bundle.getString("classId");
        schoolName = bundle.getString("schoolName");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", classId);
        // The reply arrives in showClassData; the progress dialog opened next is closed in message
        // 10001 handling or by showMsg on error.
        new ClassDetailedPrecenter<>(this).fetch(jsonObject);
        showProgressDialog();
    }

    //标题栏
    private void initBar() {
        initTitleBar("班级详情");
        TextView tvSubmit = findViewById(R.id.tv_view_title_bar_submit);
        tvSubmit.setText("编辑");
        tvSubmit.setVisibility(View.VISIBLE);
        // The first tap only enters edit mode and relabels the button; every later tap calls
        // doEdit. isChange is never set back to false, so a rejected save leaves the screen
        // editable.
        findViewById(R.id.rl_view_title_bar_submit).setOnClickListener(v -> {
            if (isChange) {
                doEdit();
            } else {
                tvSubmit.setText("保存");
                isChange = true;
            }
        });
    }

    //初始化VIew
    private void initView() {
        initBar();
        // Each row click checks isChange, so in view mode the icon, name, date and course rows
        // ignore taps.
        findViewById(R.id.rl_activity_create_class_ico).setOnClickListener(v -> {
            if (isChange)
                showSelectPhoto();
        });
        findViewById(R.id.rl_activity_create_class_name).setOnClickListener(v -> {
            if (isChange)
                showInputDialog();
        });
        findViewById(R.id.rl_activity_create_class_time).setOnClickListener(v -> {
            if (isChange)
                showTimeDialog();
        });
        RelativeLayout createClassCourse = findViewById(R.id.rl_activity_create_class_course);
        createClassCourse.setOnClickListener(v -> {
            // mCoursePopView is created in the 10001 handler, that is, after the class details
            // have arrived.
            if (isChange)
                mCoursePopView.showAtLocation(createClassCourse);
        });

        // The create-class layout is reused here; the city row, divider and arrow are hidden,
        // leaving only the region row for the school name.
        rlCity = findViewById(R.id.rl_activity_teacher_register_city);
        rlCity.setVisibility(View.GONE);
        rlRegion = findViewById(R.id.rl_activity_teacher_register_region);
        tvCity = findViewById(R.id.tv_activity_teacher_register_city);
        tvCity.setVisibility(View.GONE);
        view1 = findViewById(R.id.view1);
        view1.setVisibility(View.GONE);
        xia1 = findViewById(R.id.xia1);
        xia1.setVisibility(View.GONE);
        tvRegion = findViewById(R.id.tv_activity_teacher_register_region);

        iv = findViewById(R.id.iv_activity_create_class_ico);
        tv_name = findViewById(R.id.tv_activity_create_class_name);
        tv_time = findViewById(R.id.tv_activity_create_class_time);
        tv_course = findViewById(R.id.tv_activity_create_class_course);
        et_content = findViewById(R.id.et_activity_create_class_describe);

        initLogoutDialog();
        // The create button of the shared layout is relabelled and reused to open the leave-class
        // confirmation.
        TextView tvExit = findViewById(R.id.tv_activity_create_class_enter);
        tvExit.setText("退出班级");
        tvExit.setOnClickListener(v -> mLogoutDialog.show(getSupportFragmentManager(), TAG));
    }

    private void initLogoutDialog() {
        mLogoutDialog = new CommonDialogFragment2();
        mLogoutDialog.setContent("您确认退出班级吗?");
        mLogoutDialog.setLBtnText("确认退出");
        mLogoutDialog.setRBtnText("我再想想");
        mLogoutDialog.setImgType(2);
        // The left button is the confirm action; it starts the leave flow, then closes the dialog.
        mLogoutDialog.setOnLeftListener(v -> {
            quitClass();
            mLogoutDialog.dismiss();
        });
    }

    private void quitClass() {
        //如果是班主任,则需要选择接班老师,否则正常流程退出班级
        if (mBean.getClassTeacherFlag().equals("1")) {
            getClassList();
        } else {
            JsonObject object = new JsonObject();
            object.addProperty("id", classId);
            object.addProperty("classTeacherFlag", "2");
            quitClass(object);
        }
    }

    //获取班级老师列表
    private void getClassList() {
        JsonObject object = new JsonObject();
        object.addProperty("classId", classId);
        new ClassRoomPrecenter<>(this).fetch(object);
    }

    private void showSubmitHint(String hint) {
        showToast(hint);
    }

    /*
     * 保存班级信息
     * */
    private void doEdit() {
        String name = tv_name.getText().toString();
        String time = tv_time.getText().toString();
        String content = et_content.getText().toString();

        // Both limits are inclusive: a 14-character name and a 100-character description pass,
        // while 15 and 101 are rejected with a toast and nothing is sent.
        if (name.length() == 0) {
            showSubmitHint("班级名不能为空");
            return;
        }
        if (name.length() > 14) {
            showSubmitHint("班级名最长为14位");
            return;
        }

        if (content.length() > 100) {
            showSubmitHint("班级描述需要小于100");
            return;
        }

        // courseId comes from the details or the course popup, and classCode is passed back
        // unchanged from mBean. icoImgUrl is set only by ImgUrl after an upload on this screen.
        JsonObject object = new JsonObject();
        object.addProperty("id", classId);
        object.addProperty("className", name);
        object.addProperty("courseId", courseId);
        object.addProperty("classCode", mBean.getClassCode());
        object.addProperty("startDate", time);
        object.addProperty("avatar", icoImgUrl);
        object.addProperty("content", content);

        // On success the presenter calls isSucceed, which returns to the teacher home.
        new EditClassInfoPrecenter<>(this).fetch(object);
    }


    //裁剪图像
    public void startCrop(Uri sourceUri) {
        //裁剪后保存的文件名
        destinationUri = Uri.fromFile(new File(getExternalFilesDir("msc").getAbsolutePath() + "/update.JPEG"));
        // The destination is a fixed file that upDateImg reads back by the same path, so the two
        // paths must match; each crop overwrites the previous file.
        UCrop.Options options = new UCrop.Options();

        // The 1:1 ratio with a 400×400 cap means the uploaded avatar is a square of at most 400
        // pixels; the crop result comes back in onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)//设置宽高比
                .withMaxResultSize(400, 400)//最大结果尺寸
                .withOptions(options)
                .start(this);
    }

    /*
     * 选择时间
     * */
    private void showTimeDialog() {
        // 设置初始日期
        Calendar c = Calendar.getInstance();
        // The picker opens on today's date, not on the class's stored start date.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based, hence month + 1; month index 2 with day 5 gives
        // "year-3-5", with no zero padding.
        DatePickerDialog dialog = new DatePickerDialog(ClassDetailedEditActivity.this, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器，拿到选中的日期后显示在开班时间上
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 拼装成一个完整的日期
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                // 显示在TextView上面
                tv_time.setText(date);
            }
        }, year, month, day);// 设置初始日期
        dialog.show();
    }

    //输入自定义名称
    private void showInputDialog() {
        // Empty input is ignored and the old name stays; length is not checked here but in doEdit.
        final EditText editText = new EditText(this);
        editText.setSingleLine();
        editText.setHint("请输入班级名称:");
        editText.requestFocus();
        editText.setFocusable(true);
        new AlertDialog.Builder(this)
                // 设置对话框显示的内容
                .setView(editText)
                //设置对话框正面按钮
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    String inputText = editText.getText().toString();
                    if (TextUtils.isEmpty(inputText)) {
                        return;
                    }
                    tv_name.setText(String.valueOf(inputText));
                })
                //设置对话框反面按钮
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /*
     * Dialog提示
     * */
    private void showHint(String name) {
        // The dialog's only button closes it and also finishes the activity, so both the
        // permission failure and the sole-teacher case leave the screen.
        CommonDialogFragment1 dialogFragment = new CommonDialogFragment1();
        dialogFragment.setCenterText(name);
        dialogFragment.setImgType(2);
        dialogFragment.setLBtnText("确定");
        dialogFragment.setOnLeftListener(v -> {
            dialogFragment.dismiss();
            finish();
        });
        dialogFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //裁剪完之后的回调
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The preview uses the URI UCrop returns, while the upload reads the fixed destination
            // file directly.
            final Uri resultUri = UCrop.getOutput(data);
            //设置下cardView中的imageView图像
            iv.setImageURI(resultUri);
            //上传头像
            upDateImg();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // On a crop error, UCrop's message is shown if there is one; otherwise a generic
            // failure text is shown.
            final Throwable cropError = UCrop.getError(data);
            showToast(cropError != null && cropError.getMessage() != null ? cropError.getMessage() : "图片裁剪失败");
        }
    }

    /**
     * The progress dialog opened here is closed by ImgUrl on success or by showMsg on error.
     */
    private void upDateImg() {
        showProgressDialog();
        File file = new File(this.getExternalFilesDir("msc").getAbsolutePath() + "/update.JPEG");
        new UpDatePhotoPrecenter<>(this).fetch(file);
    }

    //--------------------------------------------------------------------------------------------------------------

    @Override
    public void resultUri(Uri uri) {
        // The base photo activity calls this with the picked or captured image, which is then sent
        // to cropping.
        startCrop(uri);
    }

    @Override
    public void onFailure() {
        showHint("存在未通过的权限,请在设置-权限管理中给予所需要的权限");
    }


    @Override
    public void onResponse() {
        // check is set by the base class; the value 1 opens the gallery and 2 takes a photo after
        // permissions are granted.
        if (check == 1) {
            pickFromGallery();
        }
        if (check == 2) {
            doPhotograph();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Shared error path for every presenter on this screen; it also closes any open progress
        // dialog.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void ImgUrl(String url) {
        // The URL is only stored here; it reaches the server on the next successful doEdit.
        icoImgUrl = url;
        dismissProgressDialog();
    }

    //--------------------------------------------------------------------------------------------------------------

    //初始化学校dialog
    private void initSchoolPopView() {
        mSchoolPopAdapter = new CreateClassSchoolListAdapter(this, mCreateSchoolListBeanList, R.layout.item_create_class_course_list);
        // Picking a school sets schoolId and the school label, then closes the popup.
        mSchoolPopAdapter.setOnItemClickListener((view, position) -> {
            RegionBean mCreateSchoolListBean = mCreateSchoolListBeanList.get(position);
            schoolId = mCreateSchoolListBean.getId();
            tv_School.setText(mCreateSchoolListBean.getLabel());
            mSchoolPopView.close();
        });
        mSchoolPopView = new CreateClassSchoolListPop(this);

        mSchoolPopView.setAdapter(mSchoolPopAdapter);
    }

    //初始化课程dialog
    private void initCoursePopView() {
        mCoursePopAdapter = new CreateClassCourseListAdapter(this, mCreateCourseListBeanList, R.layout.item_create_class_course_list);
        // Picking a course updates courseId, which doEdit sends, and the course label.
        mCoursePopAdapter.setOnItemClickListener((view, position) -> {
            CreateCourseListBean mCreateCourseListBean = mCreateCourseListBeanList.get(position);
            courseId = mCreateCourseListBean.getId();
            tv_course.setText(mCreateCourseListBean.getCourseName());
            mCoursePopView.close();
        });
        mCoursePopView = new CreateClassCourseListPop(this);

        mCoursePopView.setAdapter(mCoursePopAdapter);
    }

    //初始化选择接班老师弹窗
    private void initSelectTeacherPopView() {
        mSelectTeacherAdapter = new SelectTeacherAdapter(this, otherTeacherList, R.layout.item_homework_create_list);
        // Single selection: every candidate is cleared before the tapped one is marked, so at most
        // one row is selected and teacherId follows the last tap.
        mSelectTeacherAdapter.setOnItemClickListener((view, position) -> {
            //清空其他老师选中状态
            for (ClassRoomTeacherBean id : otherTeacherList) {
                id.setSelect(false);
            }
            //更换选中状态
            ClassRoomTeacherBean bean = otherTeacherList.get(position);
            bean.setSelect(true);
            teacherId = bean.getUserId();
            mSelectTeacherAdapter.notifyDataSetChanged();
        });
        mSelectTeacherPopView = new SelectTeacherPopView(this);
        mSelectTeacherPopView.setAdapter(mSelectTeacherAdapter);
        // Sends whatever teacherId holds at the moment of the tap; if no row was tapped it is
        // still null.
        mSelectTeacherPopView.setExit(v -> {
            //退出班级
            JsonObject object = new JsonObject();
            object.addProperty("id", classId);
            object.addProperty("teacherId", teacherId);
            object.addProperty("classTeacherFlag", "1");
            quitClass(object);
        });
        // Shown on creation, so the first call both builds and opens the picker; later calls reuse
        // it from message 10004.
        mSelectTeacherPopView.showAtLocation(tv_time);
    }

    private void quitClass(JsonObject object) {
        // Success is reported through isExitClass.
        new TeacherExitClassPrecenter<>(this).fetch(object);
    }

    //----------------------------------------------------------------------------------------------------------------

    //发送收到的数据
    private void sendMsg(int what) {
        // Posting to mHandler moves the view work that follows each presenter callback onto the
        // handler's thread.
        Message msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    //更新页面
    private void refreshView() {
        tv_name.setText(mBean.getClassName());
        tv_course.setText(mBean.getCourseName());
        tvRegion.setText(schoolName);
        tv_time.setText(mBean.getStartDate());
        // The avatar path from the bean is appended to a fixed base address before loading.
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mBean.getAvatar(), iv);
        et_content.setText(mBean.getContent());
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The course popup is built before refreshView; closing the dialog here ends the
                // progress opened in initData.
                case 10001:
                    initCoursePopView();
                    refreshView();
                    dismissProgressDialog();
                    break;
                case 10002:
                    initSchoolPopView();
                    break;
                case 10004:
                    // Teachers whose status is not "1" become candidates. For example, three
                    // teachers with one of status "1" leave two candidates and open the picker. A
                    // single candidate receives the class at once without a prompt.
                    if (teacherList.size() > 1) {
                        otherTeacherList.clear();
                        for (ClassRoomTeacherBean bean : teacherList) {
                            if (!bean.getStatus().equals("1")) {
                                otherTeacherList.add(bean);
                            }
                        }
                        if (otherTeacherList.size() == 1) {
                            JsonObject object = new JsonObject();
                            object.addProperty("id", classId);
                            object.addProperty("teacherId", otherTeacherList.get(0).getUserId());
                            object.addProperty("classTeacherFlag", "1");
                            quitClass(object);
                        } else {
                            // On repeat attempts the existing popup is reused after its adapter
                            // sees the rebuilt list; zero or several candidates both reach this
                            // picker.
                            if (mSelectTeacherPopView != null) {
                                mSelectTeacherAdapter.notifyDataSetChanged();
                                mSelectTeacherPopView.showAtLocation(tv_time);
                            } else {
                                initSelectTeacherPopView();
                            }
                        }
                    } else {
                        // With one teacher or none in the list, leaving is refused and the hint
                        // closes the screen.
                        showHint("您是班级里唯一的老师,不可以退出班级");
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pending messages are dropped so no queued code touches views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //-----------------------------------------------------------------------------------------------------------------------------

    //学校列表
    @Override
    public void showSchoolList(List<RegionBean> data) {
        // The list is replaced, not appended, before 10002 builds the school popup.
        mCreateSchoolListBeanList.clear();
        mCreateSchoolListBeanList.addAll(data);
        sendMsg(10002);
    }

    @Override
    public void showCourseList(List<CreateCourseListBean> data) {
        //暂时用不到
    }

    //重复登陆
    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    //class详情
    @Override
    public void showClassData(ClassDetailedBean bean) {
        // courseId is seeded from the details so a save without a new course pick resends the
        // current one; courses are copied before 10001 builds their popup.
        mBean = bean;
        courseId = bean.getCourseId();
        //课程data
        mCreateCourseListBeanList.clear();
        mCreateCourseListBeanList.addAll(mBean.getCourses());
        sendMsg(10001);
    }

    //提交
    @Override
    public void isSucceed() {
        //跳回老师首页
        Intent intent = new Intent(this, TeacherTabMainActivity.class);
        intent.putExtra("page", 0);
        //回到已有的老师首页,并关闭其上的页面
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    //退出班级----老师
    @Override
    public void isExitClass() {
        // Drops the class work-center entry from the task manager so that screen is not returned
        // to once this one finishes.
        ActivityTaskManager.getInstance().removeActivity("ClassWorkCenterActivity");
        finish();
    }

    //老师列表
    @Override
    public void showData(ClassRoomListBean mBean) {
        //添加老师
        teacherList.clear();
        // The parameter shadows the mBean field; only its teacher list is used, and the class
        // details stay untouched.
        teacherList.addAll(mBean.getTeacherList());
        sendMsg(10004);
    }


    //断开连接
    @Override
    public void onReconnectCallService() {

    }
}
