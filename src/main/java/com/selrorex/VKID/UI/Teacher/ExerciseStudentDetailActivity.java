/*
 * Lists every student's completion of one exercise as rows in a table. initData reads the bean and
 * the isAi flag and starts a request; an isAi of "1" selects the AI presenter and adds the bean's
 * "ids". initView builds the header row, and when stageFlag is "1" it also wires a report button
 * that opens the radar screen with the current student list. The presenter answers through
 * showData, which replaces the shared list and posts message 10001. The handler then appends one
 * row per student, each with a link to that student's detail screen.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.Bean.ExerciseByClassIdBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ExerciseStudentDetailAIByIdPercenter;
import com.selrorex.VKID.precenter.ExerciseStudentDetailByIdPercenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IExercisesStudentDetailByIdView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExerciseStudentDetailActivity extends BaseActivity implements IExercisesStudentDetailByIdView {
    private ExerciseByClassIdBean mBean;
    /**
     * Shared by showData, the row-building handler, each row's click handler and the report
     * button, which all read its contents at run time.
     */
    private List<DResourceJobBean> dResourceJobBeanArrayList = new ArrayList<>();
    private TableLayout tableLayout;
    /**
     * "1" selects the AI presenter; the value is also passed unchanged to each student's detail
     * screen.
     */
    private String isAi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_student_detail);
        initData();
        initView();
    }

    private void initData() {
        // Requires extras holding a Serializable "bean"; without it the next lines throw.
        Bundle bundle = getIntent().getExtras();
        mBean = (ExerciseByClassIdBean) bundle.getSerializable("bean");
        isAi = bundle.getString("isAi");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", mBean.getId());
        // Comparing from the literal side means a null isAi does not throw: null or any other
        // value takes the non-AI presenter, and no "ids" is sent.
        if ("1".equals(isAi)) {
            jsonObject.addProperty("ids", mBean.getIds());
            new ExerciseStudentDetailAIByIdPercenter<>(this).fetch(jsonObject);
        } else {
            new ExerciseStudentDetailByIdPercenter<>(this).fetch(jsonObject);
        }
    }

    private void initView() {
        RelativeLayout rlBack = findViewById(R.id.rl_activity_class_student_detail_back);
        rlBack.setOnClickListener(v -> finish());
        RelativeLayout relativeLayout = findViewById(R.id.tl_activity_class_student_detail_submit);
        TextView textView = findViewById(R.id.tv_activity_class_student_detail_submit);
        // With stageFlag "1" the button opens the radar screen, passing operationId as
        // "jobDetailId" and the list as it stands at click time. Otherwise the label is blanked
        // and no listener is set.
        if ("1".equals(mBean.getStageFlag())) {
            textView.setText("报告");
            relativeLayout.setOnClickListener(v -> {
                Intent toPgTest = new Intent(this, TeacherStudyTestRadarActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jobDetailId", mBean.getOperationId());
                bundle.putSerializable("dResourceJobBeanArrayList", (Serializable) dResourceJobBeanArrayList);
                toPgTest.putExtras(bundle);
                startActivity(toPgTest);
            });
        } else {
            textView.setText("");
        }
        tableLayout = findViewById(R.id.tl_activity_class_student_detail_table);
        // The header row has three cells: name, state and detail. The outer cells use rounded left
        // and right backgrounds and 50-pixel outer padding, against 20 for the inner sides.
        TableRow tableRow = new TableRow(this);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        tableRow.setLayoutParams(layoutParams);
        tableRow.setBackgroundResource(R.drawable.bg_link_line_white_round_10dp);
        TextView tvName = new TextView(this);
        tvName.setText("姓名");
        tvName.setTextSize(16);
        tvName.setGravity(Gravity.CENTER);
        tvName.setBackgroundResource(R.drawable.bg_link_line_left_white_round_10dp);
        tvName.setTextColor(Color.rgb(56, 59, 50));
        tvName.setPadding(50, 35, 20, 35);
        TextView tvState = new TextView(this);
        tvState.setText("完成情况");
        tvState.setTextSize(16);
        tvState.setGravity(Gravity.CENTER);
        tvState.setBackgroundColor(Color.rgb(231, 238, 217));
        tvState.setTextColor(Color.rgb(56, 59, 50));
        tvState.setPadding(20, 35, 20, 35);
        TextView tvDetail = new TextView(this);
        tvDetail.setText("详细  ");
        tvDetail.setTextSize(16);
        tvDetail.setGravity(Gravity.CENTER);
        tvDetail.setBackgroundResource(R.drawable.bg_link_line_right_white_round_10dp);
        tvDetail.setTextColor(Color.rgb(56, 59, 50));
        tvDetail.setPadding(20, 35, 50, 35);
        tableRow.addView(tvName);
        tableRow.addView(tvState);
        tableRow.addView(tvDetail);
        tableLayout.addView(tableRow);


    }

    /**
     * Builds the rows on the handler's thread once message 10001 arrives; tableLayout has been set
     * by initView by the time rows are appended.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    // Rows are only ever appended, so each handled 10001 adds a full set of rows
                    // below the existing ones.
                    for (int i = 0; i < dResourceJobBeanArrayList.size(); i++) {
                        TableRow tableRow = new TableRow(getApplicationContext());
                        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER;
                        TextView tvName = new TextView(getApplicationContext());
                        DResourceJobBean bean = dResourceJobBeanArrayList.get(i);
                        // The name falls back in order. If zhName is null or empty, enName is
                        // used; if that is also empty, traineeCode. For example zhName "" with
                        // enName "Amy" shows "Amy".
                        tvName.setText(!StringUtils.isEmpty(bean.getZhName()) ? bean.getZhName() : (!StringUtils.isEmpty(bean.getEnName()) ? bean.getEnName() : bean.getTraineeCode()));
                        tvName.setTextSize(16);
                        tvName.setGravity(Gravity.CENTER);
                        tvName.setTextColor(Color.rgb(56, 59, 50));
                        tvName.setPadding(20, 35, 20, 35);
                        TextView tvState = new TextView(getApplicationContext());
                        tvState.setText(dResourceJobBeanArrayList.get(i).getStateName());
                        // Only this exact state label gets rgb(204,115,112); every other state,
                        // including null, is shown in rgb(167,167,167).
                        if ("未完成".equals(dResourceJobBeanArrayList.get(i).getStateName())) {
                            tvState.setTextColor(Color.rgb(204, 115, 112));
                        } else {
                            tvState.setTextColor(Color.rgb(167, 167, 167));
                        }

                        tvState.setTextSize(16);
                        tvState.setGravity(Gravity.CENTER);
                        tvState.setPadding(20, 35, 20, 35);
                        TextView tvDetail = new TextView(getApplicationContext());
                        tvDetail.setText("查看 >");
                        tvDetail.setTextSize(16);
                        tvDetail.setGravity(Gravity.CENTER);
                        tvDetail.setTextColor(Color.rgb(167, 167, 167));
                        tvDetail.setPadding(20, 35, 0, 35);
                        // Shades every second row: i=1 and i=3 give (i+1)%2 of 0, so the second
                        // and fourth rows get the light background.
                        if ((i + 1) % 2 == 0) {
                            tvName.setBackgroundColor(Color.rgb(244, 244, 244));
                            tvState.setBackgroundColor(Color.rgb(244, 244, 244));
                            tvDetail.setBackgroundColor(Color.rgb(244, 244, 244));
                        }
                        // A 30-pixel start margin on the name cell and a 30-pixel end margin on
                        // the detail cell inset the row at both sides.
                        TableRow.LayoutParams layoutParams5 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                        layoutParams5.setMarginStart(30);
                        tvName.setLayoutParams(layoutParams5);
                        TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                        layoutParams2.setMarginEnd(30);
                        tvDetail.setLayoutParams(layoutParams2);
                        // Copies i into an effectively final local so the lambda can capture it.
                        // The bean is fetched from the list at click time, so it reflects the
                        // list's contents then.
                        int position = i;
                        tvDetail.setOnClickListener(v -> {
                            Intent intent = new Intent(getApplicationContext(), ExerciseStudentDetailViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) dResourceJobBeanArrayList.get(position));
                            bundle.putString("isAi", isAi);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        });
                        tableRow.setLayoutParams(layoutParams);
                        tableRow.addView(tvName);

                        tableRow.addView(tvState);

                        tableRow.addView(tvDetail);
                        tableLayout.addView(tableRow);
                    }
                    break;
            }
        }
    };

    @Override
    public void showData(List<DResourceJobBean> dResourceJobBeans) {
        // Copies into the field list rather than keeping the caller's reference, then lets the
        // handler do the view work.
        dResourceJobBeanArrayList.clear();
        dResourceJobBeanArrayList.addAll(dResourceJobBeans);
        sendMsg(10001);
    }

    private void sendMsg(int value) {
        // Message.obtain takes a message from the shared pool instead of allocating one each time.
        Message message = Message.obtain();
        message.what = value;
        mHandler.sendMessage(message);
    }
    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showMsg(String string) {

    }

    @Override
    public void isQuit() {

    }
}
