/*
 * Shows a list of question-resource beans in a ListView through a HomeVideoAdapter set to type
 * "1". The list comes from the constructor, or is empty by default, and is bound when the view is
 * created. A new adapter is built on every onCreateView, so an adapter given to
 * setHomeVideoAdapter before then is replaced.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selrorex.VKID.AdapterRecyclerView.HomeVideoAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

public class TabWatchFragment extends BaseFragment {
    private HomeVideoAdapter homeVideoAdapter;
    private ListView itemListView;
    private List<DResourceQuestionDetailBean> dResourceQuestionDetailBeanList;

    public HomeVideoAdapter getHomeVideoAdapter() {
        return homeVideoAdapter;
    }

    public void setHomeVideoAdapter(HomeVideoAdapter homeVideoAdapter) {
        this.homeVideoAdapter = homeVideoAdapter;
    }

    public TabWatchFragment() {
        this.dResourceQuestionDetailBeanList = new ArrayList<>();
    }


    /**
     * The caller's list object itself is kept as the data source, and a null argument is stored as
     * null and later handed to the adapter.
     */
    public TabWatchFragment(List<DResourceQuestionDetailBean> dResourceQuestionDetailBeanList) {
        List<DResourceQuestionDetailBean> dResourceQuestionDetailBeans = new ArrayList<>();
        this.dResourceQuestionDetailBeanList = dResourceQuestionDetailBeanList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watch_tab, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        itemListView = view.findViewById(R.id.item_list_view_watch_fragment);
        // The adapter is built here rather than in the constructor because it needs a Context,
        // which is taken from the freshly inflated view.
        homeVideoAdapter = new HomeVideoAdapter(view.getContext(), dResourceQuestionDetailBeanList);
        homeVideoAdapter.setType("1");
        itemListView.setAdapter(homeVideoAdapter);
    }
}
