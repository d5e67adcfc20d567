/*
 * Binds one HomeworkBean to a right-side homework row: operation name, date, course name with an
 * optional test suffix, and an accuracy percentage with its caption. Once grading gives a positive
 * score, the accuracy shown switches from the first answer to the graded answer. Both accuracy
 * views are hidden for one fixed course name.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.R;

import java.util.List;

public class HomeworkListRightAdapter extends RvBaseAdapter{
    public HomeworkListRightAdapter(Context context, List<HomeworkBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        HomeworkBean homeworkBean = (HomeworkBean) item;
        holder.setText(R.id.tv_item_homework_list_right_week, homeworkBean.getOperationName());
        holder.setText(R.id.tv_item_homework_list_right_time, homeworkBean.getOperationDate());
        TextView pb_homework_list_pb_right_number = holder.itemView.findViewById(R.id.pb_homework_list_pb_right_number);
        TextView tv_homework_list_rightNumber = holder.itemView.findViewById(R.id.tv_homework_list_rightNumber);
        // Same rule as the left row: a stage flag of exactly "1" adds the fixed test suffix.
        if("1".equals(homeworkBean.getStageFlag())){
            holder.setText(R.id.tv_item_homework_list_right_name, homeworkBean.getCourseName() + "-阶段测试");
        }else{
            holder.setText(R.id.tv_item_homework_list_right_name, homeworkBean.getCourseName());
        }
        // Any accuracy above zero counts as graded, so 85 prints "85%". Zero or less falls back to
        // the first-answer accuracy, so a graded score of exactly 0 shows the first attempt
        // instead.
        if(homeworkBean.getCorrectionAnswerAccuracy()>0){//作业批改后
            pb_homework_list_pb_right_number.setText(homeworkBean.getCorrectionAnswerAccuracy()+"%");
        }else {//作业批改前
            pb_homework_list_pb_right_number.setText(homeworkBean.getFirstAnswerAccuracy()+"%");
        }
        // Visibility is set in both branches because rows are recycled. Without the else branch, a
        // row reused from the fixed custom-practice course would keep its accuracy views hidden.
        // equals is called on the course name, so it must not be null here.
        if(homeworkBean.getCourseName().equals("自定义练习")){
            pb_homework_list_pb_right_number.setVisibility(View.GONE);
            tv_homework_list_rightNumber.setVisibility(View.GONE);
        }else{
            pb_homework_list_pb_right_number.setVisibility(View.VISIBLE);
            tv_homework_list_rightNumber.setVisibility(View.VISIBLE);
        }
        TextView tv_item_homework_list_right_new = holder.itemView.findViewById(R.id.tv_item_homework_list_right_new);
    }
}
