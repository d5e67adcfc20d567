/*
 * Fragment for a membership page: onCreateView inflates activity_me_vip, binds a MeVipAdapter to
 * vipList, and then fills vipList with two fixed MeVipBean entries. The adapter is built on the
 * same list object that showVipList later clears and refills, so the entries are added after the
 * adapter is attached. A set of jump methods each opens one student activity with getActivity() as
 * the context.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.MeVipAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.MeVipBean;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

public class MeVipFragment extends BaseFragment {

    private MeVipAdapter meVipAdapter;
    private List<MeVipBean> vipList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_me_vip, null);
        initView(view);
        showVipList();
        return view;
    }

    private void initView(View view) {
        initTitleBar("会员中心");
        meVipAdapter = new MeVipAdapter(getActivity(), vipList, R.layout.item_me_vip_list);
        RecyclerView rvVipList = view.findViewById(R.id.rv_activity_me_vip_list);
        setRvVertical(rvVipList);
        rvVipList.setAdapter(meVipAdapter);
        // getData only forwards to createlistData, whose body is empty, so the list is still empty
        // when initView returns.
        getData();
    }

    /**
     * Each jump method builds an explicit Intent from the host activity to one target screen and
     * starts it, passing no extras.
     */
    private void jumpStudyDurationActivity() {
        Intent intent = new Intent(getActivity(), StudyDurationActivity.class);
        startActivity(intent);
    }

    private void jumpMyMedalActivity() {
        Intent intent = new Intent(getActivity(), MyMedalActivity.class);
        startActivity(intent);
    }

    private void jumpMeClassListActivity() {
        Intent intent = new Intent(getActivity(), MeClassListActivity.class);
        startActivity(intent);
    }

    private void jumpMeMessageActivity() {
        Intent intent = new Intent(getActivity(), MeMessageActivity.class);
        startActivity(intent);
    }

    private void jumpMeWrongQuestionActivity() {
        Intent intent = new Intent(getActivity(), MeWrongQuestionListActivity.class);
        startActivity(intent);
    }

    private void jumpMemberActivity() {
        Intent intent = new Intent(getActivity(), MemberActivity.class);
        startActivity(intent);
    }

    private void getData() {
        createlistData();
    }

    private void showVipList() {
        // Clearing first keeps repeated calls from stacking duplicates; each call leaves exactly
        // two entries with the same package, grade and expiry text.
        vipList.clear();
        MeVipBean bean = new MeVipBean();
        bean.setPackageName("聪明套餐");
        bean.setGrade("级别:少儿se4");
        bean.setPeriod("2023-07-09 到期");

        MeVipBean bean1 = new MeVipBean();
        bean1.setPackageName("聪明套餐");
        bean1.setGrade("级别:少儿se4");
        bean1.setPeriod("2023-07-09 到期");

        vipList.add(bean);
        vipList.add(bean1);
    }

    private void createlistData() {
    }

    /**
     * This private initTitleBar has an empty body, so the call in initView sets no title.
     */
    private void initTitleBar(String title) {
    }


}
