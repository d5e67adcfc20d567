/*
 * Fills a class list row from a ClassBean with three text fields: the class name, the department
 * name and the class code. It holds no state of its own and adds no listeners. Each bind only
 * copies these values into the row's views.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.R;

import java.util.List;

public class MeClassListAdapter extends RvBaseAdapter {
    public MeClassListAdapter(Context context, List<ClassBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        ClassBean classBean = (ClassBean) item;
        holder.setText(R.id.tv_item_me_class_list_name, classBean.getClassName());
        holder.setText(R.id.tv_item_me_class_list_deptName, classBean.getDeptName());
        holder.setText(R.id.tv_item_me_class_list_code, classBean.getClassCode());
    }
}
