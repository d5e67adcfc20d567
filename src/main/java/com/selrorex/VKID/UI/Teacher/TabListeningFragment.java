/*
 * Fragment that lists listening items in a ListView through a HomeMusicAdapter set to type "1".
 * The list comes from the constructor, and each onCreateView builds a new adapter over it. Other
 * code reaches that adapter through the getter and setter.
 */
package com.selrorex.VKID.UI.Teacher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selrorex.VKID.AdapterRecyclerView.HomeMusicAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The suppression covers the constructor that takes an argument; a fragment recreated by the
 * system uses the no-argument constructor and starts with the empty default list.
 */
@SuppressLint("ValidFragment")
public class TabListeningFragment extends BaseFragment {
    private ListView itemListView;
    private HomeMusicAdapter  homeMusicAdapter;

    /**
     * Returns null until onCreateView has run initView.
     */
    public HomeMusicAdapter getHomeMusicAdapter() {
        return homeMusicAdapter;
    }

    public void setHomeMusicAdapter(HomeMusicAdapter homeMusicAdapter) {
        // A replacement adapter is not attached to the ListView, and the next initView overwrites
        // this field.
        this.homeMusicAdapter = homeMusicAdapter;
    }

    private List<DResourceQuestionDetailBean> dResourceQuestionDetailBeanList = new ArrayList<>();
public TabListeningFragment(){
}
public TabListeningFragment(List<DResourceQuestionDetailBean> dResourceQuestionDetailBeanList){
    this.dResourceQuestionDetailBeanList = dResourceQuestionDetailBeanList;
}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_listening_tab, container, false);
        initView(contentView);
        return contentView;
    }
    /**
     * Each view creation builds a new adapter from the constructor-supplied list and attaches it
     * to the list view.
     */
    private void initView(View contentView) {
        itemListView  = contentView.findViewById(R.id.item_list_view_listening_fragment);
        homeMusicAdapter = new HomeMusicAdapter(contentView.getContext(),dResourceQuestionDetailBeanList);
        homeMusicAdapter.setType("1");
        itemListView.setAdapter(homeMusicAdapter);
    }
}
