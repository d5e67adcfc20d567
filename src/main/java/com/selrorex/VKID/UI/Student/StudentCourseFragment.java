/*
 * Shows the student's pending homework list. Each onResume clears the list and asks
 * StudentMainDataPrecenter for data, using the userId kept in SharedPreferencesUtils. The showData
 * callback appends the first list, stores the total and the pending count, and posts message
 * 10001. The handler then refreshes the counter text, the adapter and the empty-state layout.
 * Tapping a row opens the custom-exercise screen or the homework detail screen, chosen by the
 * row's course name.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.StudentCourseAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.StudentMainDataPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IStudentMainView;

import java.util.ArrayList;
import java.util.List;

public class StudentCourseFragment extends BaseFragment implements IStudentMainView {
    private TextView no_complete, cont;
    private LinearLayout ll_complete_zero; //没有作业时显示的布局
    private StudentCourseAdapter mAdapter;
    HomeworkBean homeworkBean = new HomeworkBean();
    /**
     * Nothing in this class changes it, so both detail screens receive 0 as the answerStatus
     * extra.
     */
    private int answerStatus = 0;  //传给下一个界面的答题状态
    /**
     * mTotal decides whether the empty layout shows and mCount fills the pending counter; showData
     * sets both.
     */
    private int mTotal, mCount;
    private RecyclerView mRecyclerView;
    /**
     * The adapter is given this same list, so changing it and then notifying the adapter is what
     * updates the rows.
     */
    private List<HomeworkBean> mList = new ArrayList<>();
    /**
     * Only code 10001 is handled, and it runs upDataUi.
     */
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    upDataUi();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.fragment_student_course,null);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView){
        ll_complete_zero = rootView.findViewById(R.id.homework_course_complete_zero);
        cont = rootView.findViewById(R.id.tv_student_course_cont);

        // 点击跳转到历史作业
        TextView tv_other = rootView.findViewById(R.id.tv_student_course_other);
        tv_other.setOnClickListener(v -> jumpHomeworkListActivity());

        // 点击跳转到自定义练习或作业详情
        mAdapter = new StudentCourseAdapter(getActivity(),mList, R.layout.item_student_course);
        mAdapter.setOnItemClickListener((view, position) -> {
            // A tap is ignored while the list is empty, for example after initData has cleared it
            // and before new data arrives.
            if (mList.size() > 0){
                // Only rows whose course name is exactly 自定义练习 go to CustomExerciseActivity; every
                // other row opens the detail screen.
                if ("自定义练习".equals(mList.get(position).getCourseName())){ //自定义练习
                    jumpCustomExerciseActivity(mList.get(position));
                }else {
                    jumpHomeworkDetailedActivity(mList.get(position));
                }

            }
        });

        mRecyclerView = rootView.findViewById(R.id.rv_student_course);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    // 跳转自定义练习
    private void jumpCustomExerciseActivity(HomeworkBean bean) {
        Intent mIntent = new Intent(getActivity(), CustomExerciseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeworkBean",bean);
        mIntent.putExtra("answerStatus",answerStatus);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
    }


    // 跳转到历史作业
    private void jumpHomeworkListActivity() {
        Intent mIntent = new Intent(getActivity(), HomeworkListActivity.class);
        startActivity(mIntent);
    }

    // 跳转到作业详情
    private void jumpHomeworkDetailedActivity(HomeworkBean bean) {
        Intent mIntent = new Intent(getActivity(),HomeworkDetailedActivity.class);
        mIntent.putExtra("bean",bean);   //点开的哪一个bean
        mIntent.putExtra("answerStatus",answerStatus);  //传到下一个界面
        startActivity(mIntent);
    }

    // 调用接口
    private void initData(){
        // Clearing first is required because showData appends with addAll; without it, each resume
        // would add the same rows again.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        String userId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("userId",userId);
        StudentMainDataPrecenter<StudentCourseFragment> precenter = new StudentMainDataPrecenter<>(this);
        precenter.fetch(mJsonObject);
    }

    private void upDataUi() {
        cont.setText(mCount + "个待完成");
        mAdapter.notifyDataSetChanged();    // 刷新列表
        // The empty layout follows the server total, not the list size. With total 0 and count 0,
        // the layout shows and the counter reads 0个待完成.
        if (mTotal == 0){
            ll_complete_zero.setVisibility(View.VISIBLE);
        }else {
            ll_complete_zero.setVisibility(View.GONE);
        }
    }

    // 给handler发送信息
    private void sendMsg(){
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Drops any queued 10001 message so that upDataUi does not run against views after the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 回调接口的方法----------------------------------------------------------------------
    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void showData(List<HomeworkBean> list, List<HomeworkBean> list1, int total, int count) {
        // Appends to the list that initData cleared. The views are refreshed in the handler after
        // sendMsg, not here.
        mList.addAll(list);
        mTotal = total;
        mCount = count;
        sendMsg();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so the list is fetched again every time it comes
        // back into view.
        initData();     //调用接口(方法)
    }


}
