/*
 * Lists the custom exercises of one class in a vertical RecyclerView. It fetches the whole list,
 * without paging, through DiyExerciseByIdPrecenter each time the fragment resumes. Tapping a row
 * opens its detail screen, and a row's remind action sends its id to
 * DiyHomeworkIsCompletePrecenter. Answers return through the IDiyExerciseByIdView and
 * IHomeworkIsCompleteView callbacks, which post messages to mHandler: 10001 redraws, 10002 reloads
 * after a successful remind, and 10003 shows a toast. onDestroy removes any messages still queued.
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
import com.selrorex.VKID.AdapterRecyclerView.TeacherDiyExerciseAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.DiyExerciseByClassIdBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.DiyExerciseByIdPrecenter;
import com.selrorex.VKID.precenter.DiyHomeworkIsCompletePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IDiyExerciseByIdView;
import com.selrorex.VKID.view.IHomeworkIsCompleteView;

import java.util.ArrayList;
import java.util.List;

public class TeacherFreeExerciseListFragment extends BaseFragment implements IDiyExerciseByIdView, IHomeworkIsCompleteView {
    private String classId, courseId;
    /**
     * The adapter holds this list by reference, so showData refills it in place instead of
     * assigning a new list.
     */
    private List<DiyExerciseByClassIdBean> diyList = new ArrayList<>();
    private TeacherDiyExerciseAdapter diyAdapter;
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    diyAdapter.notifyDataSetChanged();
                    break;
                case 10002:
                    // After a successful remind the whole list is fetched again, and the answer
                    // replaces the current rows.
                    getDiyExercise();
                    break;
                case 10003:
                    Bundle bundle=msg.getData();
                    showToast(bundle.getString("msg"));
                    break;
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_free_exercise_list, null);
        // classId and courseId are read first, because the fetch and the screen jumps use them.
        initData();
        initView(root);
        return root;
    }

    private void initData() {
        Bundle bundle = getArguments();
        classId = bundle.getString("classId");
        courseId = bundle.getString("courseId");
    }

    private void initView(View root) {
        diyAdapter = new TeacherDiyExerciseAdapter(getActivity(), diyList, R.layout.item_teacher_free_exercise_list);
        // The adapter passes one string, which is sent as the id of the remind request; the log
        // line only marks that the callback fired.
        diyAdapter.setExpeditingDiyListener(s -> {
            LogcatUtils.showTest("t1");
            getHomework(s);
        });
        // The position indexes diyList directly, which matches the adapter because both use the
        // same list.
        diyAdapter.setOnItemClickListener((view, position) -> jumpExerciseFreeDetailedActivity(diyList.get(position)));
        RecyclerView rv = root.findViewById(R.id.rv_fragment_teacher_free_exercise_list);
        setRvVertical(rv);
        rv.setAdapter(diyAdapter);
    }

    private void getDiyExercise() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId", classId);
        // Only classId is sent, and no progress dialog is shown for this fetch.
        new DiyExerciseByIdPrecenter<>(this).fetch(jsonObject);
    }

    private void getHomework(String s) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", s);
        new DiyHomeworkIsCompletePrecenter<>(this).fetch(jsonObject);
    }

    private void jumpCreateCustomExercisesActivity() {
        Intent intent = new Intent(getActivity(), ArrangeExercisesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("courseId", courseId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpExerciseFreeDetailedActivity(DiyExerciseByClassIdBean bean){
        Intent intent = new Intent(getActivity(), FreeExerciseDetailedActivity.class);
        Bundle bundle = new Bundle();
        // The row bean goes in as a Serializable, along with classId.
        bundle.putSerializable("bean",bean);
        bundle.putString("classId",classId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on the first display as well as on each return. Apart from message 10002, it
        // is the only place that loads the list.
        getDiyExercise();
    }

    @Override
    public void isCompleteOK() {
        sendMsg(10002);
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        // The error text is delivered through message 10003, with the text in the message data.
        sendMsg(10003,msg);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showData(List<DiyExerciseByClassIdBean> list) {
        // Each answer replaces all rows, since this list has no pages.
        diyList.clear();
        diyList.addAll(list);
        sendMsg(10001);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    private void sendMsg(int what) {
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }

    private void sendMsg(int what,String msg){
        Message message = Message.obtain();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("msg",msg);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Dropping queued messages keeps a late redraw, reload or toast from running after the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
