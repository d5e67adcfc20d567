/*
 * Demo screen that fills a vertical RecyclerView with 30 generated CityBean rows, each labelled
 * with a fixed prefix plus its index. onCreate inflates the layout, finds the list and calls
 * initData. initData builds the rows, sets a vertical linear layout and a slowed item animator,
 * then attaches a TestAdapter whose click listener does nothing. The other set* helpers each
 * install a different layout manager: a horizontal list, or a grid with a given span count in
 * either direction.
 */
package com.selrorex.VKID.Test;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.TestAdapter;
import com.selrorex.VKID.Bean.CityBean;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewMainActivity extends AppCompatActivity {


    private RecyclerView mRecyclerView;
    /**
     * initData appends to this list, so running initData a second time would add another 30 rows.
     */
    private List<CityBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This has to run before initData, which passes this view to the layout and animator
        // helpers.
        mRecyclerView = findViewById(R.id.rv_activity_main);
        initData();
    }

    private void initData() {
        // Builds 30 rows with indices 0 through 29, so the labels end in 0 to 29.
        for (int i = 0; i < 30; i++) {
            CityBean bean = new CityBean();
            bean.setLabel("大连" + i);
            list.add(bean);
        }
        // The RecyclerView cannot lay out any items until a layout manager is set.
        setVertical(mRecyclerView);
        //设置动画
        setItemAnimator(mRecyclerView);
        // The adapter gets this activity, the row list and the layout resource used for every row.
        TestAdapter mTestAdapter = new TestAdapter(this, list, R.layout.item_layout);
        //设置Item的监听
        mTestAdapter.setOnItemClickListener( (View view, int position)-> {
                }
        );

        // The adapter is attached last, so the first layout pass already has the manager, the
        // animator and the data in place.
        mRecyclerView.setAdapter(mTestAdapter);
    }

    /**
     * A single line of items that scrolls sideways.
     */
    private void setHorizontal(RecyclerView view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(linearLayoutManager);
    }

    private void setVertical(RecyclerView view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(linearLayoutManager);
    }

    /**
     * When the grid scrolls horizontally, spanCount is the number of rows; for example, spanCount
     * 3 with 30 items gives three rows of 10 columns.
     */
    private void setHorizontalGridLayout(RecyclerView view,int  spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        view.setLayoutManager(gridLayoutManager);
    }

    /**
     * When the grid scrolls vertically, spanCount is the number of columns; for example, 30 items
     * with spanCount 3 give 10 lines of three.
     */
    private void setVerticalGridLayout(RecyclerView view,int  spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        view.setLayoutManager(gridLayoutManager);
    }


    /**
     * 添加动画
     *
     * @param view
     */
    private void setItemAnimator(RecyclerView view) {
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // The durations are in milliseconds, so inserts and removals each animate for one second,
        // while changes and moves keep the animator's defaults.
        defaultItemAnimator.setAddDuration(1000);
        defaultItemAnimator.setRemoveDuration(1000);
        view.setItemAnimator(defaultItemAnimator);
    }
}
