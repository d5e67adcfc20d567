/*
 * Binds RegionBean items to rows that show each region's label, writing it into the same text view
 * id the course picker's row uses.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.RegionBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 创建/编辑班级时的学校选择列表
 */
public class CreateClassSchoolListAdapter extends RvBaseAdapter {
    public CreateClassSchoolListAdapter(Context context, List<RegionBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object o, int position) {
        // Items must be RegionBean; with the raw base type, anything else fails here with
        // ClassCastException.
        RegionBean bean = (RegionBean) o;
        holder.setText(R.id.tv_item_create_class_course_list, bean.getLabel());
    }
}
