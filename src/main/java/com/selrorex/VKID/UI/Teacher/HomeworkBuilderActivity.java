/*
 * Lets a teacher pick one course unit as homework and returns that choice to the caller. The
 * intent supplies the class, the textbook and any earlier selection. The textbook id is sent to a
 * presenter, and its result arrives in showData. There it is appended to mList, and a handler
 * message then marks the earlier chosen unit again before the list is redrawn. Tapping a unit
 * keeps a single selection across all groups, the examine button opens a preview of a unit, and
 * the enter button sends the selected id and part list back with RESULT_OK.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.ClassCourseUnitAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ClassCourseListPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IClassCourseListView;
import com.selrorex.VKID.view.ISubmitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeworkBuilderActivity extends BaseActivity implements IClassCourseListView, ISubmitView {
    private ImageView ivBack;
    /**
     * operationId holds the id of the selected unit; an empty or null value means no unit is
     * selected.
     */
    private String classId = "", courseId = "",operationId="",titleId="";
    private List<ClassCourseBean> mList = new ArrayList<>();
    /**
     * Parts picked in the preview screen for the selected unit; sent to PreviewCardActivity,
     * received back from it, and returned to the caller.
     */
    private List<PartBean> mPartList = new ArrayList<>();
    private ClassCourseUnitAdapter adapter;
    private SafeHandler mHandler = new SafeHandler(HomeworkBuilderActivity.this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs after showData appends the fetched groups. The unit whose id matches
                // operationId is marked selected, so a selection carried in from the intent shows
                // once the data arrives.
                case 10001:
                    if (!StringUtils.isEmpty(operationId)){
                        mList.forEach(classCourseBean -> {
                            classCourseBean.getList().forEach(classCourseBeanCourseListBean -> {
                                if (classCourseBeanCourseListBean.getId().equals(operationId)){
                                    classCourseBeanCourseListBean.setSelect(true);
                                }
                            });
                        });
                    }
                    adapter.notifyDataSetChanged();
                    break;
                default:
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
        initTitleBar("布置作业");
        TextView tvEnter = findViewById(R.id.tv_activity_homework_builder_enter);
        tvEnter.setOnClickListener(v -> {
            BuilderHomework();
        });


        RecyclerView rvCourseList = findViewById(R.id.rv_homework_buider_courselist);
        setRvVertical(rvCourseList);
        setRvItemAnimator(rvCourseList);
        adapter = new ClassCourseUnitAdapter(HomeworkBuilderActivity.this, mList, R.layout.item_homeworkc_create_unit_list);
        // Single choice: tapping a unit that is already selected does nothing. Otherwise every
        // unit in every group is cleared first and then the tapped one is selected. Switching from
        // unit A to unit B also resets mPartList to an empty list, so parts chosen for A are not
        // carried over to B.
        adapter.setItemListener((mItem) -> {
            if (mItem.isSelect()) return;
            mList.forEach(classCourseBean -> {
                classCourseBean.getList().forEach(classCourseBeanCourseListBean -> classCourseBeanCourseListBean.setSelect(false));
            });
            mItem.setSelect(true);
            operationId=mItem.getId();
            mPartList=new ArrayList<>();
            adapter.notifyDataSetChanged();
        });
        adapter.setExamineListener((mItem) -> {
            jumpPreviewCardActivity(mItem.getId());
        });
        rvCourseList.setAdapter(adapter);

    }

    /**
     * Passes the current selection and its parts so the preview can start from them; the answer
     * comes back in onActivityResult under request code 204.
     */
    private void jumpPreviewCardActivity(String previewId) {
        Intent intent = new Intent(HomeworkBuilderActivity.this, PreviewCardActivity.class);
        intent.putExtra("id", previewId);
        intent.putExtra("teacher", true);
        intent.putExtra("mPartList", (Serializable) mPartList);
        intent.putExtra("operationId", operationId);
        startActivityForResult(intent,204);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //跳转做卡界面
            case 204:
                // Returned parts are kept only while a unit is selected; a cancelled preview or a
                // missing result intent leaves mPartList as it was.
                if (resultCode == RESULT_OK && data != null) {
                    if (!StringUtils.isEmpty(operationId)){
                        mPartList = ((ArrayList<PartBean>) data.getSerializableExtra("mPartList"));
                    }
                }
                break;
            default:
                break;
        }
    }


    private void initData() {
        // getExtras must not be null here. If operationId or mPartList is absent, no unit is
        // preselected and mPartList becomes null.
        Bundle extras = getIntent().getExtras();
        classId = extras.getString("classId");
        courseId = extras.getString("courseId");
        operationId = getIntent().getExtras().getString("operationId");
        mPartList = (ArrayList<PartBean>) getIntent().getExtras().getSerializable("mPartList");
        getCourseList();
    }

    private void getCourseList() {
        // The request body has one property, textbook, which holds courseId.
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("textbook", courseId);
        ClassCourseListPrecenter precenter = new ClassCourseListPrecenter(this);
        precenter.fetch(mJsonObject);
    }

    /**
     * 发布作业
     */
    private void BuilderHomework(){
        // Returns the current selection without a network call: mPartList and operationId go back
        // in the result intent, then the activity closes.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("mPartList", (Serializable) mPartList);
        resultIntent.putExtra("operationId",operationId);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void showData(List<ClassCourseBean> list) {
        // Appends rather than replaces, so each delivery adds to the list. The selection pass and
        // the redraw are posted to mHandler instead of running inline.
        mList.addAll(list);
        sendMsg();
    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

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
        // The dialog's only button closes this activity as well as the dialog.
        CommonDialogFragment1 mCommonDialogFragment1 = new CommonDialogFragment1();

        mCommonDialogFragment1.setCenterTextMemberOne(msg);
        mCommonDialogFragment1.setLBtnText("知道了");
        mCommonDialogFragment1.setImgType(0);
        mCommonDialogFragment1.setImgTypeBg(1);
        mCommonDialogFragment1.setOnLeftListener(v -> {
            finish();
            mCommonDialogFragment1.dismiss();
        });
        mCommonDialogFragment1.show(getSupportFragmentManager(), TAG);
    }
    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Pending messages are cleared first, so a 10001 posted by a late showData is not handled
        // after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
