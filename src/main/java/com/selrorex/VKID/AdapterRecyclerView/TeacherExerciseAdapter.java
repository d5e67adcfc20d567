/*
 * Binds one exercise row from an ExerciseByClassIdBean with its title, course name, answered over
 * total count, publish time, a delete icon shown only when canDelete is "1", and a reminder badge
 * driven by practiceFlag. Two callbacks are kept apart: mListener gets row taps and mListener1
 * gets delete-icon taps, both with the bean's operationId, id and ids. A row tap reminds at most
 * once per bean because the click handler flips the bean's flag to "1" after calling the listener.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.ExerciseByClassIdBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 老师端习题管理模块接口数据返回的adapter
 * */
public class TeacherExerciseAdapter extends RvBaseAdapter {


    /**
     * Row-tap callback, and row taps are ignored while it is null.
     */
    private expeditingListener mListener;
    public interface expeditingListener {
        void onItemClick(String operationId,String id,String classIdName);//招醒个人和全体同学任务
    }
    public void setExpeditingListener(expeditingListener listener){
        mListener = listener;
    }

    public TeacherExerciseAdapter(Context context, List<ExerciseByClassIdBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object mbean, int position) {
        final ExerciseByClassIdBean bean = (ExerciseByClassIdBean) mbean;
        //stageFlag 是否是阶段测试 0：否  1：是
        TextView tv_teacher_exercise_list_name = holder.itemView.findViewById(R.id.tv_teacher_exercise_list_name);
        // The first time this TextView is bound, its layout text is stored as a tag keyed by its
        // own id. Later binds of a non-stage row restore that text, so a view that earlier showed
        // the stage-test label does not keep it.
        if (tv_teacher_exercise_list_name.getTag(R.id.tv_teacher_exercise_list_name) == null) {
            tv_teacher_exercise_list_name.setTag(R.id.tv_teacher_exercise_list_name, tv_teacher_exercise_list_name.getText());
        }
        // "1".equals accepts a null stageFlag, which then takes the restore branch.
        if ("1".equals(bean.getStageFlag())) {
            holder.setText(R.id.tv_teacher_exercise_list_name, "阶段测试");//习题名称
        } else {
            tv_teacher_exercise_list_name.setText((CharSequence) tv_teacher_exercise_list_name.getTag(R.id.tv_teacher_exercise_list_name));
        }
        holder.setText(R.id.tv_teacher_exercise_list_course_name, bean.getWorkName());//课程名称
        final TextView iv_teacher_exercise_list_number = holder.itemView.findViewById(R.id.tv_teacher_exercise_list_number);
        //习题的点击事件
        LinearLayout ll_teacher_exercise = holder.itemView.findViewById(R.id.ll_teacher_exercise);
        ll_teacher_exercise.setOnClickListener(v -> {
            if (mListener != null) {
                // The flag is read when the row is tapped. After the first tap the bean holds "1",
                // so further taps send nothing. The badge text and tint are set only in convert,
                // so they switch to the reminded look on the next bind of this row.
                if (bean.getPracticeFlag().equals("0")) {
                    //只有没有催过的任务才能催
                    mListener.onItemClick(bean.getOperationId(), bean.getId(), bean.getIds());
                    //点击后将状态改成已经催过
                    bean.setPracticeFlag("1");
                }
            }
        });
        iv_teacher_exercise_list_number.setTextColor(Color.parseColor("#34B533"));
        iv_teacher_exercise_list_number.setText(bean.getWorkEndNum());
        holder.setText(R.id.tv_teacher_exercise_list_number_all, "/" + bean.getWorkNum());//答题人数/总人数
        holder.setText(R.id.tv_teacher_exercise_list_time, bean.getOperationString() + "发布");//发布习题的时间
        ImageView iv_teacher_exercise_bg = holder.itemView.findViewById(R.id.iv_teacher_exercise_bg);
        ImageView iv_teacher_exercise_delete = holder.itemView.findViewById(R.id.iv_teacher_exercise_delete);
        iv_teacher_exercise_bg.setImageResource(R.mipmap.ic_teacher_exercise_clock);
        TextView iv_teacher_exercise_word = holder.itemView.findViewById(R.id.iv_teacher_exercise_word);
        iv_teacher_exercise_delete.setOnClickListener(v -> {
            // Read at tap time, so a listener set through setExpeditingListener1 after binding
            // still gets delete taps.
            if (mListener1 != null) {
                mListener1.onItemClick(bean.getOperationId(), bean.getId(), bean.getIds());
            }

        });
        //删除权限的控制
        if ("1".equals(bean.getCanDelete())) {//1：可删除  0：不可删除
            // GONE, rather than INVISIBLE, also removes the space the icon would take in the row.
            iv_teacher_exercise_delete.setVisibility(View.VISIBLE);
        } else {
            iv_teacher_exercise_delete.setVisibility(View.GONE);
        }
        // Unlike the stage check above, this calls equals on the value, so practiceFlag must be
        // non-null. Anything other than "0" shows the reminded look.
        if (bean.getPracticeFlag().equals("0")) {//0：未催  1：已经催
            iv_teacher_exercise_word.setText("催练习");
            iv_teacher_exercise_word.setTextColor(Color.parseColor("#FFBA01"));
            iv_teacher_exercise_bg.setColorFilter(Color.parseColor("#FFBA01"));
        } else {
            iv_teacher_exercise_word.setText("已催");
            iv_teacher_exercise_word.setTextColor(Color.parseColor("#BDBDBD"));
            iv_teacher_exercise_bg.setColorFilter(Color.parseColor("#BDBDBD"));
        }
    }


    /**
     * Second callback, wired only to the delete icon, with the same argument order as
     * expeditingListener.
     */
    private expeditingListener1 mListener1;
    public interface expeditingListener1 {
        void onItemClick(String operationId,String id,String classIdName);//招醒个人和全体同学任务
    }
    public void setExpeditingListener1(expeditingListener1 listener){
        mListener1 = listener;
    }
}
