/*
 * Shows a resource screen whose RecyclerView holds three items, each opening a different resources
 * activity when tapped, plus a back control that finishes the activity. onCreate sets the layout
 * and hands off to initView, which builds the item list, the adapter and the click routing in one
 * pass. The activity registers with the default EventBus in onStart and unregisters in onStop, so
 * it receives MessageEvent posts only while started, and onMessageEvent does nothing with them.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.HomeNewResourceAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.HomeNewPracticeBean;
import com.selrorex.VKID.CallBack.OnFragmentInteractionListener;
import com.selrorex.VKID.Event.MessageEvent;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeworkResourceListActivity extends BaseActivity {

    private RelativeLayout rl_activity_class_student_detail_view_back_listening;
    private OnFragmentInteractionListener mListener;

    private HomeNewResourceAdapter homeNewResourceAdapter;

    /**
     * Registration is paired with the unregister in onStop; EventBus rejects registering the same
     * subscriber twice, so dropping the unregister would make the next onStart fail.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resources_page);
        initView();
    }

    /**
     * 回调方法
     */
    private void callActivityMethod() {
        if (mListener != null)
            mListener.onFragmentInteraction();
    }

    private void initView() {
        rl_activity_class_student_detail_view_back_listening = findViewById(R.id.rl_activity_class_student_detail_view_back_listening);
        rl_activity_class_student_detail_view_back_listening.setOnClickListener(v -> finish());

        // The three default-constructed beans only set the item count; the click handler below
        // routes by position, not by bean content.
        List<HomeNewPracticeBean> bean = new ArrayList<>();
        bean.add(new HomeNewPracticeBean());
        bean.add(new HomeNewPracticeBean());
        bean.add(new HomeNewPracticeBean());

        homeNewResourceAdapter = new HomeNewResourceAdapter(HomeworkResourceListActivity.this, bean, R.layout.item_resource_new);

        RecyclerView rvNewResource = findViewById(R.id.rv_home_new_resource);

        setRvHorizontalGridLayout(rvNewResource , 3);
        rvNewResource.setAdapter(homeNewResourceAdapter);
        homeNewResourceAdapter.notifyDataSetChanged();

        // Position 0 opens ResourcesSongActivity, 1 opens ResourcesVideoActivity and 2 opens
        // ResourcesBookActivity; any other position is ignored, so adding items means extending
        // this chain.
        homeNewResourceAdapter.setOnItemClickListener((view, i) -> {
            if (i == 0) {
                Intent intent = new Intent(this, ResourcesSongActivity.class);
                startActivity(intent);
            } else if (i == 1) {
                Intent intent = new Intent(this, ResourcesVideoActivity.class);
                startActivity(intent);
            } else if (i == 2) {
                Intent intent = new Intent(this, ResourcesBookActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

}
