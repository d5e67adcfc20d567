/*
 * Binds CreateCourseListBean items to rows that show only the course name; because the base
 * adapter is used raw, convert receives each item as Object.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.CreateCourseListBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 创建/编辑班级时的课程选择列表
 */
public class CreateClassCourseListAdapter extends RvBaseAdapter {
    public CreateClassCourseListAdapter(Context context, List<CreateCourseListBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object o, int position) {
        // Every list item must be a CreateCourseListBean, or this cast throws ClassCastException.
        CreateCourseListBean bean = (CreateCourseListBean) o;
        holder.setText(R.id.tv_item_create_class_course_list, bean.getCourseName());
    }
}
