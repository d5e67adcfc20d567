/*
 * Lets a teacher choose a unit for an entry test and then open its preview. onCreate builds the
 * list and its two item listeners, then reads the intent and asks ClassCourseListPrecenter for job
 * type 30 units of the given course. The presenter returns groups through showData, which appends
 * them to mList and posts message 10001. The handler then marks the chosen unit again and redraws
 * the list. The start button opens PreviewCardTestActivity with the id captured by the examine
 * listener.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.ClassCourseUnitTestAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ClassCourseListPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IClassCourseListView;
import com.selrorex.VKID.view.ISubmitView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:布置测试activity
 */
public class HomeworkBuilderTestActivity extends BaseActivity implements IClassCourseListView, ISubmitView {

    private String classId = "";
    private String courseId = "";
    private String studentName = "";
    /**
     * Holds the last tapped unit across data loads, so the handler can mark it again after new
     * groups arrive.
     */
    private String operationId = "";//选择的操作单元id

    /**
     * Set only by the adapter's examine callback; BuilderHomework returns early while it is null
     * or empty, so the start button does nothing until that callback has fired.
     */
    private String jumpId;

    private ClassCourseUnitTestAdapter adapter;
    private List<ClassCourseBean> mList = new ArrayList<>();
    private List<PartBean> mPartList = new ArrayList<>();
    /**
     * Runs on the main thread. Message 10001 walks every unit of every group, sets select on each
     * unit whose id equals operationId, then redraws. With no unit chosen yet it only redraws.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    //选中
                    if (!StringUtils.isEmpty(operationId)) {
                        mList.forEach(classCourseBean ->
                                classCourseBean.getList().forEach(classCourseListBean -> {
                                    if (classCourseListBean.getId().equals(operationId)) {
                                        classCourseListBean.setSelect(true);
                                    }
                                })
                        );
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_builder);
        initView();
        initData();
    }


    private void initView() {
        initTitleBar("入门测试");
        TextView tvEnter = findViewById(R.id.tv_activity_homework_builder_enter);
        tvEnter.setText("开始答题");
        tvEnter.setOnClickListener(view -> {
            //提交
            BuilderHomework();
        });
        RecyclerView rvCourseList = findViewById(R.id.rv_homework_buider_courselist);
        setRvVertical(rvCourseList);
        setRvItemAnimator(rvCourseList);

        adapter = new ClassCourseUnitTestAdapter(this, mList, R.layout.item_homeworkc_create_unit_list);
        // Single choice: clears select on every unit in all groups before marking the tapped one,
        // so at most one unit stays selected across the whole list.
        adapter.setItemListener(classCourseListBean -> {
            mList.forEach(classCourseBean ->
                    classCourseBean.getList().forEach(courseBean -> {
                        courseBean.setSelect(false);
                    })
            );
            classCourseListBean.setSelect(true);
            operationId = classCourseListBean.getId();

            adapter.notifyDataSetChanged();
        });
        adapter.setExamineListener(classCourseListBean -> {
            jumpId = classCourseListBean.getId();
        });
        rvCourseList.setAdapter(adapter);
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Assumes the intent carries extras; getExtras returns null when there are none, and this
        // call would then throw.
        courseId = bundle.getString("courseId");
        studentName = bundle.getString("studentName");
        getCourseList();
    }

    /**
     * 获取课程列表
     */
    private void getCourseList() {
        JsonObject params = new JsonObject();
        // Request body: jobType is the fixed string 30 and textbook is the course id taken from
        // the intent.
        params.addProperty("jobType", "30");
        params.addProperty("textbook", courseId);
        new ClassCourseListPrecenter<>(this).fetch(params);
    }

    /**
     * 跳转到测试预览页面，未选择单元时不处理
     */
    private void BuilderHomework() {
        if (StringUtils.isEmpty(jumpId)) {
            return;
        }
        // The preview gets an empty detailsId, jumpType 2 and the examined unit as
        // jobManagementId. This screen then finishes, so going back skips past it.
        Intent intent = new Intent(this, PreviewCardTestActivity.class);
        intent.putExtra("detailsId", "");
        intent.putExtra("jumpType", 2);
        intent.putExtra("jobManagementId", jumpId);
        intent.putExtra("studentName", studentName);
        startActivity(intent);
        finish();
    }

    private void jumpPreviewCardActivity() {
    }

    @Override
    public void showData(List<ClassCourseBean> list) {
        // Appends rather than replaces, so groups from earlier callbacks stay in the list; the
        // redraw is posted to the handler instead of being done here.
        mList.addAll(list);

        sendMsg();
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    /**
     * 数据异常显示
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * 决定是否退出
     */
    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }

    @Override
    public void isSucceed() {
        dismissProgressDialog();
        showIsSucceedMsg("布置成功");
    }

    @Override
    public void showIsSucceedMsg(String msg) {
        CommonDialogFragment1 dialog = new CommonDialogFragment1();
        dialog.setCenterTextMemberOne(msg);
        dialog.setLBtnText("知道了");
        dialog.setImgType(0);
        dialog.setImgTypeBg(1);
        // Closes the screen as well as the dialog, which ends the flow once assignment succeeds.
        dialog.setOnLeftListener(v -> {
            //关闭页面
            finish();
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }


    @Override
    public void onReconnectCallService() {

    }


    @Override
    public void onDestroy() {
        // Drops queued messages so a pending 10001 cannot touch the adapter after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
