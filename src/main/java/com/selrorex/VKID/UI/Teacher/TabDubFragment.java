/*
 * Fragment that lists dubbing items in a ListView through a HomeDubAdapter set to type "1". The
 * list comes from the constructor, and the adapter is built from it each time the view is created.
 * Other code can read or replace the adapter through its getter and setter.
 */
package com.selrorex.VKID.UI.Teacher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selrorex.VKID.AdapterRecyclerView.HomeDubAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression covers the constructor that takes an argument; a fragment recreated by the
 * system uses the no-argument one and so starts with the empty default list.
 */
@SuppressLint("ValidFragment")
public class TabDubFragment extends BaseFragment {
    private ListView itemListView;
    private HomeDubAdapter homeDubAdapter;

    /**
     * Returns null until onCreateView has run, because initView is what creates the adapter.
     */
    public HomeDubAdapter getHomeDubAdapter() {
        return homeDubAdapter;
    }

    public void setHomeDubAdapter(HomeDubAdapter homeDubAdapter) {
        // A replacement adapter is not attached to the list, and the next initView overwrites it.
        this.homeDubAdapter = homeDubAdapter;
    }

    private List<DResourceQuestionBankBean> dResourceQuestionBankBeanList = new ArrayList<>();
public TabDubFragment(){
}
public TabDubFragment(List<DResourceQuestionBankBean> dResourceQuestionBankBeanList){
    this.dResourceQuestionBankBeanList = dResourceQuestionBankBeanList;
}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_dub_tab, container, false);
        initView(contentView);
        return contentView;
    }
    /**
     * Builds a new adapter on every view creation, so the list view always shows the fragment's
     * current list.
     */
    private void initView(View contentView) {
        itemListView  = contentView.findViewById(R.id.item_list_view_dub_fragment);
        homeDubAdapter = new HomeDubAdapter(contentView.getContext(),dResourceQuestionBankBeanList);
        homeDubAdapter.setType("1");
        itemListView.setAdapter(homeDubAdapter);
    }
}
