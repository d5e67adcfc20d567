/*
 * Lists the timed tests of one class and course for the logged-in teacher and lets each one be
 * deleted. initData fetches the list right away with the stored user id and the class and course
 * ids from the fragment arguments. Presenter callbacks do not touch the UI themselves: they post
 * messages to mHandler. Message 10001 refreshes the adapter, 10002 reloads the list after a
 * delete, and 10003 shows a toast. onDestroy clears the queue so no message runs after the
 * fragment is gone.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.TeacherTimeExerciseAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.DiyExerciseByClassIdBean;
import com.selrorex.VKID.Bean.TimeExerciseByClassIdBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.TimeExerciseByIdPrecenter;
import com.selrorex.VKID.precenter.TimeHomeworkIsCompletePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IHomeworkIsCompleteView;
import com.selrorex.VKID.view.ITimeExerciseByIdView;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师端--限时测试
 */
public class TeacherTimeExerciseListFragment extends BaseFragment implements ITimeExerciseByIdView, IHomeworkIsCompleteView {
    /**
     * Shared by reference with the adapter, so showData refills it in place rather than replacing
     * it.
     */
    private List<TimeExerciseByClassIdBean> diyList = new ArrayList<>();
    private TeacherTimeExerciseAdapter diyAdapter;
    private String classId;//班级ID
    private String courseId;//课程ID
    private String titleId;//老师ID


    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = null;
            switch (msg.what) {
                case 10001:
                    diyAdapter.notifyDataSetChanged();
                    break;
                case 10002:
                    getTimeHomework();
                    break;

                case 10003:
                    bundle = msg.getData();
                    // 在主线程显示消息
                    if (getActivity() != null) {
                        // The fragment may already be detached when the message runs, and then the
                        // toast is skipped.
                        Toast.makeText(getActivity(), bundle.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onDestroy() {
        // Dropping every pending message stops a late refresh, reload or toast from running after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_time_exercise_list, null);
        // initData runs before initView, so the request goes out before the adapter exists; the
        // reply reaches the adapter only through message 10001.
        initData();
        initView(view);
        return view;
    }

    private void initData() {
        Bundle b = getArguments();
        // titleId is the logged-in user id from shared preferences, not a fragment argument.
        titleId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        // Precondition: arguments must be set with classId and courseId, otherwise getString is
        // called on null.
        classId = b.getString("classId");
        courseId = b.getString("courseId");
        getTimeHomework();
    }

    private void initView(View view) {
        diyAdapter = new TeacherTimeExerciseAdapter(getActivity(), diyList, R.layout.item_teacher_time_exercise_list);
        diyAdapter.setExpeditingDiyListener(s -> deleteTimeJob(s));
        RecyclerView dExercise = view.findViewById(R.id.rv_fragment_teacher_free_exercise_list);
        setRvVertical(dExercise);
        dExercise.setAdapter(diyAdapter);
    }


    /*获取老师限时 自定义练习*/
    private void getTimeHomework() {
        // The dialog is dismissed in showData once the list arrives.
        showProgressDialog();
        JsonObject object = new JsonObject();
        object.addProperty("titleId", titleId);
        object.addProperty("courseId", courseId);
        object.addProperty("classId", classId);
        new TimeExerciseByIdPrecenter<>(this).fetch(object);
    }

    /*删除限时*/
    private void deleteTimeJob(String homeworkId) {
        JsonObject object = new JsonObject();
        // The adapter passes the id as a string; a non-numeric id makes Long.valueOf throw
        // NumberFormatException before any request is made.
        object.addProperty("id", Long.valueOf(homeworkId));
        new TimeHomeworkIsCompletePrecenter<>(this).fetch(object);
    }


    /*进入练习详情页面*/
    private void jumpExerciseFreeDetailedActivity(DiyExerciseByClassIdBean bean) {
        // The detail screen receives the exercise bean and this fragment's classId.
        Intent intent = new Intent(getActivity(), FreeExerciseDetailedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("classId", classId);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        // The text is carried in a Bundle so the toast is shown from the handler, not from the
        // presenter callback.
        Message message = Message.obtain();
        message.what = 10003;
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    private void sendMsg(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    @Override
    public void showData(List<TimeExerciseByClassIdBean> list) {
        // The old contents are replaced with the new ones; an empty reply leaves the list empty.
        diyList.clear();
        diyList.addAll(list);
        sendMsg(10001);
        dismissProgressDialog();
    }

    @Override
    public void isCompleteOK() {
        // After a successful delete the whole list is fetched again, with no local removal of the
        // item.
        sendMsg(10002);
    }


    @Override
    public void onReconnectCallService() {

    }
}
