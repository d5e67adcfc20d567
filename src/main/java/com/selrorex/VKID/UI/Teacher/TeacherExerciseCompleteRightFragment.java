/*
 * Shows the rows of a JobAnswerListBean's incomplete list for one class and details id in a
 * vertical RecyclerView. It sends the same request as the progress-list fragment, through
 * ExerciseCompleteByIdPrecenter, but keeps only getIncompleteList from the answer. onCreateView
 * reads the arguments, binds the adapter to incompleteList and starts the fetch. showData refills
 * the list in place and posts message 10001, and the handler then redraws the adapter.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.TeacherExerciseCompleteRightAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.Bean.JobAnswerListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ExerciseCompleteByIdPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IExercisesCompletebyIdView;

import java.util.ArrayList;
import java.util.List;

public class TeacherExerciseCompleteRightFragment extends BaseFragment implements IExercisesCompletebyIdView {
    /**
     * The adapter holds this list by reference, so it is only cleared and refilled and never
     * reassigned; a new object would leave the adapter on stale rows.
     */
    private List<ExerciseIncompleteBean> incompleteList = new ArrayList<>();
    private String classId,detailsId;
    private TeacherExerciseCompleteRightAdapter rightAdapter;
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10001:
                    rightAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_exercise_complete_right,null);
        // classId and detailsId are read first, because initView ends by sending the request built
        // from them.
        initData();
        initView(root);
        return root;
    }

    private void initView(View root) {
        rightAdapter = new TeacherExerciseCompleteRightAdapter(getActivity(),incompleteList,R.layout.item_teacher_exercise_complete_right);
        rightAdapter.setOnItemClickListener((view, position) -> {

        });
        RecyclerView rv = root.findViewById(R.id.rv_teacher_exercise_complete_right);
        setRvVertical(rv);
        rv.setAdapter(rightAdapter);
        getExerciseRight();
    }

    private void getExerciseRight() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId",classId);
        // The request body has just these two keys, and both come straight from the fragment
        // arguments.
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
        incompleteList.clear();
        // With a null incomplete list the rows stay empty after the clear, so rows from an earlier
        // answer are not shown.
        if(bean.getIncompleteList()!=null){
            incompleteList.addAll(bean.getIncompleteList());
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
        // The forced-quit callback hands over to the base class with argument 1.
        onRepeatLogin(1);
    }
}
