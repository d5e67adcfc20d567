/*
 * Fragment that lists PartBean exercise parts in a ListView through a HomeExercisesAdapter set to
 * type "1". The list comes from the constructor, and each onCreateView builds a new adapter over
 * it. The getter and setter let other code reach that adapter.
 */
package com.selrorex.VKID.UI.Teacher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selrorex.VKID.AdapterRecyclerView.HomeExercisesAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The suppression covers the constructor that takes an argument; a fragment recreated by the
 * system goes through the no-argument constructor and shows the empty default list.
 */
@SuppressLint("ValidFragment")
public class TabExercisesFragment extends BaseFragment {
    private ListView itemListView;
    private HomeExercisesAdapter homeExercisesAdapter;

    /**
     * Returns null until onCreateView has run initView.
     */
    public HomeExercisesAdapter getHomeExercisesAdapter() {
        return homeExercisesAdapter;
    }

    public void setHomeExercisesAdapter(HomeExercisesAdapter homeExercisesAdapter) {
        // A replacement adapter is not attached to the ListView, and the next initView overwrites
        // this field.
        this.homeExercisesAdapter = homeExercisesAdapter;
    }

    private List<PartBean> dResourceQuestionDetailBeanList = new ArrayList<>();
public TabExercisesFragment(){
}
public TabExercisesFragment(List<PartBean> dResourceQuestionDetailBeanList){
    this.dResourceQuestionDetailBeanList = dResourceQuestionDetailBeanList;
}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_exercises_tab, container, false);
        initView(contentView);
        return contentView;
    }
    /**
     * Creates a fresh adapter over dResourceQuestionDetailBeanList each time the view is inflated.
     */
    private void initView(View contentView) {
        itemListView  = contentView.findViewById(R.id.item_list_view_exercises_fragment);
        homeExercisesAdapter = new HomeExercisesAdapter(contentView.getContext(),dResourceQuestionDetailBeanList);
        homeExercisesAdapter.setType("1");
        itemListView.setAdapter(homeExercisesAdapter);
    }
}
