/*
 * Binds one unit row of the test variant. It writes the unit title, then builds a vertical inner
 * list of the unit's courses using the test course adapter and its own layout. Both outer
 * listeners are handed down. In the test course rows, a single row tap triggers both listeners.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.CallBack.LoadClassCouresBeanListener;
import com.selrorex.VKID.R;

import java.util.List;

public class ClassCourseUnitTestAdapter extends RvBaseAdapter {
    private LoadClassCouresBeanListener mItemListener;

    public void setItemListener(LoadClassCouresBeanListener mItemListener) {
        this.mItemListener = mItemListener;
    }


    private LoadClassCouresBeanListener mExamineListener;


    public void setExamineListener(LoadClassCouresBeanListener mExamineListener) {
        this.mExamineListener = mExamineListener;
    }

    public ClassCourseUnitTestAdapter(Context context, List mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        ClassCourseBean chapterBean = (ClassCourseBean) itemData;
        holder.setText(R.id.tv_item_homework_create_list_unit, chapterBean.getTitleUnit());
        // Each bind creates a new inner adapter from the unit bean's course list. The test row
        // layout is used here, so the inner adapter finds its own view ids.
        ClassCourseTestAdapter courseTestAdapter = new ClassCourseTestAdapter(mContext,chapterBean.getList(),R.layout.item_homework_create_list_test);
        // Listeners are copied when the row binds. Setting one on this adapter afterwards does not
        // reach units that are already bound until they bind again.
        if (mItemListener!=null){
            courseTestAdapter.setItemListener(mItemListener);
        }
        if (mExamineListener!=null){
            courseTestAdapter.setExamineListener(mExamineListener);
        }

        // The inner list uses the same view id as the non-test unit row, so both unit layouts must
        // contain it.
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_homework_create_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(courseTestAdapter);
    }
}
