/*
 * Binds one unit row. It writes the unit title, then fills the row's inner list with that unit's
 * courses. A new course adapter and a vertical layout manager are created for that list. The outer
 * item and examine listeners are passed down, so taps on nested course rows reach the same
 * handlers as this adapter.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.CallBack.LoadClassCouresBeanListener;
import com.selrorex.VKID.R;

import java.util.List;

public class ClassCourseUnitAdapter extends RvBaseAdapter {
    private LoadClassCouresBeanListener mItemListener;

    public void setItemListener(LoadClassCouresBeanListener mItemListener) {
        this.mItemListener = mItemListener;
    }


    private LoadClassCouresBeanListener mExamineListener;


    public void setExamineListener(LoadClassCouresBeanListener mExamineListener) {
        this.mExamineListener = mExamineListener;
    }

    public ClassCourseUnitAdapter(Context context, List mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        ClassCourseBean chapterBean = (ClassCourseBean) itemData;
        holder.setText(R.id.tv_item_homework_create_list_unit, chapterBean.getTitleUnit());
        // A fresh inner adapter is built on every bind and replaces whatever the recycled row's
        // inner list held. Its rows come from the unit bean's own course list.
        ClassCourseAdapter courseAdapter = new ClassCourseAdapter(mContext,chapterBean.getList(),R.layout.item_homework_create_list);
        // Listeners are copied once, at bind time. A listener set on this adapter later only
        // reaches units bound after that. Null listeners are not copied, so the inner adapter
        // keeps its default of none.
        if (mItemListener!=null){
            courseAdapter.setItemListener(mItemListener);
        }
        if (mExamineListener!=null){
            courseAdapter.setExamineListener(mExamineListener);
        }

        RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_homework_create_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(courseAdapter);
    }
}
