/*
 * Binds one course row: a name, a selection icon and an examine label. Taps go to two optional
 * listeners, each given the row's bean. A tap on the row calls the item listener, and a tap on the
 * examine label calls the examine listener. The unit adapter builds one of these for each unit row
 * and hands its own listeners down to it.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.CallBack.LoadClassCouresBeanListener;
import com.selrorex.VKID.R;

import java.util.List;

public class ClassCourseAdapter extends RvBaseAdapter {
    /**
     * Called when the whole row is tapped. While it is null, row taps do nothing.
     */
    private LoadClassCouresBeanListener mItemListener;

    public void setItemListener(LoadClassCouresBeanListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    public void setExamineListener(LoadClassCouresBeanListener mExamineListener) {
        this.mExamineListener = mExamineListener;
    }

    /**
     * Called when the examine label is tapped. While it is null, the label still shows but does
     * nothing.
     */
    private LoadClassCouresBeanListener mExamineListener;


    public ClassCourseAdapter(Context context, List<ClassCourseBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        ClassCourseBean chapterBean = (ClassCourseBean) itemData;
        holder.setText(R.id.tv_item_homework_create_list_region, chapterBean.getOperationName());
        ImageView imageView = holder.itemView.findViewById(R.id.iv_item_homework_create_list_ico);
        TextView examine = holder.itemView.findViewById(R.id.tv_item_homework_create_list_examine);
        // Set visible on every bind, so the label appears on all rows whatever the bean holds.
        examine.setVisibility(View.VISIBLE);
        // The lambdas read the listener fields at tap time, so a listener set after binding still
        // takes effect.
        holder.itemView.setOnClickListener(view -> {
            if (mItemListener!=null){
                mItemListener.onItemClick(chapterBean);
            }
        });
        examine.setOnClickListener(view -> {
            if (mExamineListener!=null){
                mExamineListener.onItemClick(chapterBean);
            }
        });
        // The icon follows the bean's select flag. Both branches set an image, so a reused view
        // never keeps the other state.
        if (chapterBean.isSelect()){
            imageView.setImageResource(R.mipmap.ic_exercises_type1_change_button);
        }else{
            imageView.setImageResource(R.drawable.shape_circle_45);
        }
    }
}
