/*
 * Shows the teacher's stored nickname, department and avatar, refreshed on every resume, and opens
 * the info and settings screens from its rows. Tapping the assessment row asks
 * ClassCourseListTestPrecenter for a course list. showData turns that list into a
 * textbook-to-course-name map and posts a message whose handler opens a dialog. The dialog lists
 * course names in a spinner and maps the chosen name back to its textbook key. Submitting starts
 * HomeworkBuilderTestActivity with the typed student name, passing that key as courseId.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.ClassCourseListTestPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IClassCourseListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherMeFragment extends BaseFragment implements IClassCourseListView {

    private View view;
    private LinearLayout ll_myself;
    private ShapeableImageView iv;
    private TextView tv_name, tv_school;
    private List<ClassCourseBean> mList = new ArrayList<>();
    private Spinner sp_dropdown;
    private ArrayAdapter<String> starAdapter;
    /**
     * Kept across dialogs and set only by the spinner listener, so it is null until a selection
     * event fires.
     */
    private String selectedKey = null;
    /**
     * Keys are textbook values and values are course names. Items sharing a textbook overwrite
     * each other, so the later one wins. HashMap order need not match the response order.
     */
    private Map<String, String> dataMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_teacher_me, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ll_myself = view.findViewById(R.id.ll_fragment_teacher_me_myself);
        ll_myself.setOnClickListener(v -> {
            jumpTeacherInfoActivity();
        });

        iv = view.findViewById(R.id.iv_fragment_teacher_me_ico);
        tv_name = view.findViewById(R.id.tv_fragment_teacher_me_name);
        tv_school = view.findViewById(R.id.tv_fragment_teacher_me_school);
        RelativeLayout setLayout = view.findViewById(R.id.rl_fragment_teacher_me);
        setLayout.setOnClickListener(v -> {
            jumpTeacherConfigActivity();
        });

        // 测评
        RelativeLayout testLayout = view.findViewById(R.id.rl_fragment_teacher_me_test);
        testLayout.setOnClickListener(v -> {
            // 获取课程列表
            getCourseList();
        });


    }

    private void jumpTeacherInfoActivity() {
        Intent intent = new Intent(getActivity(), TeacherInfoActivity.class);
        startActivity(intent);
    }
    @Override
    public void onResume() {
        // Rereads preferences on each resume, so changes saved by TeacherInfoActivity appear when
        // returning here.
        super.onResume();
        tv_name.setText(SharedPreferencesUtils.getInstance().getStringValue("nickName"));
        tv_school.setText(SharedPreferencesUtils.getInstance().getStringValue("deptName"));
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + SharedPreferencesUtils.getInstance().getStringValue("avatar"), iv);
    }
    private void jumpTeacherConfigActivity() {
        Intent intent = new Intent(getActivity(), TeacherConfigActivity.class);
        startActivity(intent);
    }

    private void getCourseList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("jobType", "30");
        new ClassCourseListTestPrecenter<IClassCourseListView>(this).fetch(jsonObject);
    }

    private void showDialog() {
        // 构建 Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // 加载对话框布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_input, null);

        builder.setView(dialogView);
        dialogView.setBackgroundResource(R.drawable.rounded_background);

        // 获取布局中的控件
        EditText editTextInput = dialogView.findViewById(R.id.spinner_unit_test);// 输入框
        Button btnSubmit = dialogView.findViewById(R.id.btn_submit_test);// 提交按钮
        Button btnCancel = dialogView.findViewById(R.id.btn_submit_test_cancel);// 取消按钮

        // 创建适配器
        starAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, new ArrayList<>(dataMap.values()));
        starAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // 设置适配器
        sp_dropdown = dialogView.findViewById(R.id.spinner_day_test);
        // With an empty map nothing can be selected, so selectedKey keeps its previous value,
        // which is null the first time.
        sp_dropdown.setAdapter(starAdapter);

        // 设置默认选项
        sp_dropdown.setSelection(0);


        // 创建 Dialog
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // The width is applied when the dialog is shown and its window exists. The factor 1.0
        // makes it span the full screen width.
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 1.0);
                window.setAttributes(layoutParams);
            }
        });
        sp_dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedValue = (String) parent.getItemAtPosition(position);
                selectedKey = getKeyFromValue(dataMap, selectedValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选择任何选项
            }
        });

        // 设置提交按钮点击事件
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取输入框内容
                String inputText = editTextInput.getText().toString();
                // An empty name shows a toast and keeps the dialog open. courseId is whatever
                // selectedKey holds at that moment.
                if (StringUtils.isEmpty(inputText)) {
                    ToastUtils.showLong("请输入孩子姓名");

                    return;
                }
                Intent loginIntent = new Intent(getActivity(), HomeworkBuilderTestActivity.class);
                loginIntent.putExtra("studentName", inputText);
                loginIntent.putExtra("courseId", selectedKey);
                startActivity(loginIntent);
                // 关闭 Dialog
                dialog.dismiss();
            }
        });

        // 设置取消按钮点击事件
        btnCancel.setOnClickListener(v -> {
            // 关闭 Dialog
            dialog.dismiss();
        });

        // 显示 Dialog
        dialog.show();
    }


    /**
     * Linear search that returns the first key whose value equals the given one, or null if none
     * does. Example: {"T1"->"Math"} with "Math" gives "T1". With duplicate course names, which key
     * is returned depends on HashMap order.
     */
    private String getKeyFromValue(Map<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public void showMsg(String str) {
        dismissProgressDialog();
        showToast(str);
    }

    @Override
    public void showData(List<ClassCourseBean> mList) {
        // Rebuilds both the list and dataMap from scratch, so courses from an earlier tap do not
        // remain.
        this.mList.clear();
        this.mList.addAll(mList);
        dataMap.clear();
        this.mList.forEach(item -> {
            dataMap.put(item.getTextbook(), item.getCourseName());
        });
        // Posts 10001, so each delivered list opens one new dialog through the handler.
        sendMsg();
    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only 10001 is handled; the dialog is built from dataMap as it stands when the
            // message runs.
            if (msg.what == 10001) {
                showDialog();
            }
        }
    };
}
