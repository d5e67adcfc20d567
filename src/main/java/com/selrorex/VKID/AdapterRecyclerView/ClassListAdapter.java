/*
 * Binds one class row: class name, region name, avatar and a homework summary line. When the class
 * has no assignment total, a fixed label replaces the summary. Otherwise the line joins the
 * operation text, a fixed suffix and the completed count over the total.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ClassListAdapter extends RvBaseAdapter {

    public ClassListAdapter(Context context, List<ClassBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);

    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        ClassBean chapterBean = (ClassBean) itemData;
        //班级名称
        holder.setText(R.id.tv_item_classlist_name, chapterBean.getClassName());
        //所在地区
        holder.setText(R.id.tv_item_classlist_region, chapterBean.getDeptName());
        //ico
        ShapeableImageView imageView =  holder.itemView.findViewById(R.id.iv_item_classlist_ico);
        // The avatar path is appended to the API base URL, and the shared Glide helper loads it.
        GlideUtils.getInstance().loadImg("https://app.example/api"+chapterBean.getAvatar(), imageView);

        // A null total is treated as no homework assigned. For example, 12 completed out of a
        // total of 30 shows 12/30 after the operation text.
        if (chapterBean.getPeopleSum()==null){
            holder.setText(R.id.tv_item_classlist_time,"还未布置过作业");
        }else{
            holder.setText(R.id.tv_item_classlist_time,chapterBean.getOperationString()+"练习 完成人数："+chapterBean.getPeopleCompleted()+"/"+chapterBean.getPeopleSum());
        }
    }
}
