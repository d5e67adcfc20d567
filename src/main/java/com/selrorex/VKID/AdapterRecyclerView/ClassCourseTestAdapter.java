/*
 * Binds one course row of the test variant: the course name and a selection icon. There is no
 * separate examine label. A tap anywhere on the row calls the item listener and then the examine
 * listener, each with the row's bean. The unit test adapter creates one of these per unit and
 * passes its listeners in.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ImageView;

import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.CallBack.LoadClassCouresBeanListener;
import com.selrorex.VKID.R;

import java.util.List;

public class ClassCourseTestAdapter extends RvBaseAdapter {
    private LoadClassCouresBeanListener mItemListener;

    public void setItemListener(LoadClassCouresBeanListener mItemListener) {
        this.mItemListener = mItemListener;
    }


    private LoadClassCouresBeanListener mExamineListener;


    public void setExamineListener(LoadClassCouresBeanListener mExamineListener) {
        this.mExamineListener = mExamineListener;
    }


    public ClassCourseTestAdapter(Context context, List<ClassCourseBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        ClassCourseBean chapterBean = (ClassCourseBean) itemData;
        holder.setText(R.id.tv_item_homework_create_list_region_test, chapterBean.getOperationName());
        ImageView imageView =  holder.itemView.findViewById(R.id.iv_item_homework_create_list_ico_test);
        // The two null checks are independent. When both listeners are set, a single tap fires
        // both, item listener first.
        holder.itemView.setOnClickListener(view -> {
            if (mItemListener!=null){
              mItemListener.onItemClick(chapterBean);
            }
            if (mExamineListener!=null){
                mExamineListener.onItemClick(chapterBean);
            }
        });
        // Each branch sets an image, so a recycled row always shows its current select flag rather
        // than an earlier row's.
        if (chapterBean.isSelect()){
            imageView.setImageResource(R.mipmap.ic_exercises_type1_change_button);
        }else{
            imageView.setImageResource(R.drawable.shape_circle_45);
        }
    }
}
