/*
 * Lists the completed answers for one exercise in one class. onCreateView reads classId and
 * detailsId from the arguments, builds the adapter over completedList and requests the answer
 * list. showData refills the list and posts message 10001, and mHandler then refreshes the
 * adapter. A row's action hands its bean to the correcting screen as a Serializable extra.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.TeacherExerciseCompleteLeftAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.Bean.JobAnswerListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ExerciseCompleteByIdPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IExercisesCompletebyIdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the completedList part of the exercise completion response for one classId and detailsId.
 * The "批改" button of an uncorrected row opens HomeworkCorrectingActivity for that student.
 */
public class TeacherExerciseCompleteLeftFragment extends BaseFragment implements IExercisesCompletebyIdView {
    /**
     * Shared with leftAdapter and only cleared and refilled, never replaced, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<ExerciseIncompleteBean> completedList = new ArrayList<>();
    private String classId, detailsId;
    private TeacherExerciseCompleteLeftAdapter leftAdapter;
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10001:
                    // leftAdapter is assigned in initView before any fetch starts, so it is set by
                    // the time this runs.
                    leftAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_exercise_complete_left,null);
        // initData must come first, because getExerciseLeft, called from initView, sends classId
        // and detailsId.
        initData();
        initView(root);
        return root;
    }

    private void initView(View root) {
        leftAdapter = new TeacherExerciseCompleteLeftAdapter(getActivity(),completedList,R.layout.item_teacher_exercise_complete_left);
        // The adapter passes back an untyped bean, cast here to ExerciseIncompleteBean.
        leftAdapter.setListener(bean -> jumpHomeworkCorrectingActivity((ExerciseIncompleteBean) bean));
        RecyclerView rv = root.findViewById(R.id.rv_teacher_exercise_complete_left);
        setRvVertical(rv);
        rv.setAdapter(leftAdapter);
        getExerciseLeft();
    }

    //批改作业
    private void jumpHomeworkCorrectingActivity(ExerciseIncompleteBean bean) {
        Intent intent = new Intent(getActivity(), HomeworkCorrectingActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels in the Bundle under key bean, so it must be Serializable.
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void getExerciseLeft() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId",classId);
        jsonObject.addProperty("detailsId",detailsId);
        new ExerciseCompleteByIdPrecenter<>(this).fetch(jsonObject);
    }

    private void initData() {
        Bundle bundle = getArguments();
        classId = bundle.getString("classId");
        detailsId = bundle.getString("detailsId");
    }

    @Override
    public void showData(JobAnswerListBean bean) {
        completedList.clear();
        // A null completedList in the response leaves the list empty rather than failing.
        if(bean.getCompletedList()!=null){
            completedList.addAll(bean.getCompletedList());
        }
        sendMsg();
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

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
}
