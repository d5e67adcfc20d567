/*
 * Shows the rows of a JobAnswerListBean's progress list for one class and details id in a vertical
 * RecyclerView. onCreateView reads classId and detailsId from the fragment arguments, binds the
 * adapter to progressList and starts the fetch through ExerciseCompleteByIdPrecenter. The
 * presenter answers through the IExercisesCompletebyIdView callbacks. showData refills
 * progressList in place and posts message 10001, and the handler then tells the adapter to redraw.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.TeacherExerciseCompleteMiddleAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.Bean.JobAnswerListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ExerciseCompleteByIdPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IExercisesCompletebyIdView;

import java.util.ArrayList;
import java.util.List;

public class TeacherExerciseCompleteMiddleFragment extends BaseFragment implements IExercisesCompletebyIdView {
    /**
     * The adapter holds this list by reference, so it is cleared and refilled rather than
     * replaced. Assigning a new list object would leave the adapter drawing the old one.
     */
    private List<ExerciseIncompleteBean> progressList = new ArrayList<>();
    private String classId, detailsId;
    private TeacherExerciseCompleteMiddleAdapter middleAdapter;
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10001:
                    middleAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_exercise_complete_middle,null);
        // This must run before initView, because initView ends by sending the request that reads
        // classId and detailsId.
        initData();
        initView(root);
        return root;
    }

    private void initView(View root) {
        middleAdapter = new TeacherExerciseCompleteMiddleAdapter(getActivity(),progressList,R.layout.item_teacher_exercise_complete_middle);
        middleAdapter.setOnItemClickListener((view, position) -> {

        });
        RecyclerView rv = root.findViewById(R.id.rv_teacher_exercise_complete_middle);
        setRvVertical(rv);
        rv.setAdapter(middleAdapter);
        // The list is fetched once per view creation; this fragment has no refresh or paging.
        getExerciseMiddle();
    }

    private void getExerciseMiddle() {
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
        progressList.clear();
        // A null progress list leaves the rows empty instead of keeping the previous ones, because
        // the clear above has already run.
        if(bean.getProgressList()!=null){
            progressList.addAll(bean.getProgressList());
        }
        // The redraw goes through mHandler as message 10001 rather than calling the adapter
        // directly here.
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
