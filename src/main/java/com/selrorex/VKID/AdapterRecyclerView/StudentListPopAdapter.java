/*
 * Fills a single text row with each student's name. The bean type is checked only by the cast in
 * convert, so a list of another type fails when a row binds.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.TeacherClassChartStudentListBean;
import com.selrorex.VKID.R;

import java.util.List;

public class StudentListPopAdapter extends RvBaseAdapter{
    public StudentListPopAdapter(Context context, List<TeacherClassChartStudentListBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        TeacherClassChartStudentListBean bean= (TeacherClassChartStudentListBean) item;
        holder.setText(R.id.tv_item_register_city_list,bean.getStudentName());
    }
}
