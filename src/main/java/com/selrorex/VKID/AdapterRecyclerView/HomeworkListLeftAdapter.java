/*
 * Binds one HomeworkBean to a left-side homework row: operation name, course name, date, a
 * completion percentage label and a progress bar filled from the same value. All of the work
 * happens in convert, which overrides the base adapter's per-row hook.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.R;

import java.util.List;

public class HomeworkListLeftAdapter extends RvBaseAdapter{
    public HomeworkListLeftAdapter(Context context, List<HomeworkBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        HomeworkBean homeworkBean = (HomeworkBean) item;
        holder.setText(R.id.tv_item_homework_list_left_week, homeworkBean.getOperationName());
        // A stage flag of exactly "1" appends a fixed test suffix to the course name. Null or any
        // other value shows the plain name.
        if("1".equals(homeworkBean.getStageFlag())){
            holder.setText(R.id.tv_item_homework_list_left_name, homeworkBean.getCourseName() + "-阶段测试");
        }else{
            holder.setText(R.id.tv_item_homework_list_left_name, homeworkBean.getCourseName());
        }
        holder.setText(R.id.tv_item_homework_list_left_time, homeworkBean.getOperationDate());
        holder.setText(R.id.pb_homework_list_pb_left_number, homeworkBean.getCompletionProgress() + "%");
        TextView tv_item_homework_list_left_new = holder.itemView.findViewById(R.id.tv_item_homework_list_left_new);
        ProgressBar pb_homework_list_left = holder.itemView.findViewById(R.id.pb_homework_list_left);
        // The bar takes the same progress value as the label, as an Integer. A progress of 60
        // fills it to 60 while the label reads 60%.
        pb_homework_list_left.setProgress(Integer.valueOf(homeworkBean.getCompletionProgress()));
    }
}
