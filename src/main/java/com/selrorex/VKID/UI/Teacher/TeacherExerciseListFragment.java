/*
 * Pages through the exercises of one class, 10 per request, into a vertical RecyclerView with
 * pull-to-refresh and load-more. Each row can send a remind request or a delete request.
 * getExercise sends the class, page and isAi values to ExerciseByClassIdPercenter, and showData
 * then replaces the rows for page 1 or appends them for later pages. A successful remind or delete
 * reaches isCompleteOK, whose message reloads from page 1. Every adapter redraw and toast goes
 * through mHandler, and onDestroy removes its pending messages.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selrorex.VKID.AdapterRecyclerView.TeacherExerciseAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ExerciseByClassIdBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ExerciseByClassIdPercenter;
import com.selrorex.VKID.precenter.HomeworkIsCompleteAIPrecenter;
import com.selrorex.VKID.precenter.HomeworkIsCompletePrecenter;
import com.selrorex.VKID.precenter.HomeworkIsDeletePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IExercisesByClassView;
import com.selrorex.VKID.view.IHomeworkIsCompleteView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherExerciseListFragment extends BaseFragment implements IExercisesByClassView, IHomeworkIsCompleteView {
    private List<ExerciseByClassIdBean> mList = new ArrayList<>();
    /**
     * One-based page number sent as pageNum. showData also reads it to choose between replacing
     * and appending, so it must be set before each getExercise call.
     */
    private int pageLeftNum=1;
    /**
     * isAi is compared with "1": that value hides the two creation buttons and sends reminders to
     * the AI presenter.
     */
    private String classId,courseId,isAi;
    private TeacherExerciseAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    private CommonDialogFragment2 mLogoutDialog;

    /**
     * 10001 refreshes rows. 10002 follows a successful remind or delete call by reloading from
     * page 1 (page 1 replaces the rows; a later page would be appended twice). 10003 toasts the text kept under key "msg".
     */
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10001:
                    mAdapter.notifyDataSetChanged();
                    break;
                case 10002:
                    mAdapter.notifyDataSetChanged();
                    pageLeftNum=1;
                    getExercise();
                    break;
                case 10003:
                    Bundle bundle=msg.getData();
                    // Message 10003 carries the server text under the key "msg", as packed by the
                    // two-argument sendMsg.
                    showToast(bundle.getString("msg"));
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_exercise_list,null);
        // Arguments are read before initView, which wires the listeners that use classId, courseId
        // and isAi.
        initData();
        initView(root);
        return root;
    }

    private void initData() {
        Bundle bundle = getArguments();
        classId = bundle.getString("classId");
        courseId = bundle.getString("courseId");
        isAi = bundle.getString("isAi");
    }

    private void initView(View root) {
        mRefreshLayout = root.findViewById(R.id.srl_fragment_teacher_exercise_list);
        mAdapter = new TeacherExerciseAdapter(getActivity(),mList,R.layout.item_teacher_exercise_list);
        // The adapter's three values arrive as status, detail id and ids; getHomework shows which
        // JSON key each one fills.
        mAdapter.setExpeditingListener((s, id, ids) -> getHomework(s,id,ids));
        mAdapter.setExpeditingListener1((s, id, url) -> initLogoutDialog(s,id,url));
        // The position indexes mList directly, which works because the adapter draws from this
        // same list.
        mAdapter.setOnItemClickListener((view, position) -> jumpExerciseDetailedActivity(mList.get(position)));

        RecyclerView rv = root.findViewById(R.id.rv_fragment_teacher_exercise_list);
        setRvVertical(rv);
        rv.setAdapter(mAdapter);

        TextView tv = root.findViewById(R.id.tv_fragment_teacher_exercise_list);
        tv.setOnClickListener(v->jumpHomeworkBuilderNew());
        TextView tvCustom = root.findViewById(R.id.tv_fragment_teacher_exercise_custom);
        tvCustom.setOnClickListener(v->jumpCustomUploadActivity());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The spinner closes after 1000 ms whether or not the page has arrived. The page
            // number is raised first, so getExercise asks for the next page, for example moving
            // from 2 to 3.
            refreshLayout.finishLoadMore(1000);
            pageLeftNum++;
            getExercise();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1000);
            pageLeftNum=1;
            // Clearing here removes the old rows at once; showData for page 1 clears them again
            // when the answer arrives.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            getExercise();
        });

        // Only the exact string "1" hides the buttons; null or any other value leaves them
        // visible.
        if("1".equals(isAi)){
            tv.setVisibility(View.GONE);
            tvCustom.setVisibility(View.GONE);
        }
    }

    private void jumpCustomUploadActivity() {
        Intent intent = new Intent(getActivity(),ArrangeResourcesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        bundle.putString("courseId",courseId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void getExercise() {
        showProgressDialog();
        HashMap<String,String> map = new HashMap<>();
        map.put("classId",classId);
        // All values are sent as strings. pageSize stays 10 on every page, and load-more relies on
        // an empty answer to detect the end.
        map.put("pageNum",pageLeftNum+"");
        map.put("pageSize","10");
        map.put("reasonable","false");
        map.put("isAi",isAi);
        new ExerciseByClassIdPercenter<>(this).fetch(map);
    }

    /**
     * 催交
     */
    private void getHomework(String status,String detailId, String ids){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId",classId);
        // The status argument is sent as detailsId and the detail id as id, while ids is passed
        // through unchanged.
        jsonObject.addProperty("detailsId",status);
        jsonObject.addProperty("id",detailId);
        jsonObject.addProperty("ids",ids);
        showProgressDialog();
        // Both presenters receive the same body; only the isAi flag decides which one is used.
        if("1".equals(isAi)){
            new HomeworkIsCompleteAIPrecenter<>(this).fetch(jsonObject);
        }else{
            new HomeworkIsCompletePrecenter<>(this).fetch(jsonObject);
        }

    }

    /**
     * 删除Dialog
     */
    private void initLogoutDialog(String status,String detailId, String ids){
        CommonDialogFragment2 dialog = new CommonDialogFragment2();
        dialog.setContent("您确认删除作业吗");
        dialog.setLBtnText("确认删除");
        dialog.setRBtnText("我再想想");
        dialog.setImgType(2);
        dialog.setOnRightListener(v->dialog.dismiss());
        // Confirming here does not delete yet. deleteHomework opens a second dialog, and only that
        // dialog's positive button sends the request.
        dialog.setOnLeftListener(v->{
            deleteHomework(status,detailId, ids);
            dialog.dismiss();
        });
        dialog.show(getParentFragmentManager(),"");
    }

    private void deleteHomework(String status,String detailId, String ids){
        JsonObject jsonObject = new JsonObject();
        // The delete body carries just the id key.
        jsonObject.addProperty("id", detailId);
        new AlertDialog.Builder(getContext())
                .setTitle("确定删除该作业？")
                .setMessage("删除后将不可恢复！")
                .setNegativeButton("取消",null)
                .setPositiveButton("删除", (dialog, which) -> new HomeworkIsDeletePrecenter<>(TeacherExerciseListFragment.this).fetch(jsonObject))
                .show().getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
    }

    /**
     * 跳转题目详情
     * @param bean
     */
    private void jumpExerciseDetailedActivity(ExerciseByClassIdBean bean){
        Intent intent = new Intent(getActivity(), ExerciseStudentDetailActivity.class);
        Bundle bundle = new Bundle();
        // The row bean travels as a Serializable, next to classId and isAi.
        bundle.putSerializable("bean",bean);
        bundle.putString("classId",classId);
        bundle.putString("isAi",isAi);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 布置作业
     */
    private void jumpHomeworkBuilder() {
        Intent intent = new Intent(getActivity(),HomeworkBuilderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        bundle.putString("courseId",courseId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 布置作业New
     */
    private void jumpHomeworkBuilderNew() {
        Intent intent = new Intent(getActivity(),HomeworkBuilderNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        bundle.putString("courseId",courseId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, and this is also where the first page is loaded, since
        // initView starts no fetch. Returning from a detail or builder screen therefore shows
        // freshly fetched rows.
        pageLeftNum=1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getExercise();
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        // The toast is posted to mHandler as message 10003, with the text in the message data.
        sendMsg(10003,msg);
    }

    @Override
    public void isCompleteOK() {
        sendMsg(10002);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void showData(List<ExerciseByClassIdBean> list, String titleName) {
        // Worked case: on page 3, an empty answer sets pageLeftNum back to 2, so the next
        // load-more asks for page 3 again. Appending the empty list changes nothing.
        if(pageLeftNum>1){
            if(list.isEmpty()){
                pageLeftNum--;
            }
            mList.addAll(list);
        }else{
            // Page 1 always replaces the rows, so a reload never duplicates earlier pages.
            mList.clear();
            mList.addAll(list);
        }
        sendMsg(10001);
        dismissProgressDialog();
    }

    private void sendMsg(int what){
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
        // Dropping queued messages stops a late 10001, 10002 or 10003 from touching the adapter or
        // showing a toast after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
