/*
 * Binds one scheduled exercise row from a TimeExerciseByClassIdBean with its name, course name,
 * planned time with a scheduled-publish suffix, and a status badge. Row taps pass the bean's id to
 * the listener set with setExpeditingDiyListener. The badge's layout text and text colours are
 * saved once as a tag, so after the view has shown a revoked row, later rows can restore them.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.TimeExerciseByClassIdBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 老师端习题管理模块定时任务接口数据返回的adapter
 * */
public class TeacherTimeExerciseAdapter extends RvBaseAdapter {



    /**
     * Read at tap time, so a listener set after binding still gets taps, and a null listener makes
     * taps do nothing.
     */
    private expeditingDiyListener mListener;
    public interface expeditingDiyListener {
        void onItemClick(String id);
    }
    public void setExpeditingDiyListener(expeditingDiyListener listener){
        mListener = listener;
    }

    public TeacherTimeExerciseAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object bean, int position) {
         final TimeExerciseByClassIdBean mTimeBean = (TimeExerciseByClassIdBean) bean;
         holder.setText(R.id.tv_teacher_time_exercise_list_name,mTimeBean.getOperationName());//习题名称
         holder.setText(R.id.tv_teacher_time_exercise_list_course_name,mTimeBean.getCourseName());//课程名称
         holder.setText(R.id.tv_teacher_time_exercise_list_time,mTimeBean.getPlanTime()+ "定时发布");//发布习题的时间
         //习题的点击事件
         LinearLayout ll_teacher_time_exercise_list = holder.itemView.findViewById(R.id.ll_teacher_time_exercise);
         ll_teacher_time_exercise_list.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(mTimeBean.getId());
            }

        });
         ImageView iv_teacher_time_exercise_bg = holder.itemView.findViewById(R.id.iv_teacher_time_exercise_bg);
         iv_teacher_time_exercise_bg.setImageResource(R.mipmap.revoke_time);
         // status must be non-null. Only "D" sets the label and colours here. Rows with "N" or "Y"
         // get back the label and colours the view had from its layout.
         TextView iv_teacher_time_exercise_word = holder.itemView.findViewById(R.id.iv_teacher_time_exercise_word);
         // The tag is keyed by the view's own id and written only when absent. It therefore holds
         // the layout values from the first bind and is never overwritten by a later "D" label.
         if (iv_teacher_time_exercise_word.getTag(R.id.iv_teacher_time_exercise_word) == null) {
             iv_teacher_time_exercise_word.setTag(R.id.iv_teacher_time_exercise_word, new Object[]{
                     iv_teacher_time_exercise_word.getText(), iv_teacher_time_exercise_word.getTextColors()});
         }
         // Index 0 holds the text as a CharSequence and index 1 the ColorStateList, and the casts
         // below depend on that order.
         Object[] wordDefaults = (Object[]) iv_teacher_time_exercise_word.getTag(R.id.iv_teacher_time_exercise_word);
         //任务状态  N 未推送    Y 已推送  D 撤销
         if (mTimeBean.getStatus().equals("D")){
             iv_teacher_time_exercise_word.setText("撤销");
             iv_teacher_time_exercise_word.setTextColor(Color.parseColor("#FFBA01"));
             iv_teacher_time_exercise_bg.setColorFilter(Color.parseColor("#FFBA01"));
         } else {
             iv_teacher_time_exercise_word.setText((CharSequence) wordDefaults[0]);
             iv_teacher_time_exercise_word.setTextColor((ColorStateList) wordDefaults[1]);
             // Clearing the filter drops the tint set by a "D" row, so the icon shows its
             // drawable's own colours again.
             iv_teacher_time_exercise_bg.clearColorFilter();
         }
    }

}
