/*
 * Shows each homework item as a row with its course name, homework name and date, plus a "new" tag
 * for items whose progress value is 0.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.R;

import java.util.List;

public class StudentCourseAdapter extends RvBaseAdapter {
    public StudentCourseAdapter(Context context, List<HomeworkBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        HomeworkBean bean = (HomeworkBean) item;
        holder.setText(R.id.tv_item_student_course_week, bean.getCourseName());
        holder.setText(R.id.tv_item_student_course_name, bean.getOperationName());
        holder.setText(R.id.tv_item_student_course_time, bean.getOperationDate());
        TextView textView = holder.itemView.findViewById(R.id.tv_item_student_course_new);
        // Only a progress value of 0 shows the tag. Any other value hides it with GONE so the row
        // drops that space. Setting visibility in both branches keeps a recycled row from showing
        // a stale tag.
        if (bean.getIsProgress()==0){
            textView.setText("new");
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
    }
}
