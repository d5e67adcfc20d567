/*
 * Lists the logged-in teacher's classes and filters them by class name as the search text changes.
 * mResultList keeps the full server list, mList is what the adapter shows, and mSearchList is
 * scratch space for the filter. Each server reply is posted to mHandler, which reapplies the saved
 * query, so the filter survives reloads. After the first reply, onResume fetches the list again.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.ClassListAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ClassListPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IClassListView;

import java.util.ArrayList;
import java.util.List;

public class ClassListFragment extends BaseFragment implements IClassListView {

    //class适配器
    private ClassListAdapter mAdapter;

    //列表
    private List<ClassBean> mList = new ArrayList<>();
    /**
     * Temporary matches for one search pass; emptied once copied into mList.
     */
    private List<ClassBean> mSearchList = new ArrayList<>();
    /**
     * Full list from the last server reply; both the empty-query path and the filter read from it.
     */
    private List<ClassBean> mResultList = new ArrayList<>();
    //为1时表示已加载过班级列表,onResume时重新获取
    private int type = 0;
    //当前搜索框中的文字
    private String mQuery = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_home, null);
        initView(view);
        return view;
    }

    /*
     * 获取班级列表
     * */
    private void getClassList() {
        //用户ID
        String userId = SharedPreferencesUtils.getInstance().getStringValue("userId");

        JsonObject object = new JsonObject();
        // The teacher id is read from the "userId" preference saved elsewhere.
        object.addProperty("teacherId", userId);

        new ClassListPrecenter<>(this).fetch(object);
    }

    //初始化view
    private void initView(View view) {
        view.findViewById(R.id.rl_fragment_teacher_home_submit).setOnClickListener(v -> jumpTeacherCreateClassActivity());
        RecyclerView recyclerView = view.findViewById(R.id.rv_clsslist);
        setRvVertical(recyclerView);
        setRvItemAnimator(recyclerView);
        recyclerView.setAdapter(mAdapter = new ClassListAdapter(getActivity(), mList, R.layout.item_class_list));
        //点击监听
        mAdapter.setOnItemClickListener((view1, position) -> jumpClassWorkCenter(mList.get(position)));
        EditText et_clsslist = view.findViewById(R.id.et_clsslist);
        et_clsslist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idNumber = s.toString();
                searchClass(idNumber);
            }
        });
        // This is the first fetch; onResume skips refetching until type becomes 1, which avoids a
        // duplicate request on first show.
        getClassList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == 1) {
            getClassList();
        }
    }

    /**
     * 清空当前的type，在服务器返回最新的班级列表后恢复为1
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        type = 0;
    }

    //校内搜索班级
    private void searchClass(String idNumber) {
        mQuery = idNumber;
        // An empty query restores the full list. Otherwise the match is a case-sensitive substring
        // test: "3" matches both "Class 3" and "Grade 13", and no match leaves the list empty.
        if (idNumber.length() == 0) {
            mList.clear();
            //假若清空后，设置成一开始的数据源
            mList.addAll(mResultList);
            mAdapter.notifyDataSetChanged();
        } else {
            for (ClassBean bean : mResultList) {
                if (bean.getClassName().contains(idNumber)) {
                    mSearchList.add(bean);
                }
            }
            //假若搜索到的数据不为空才添加
            if (mSearchList.size() > 0) {
                mList.clear();
                mList.addAll(mSearchList);
                mSearchList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                //假若搜索不到数据，则说清空数据，并刷新adapter
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void showClassList(List<ClassBean> classList) {
        // Marks the list as loaded so later resumes refresh it, then stores the full result for
        // filtering.
        type = 1;
        mResultList.clear();
        mResultList.addAll(classList);
        sendMsg();
    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    //重新登陆
    @Override
    public void isQuit() {
        onRepeatLogin();
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    //班级详情
    private void jumpClassWorkCenter(ClassBean bean) {
        Intent intent = new Intent(getActivity(), ClassWorkCenterActivity.class);
        Bundle bundle = new Bundle();
        // The tapped ClassBean is handed over whole as a serializable extra under "bean".
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //创建班级界面
    private void jumpTeacherCreateClassActivity() {
        Intent intent = new Intent(getActivity(), TeacherCreateClassActivity.class);
        startActivity(intent);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reapplying mQuery keeps the current filter after fresh data arrives.
            if (msg.what == 10001) {
                // the shown list changes on the main thread, together with the adapter's notice
                searchClass(mQuery);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pending messages are dropped so the handler does not touch the adapter after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onReconnectCallService() {

    }

}
