/*
 * Fills one self-assigned exercise row from a DiyExerciseByClassIdBean with its name, the finished
 * count over the total, the creation time with a publish suffix, and a reminder badge whose label
 * and tint follow the practice flag. Tapping the row passes the bean's id to the listener set
 * through setExpeditingDiyListener, and taps do nothing while no listener is set.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.DiyExerciseByClassIdBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 老师端习题管理模块自助习题接口数据返回的adapter
 * */
public class TeacherDiyExerciseAdapter extends RvBaseAdapter {



    /**
     * Optional callback that stays null until setExpeditingDiyListener is called. It is read at
     * tap time, not bind time, so a listener set later still gets taps on rows already shown.
     */
    private expeditingDiyListener mListener;
    public interface expeditingDiyListener {
        void onItemClick(String id);//招醒个人和全体同学任务
    }
    public void setExpeditingDiyListener(expeditingDiyListener listener){
        mListener = listener;
    }

    public TeacherDiyExerciseAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object bean, int position) {
         // The cast assumes every list item is a DiyExerciseByClassIdBean, and any other item type
         // throws ClassCastException here.
         final DiyExerciseByClassIdBean diyExerciseByClassIdBean = (DiyExerciseByClassIdBean) bean;
         holder.setText(R.id.tv_teacher_free_exercise_list_name,diyExerciseByClassIdBean.getJobCustomName());//自主习题名称
         // With the next line this renders as finished over total, e.g. "12" followed by "/30"
         // reads 12/30.
         holder.setText(R.id.tv_teacher_free_exercise_list_number,diyExerciseByClassIdBean.getCustomNumEnd());
         holder.setText(R.id.tv_teacher_free_exercise_list_number_all,"/"+diyExerciseByClassIdBean.getCustomNum());
         holder.setText(R.id.tv_teacher_free_exercise_list_time,diyExerciseByClassIdBean.getCreateTime()+ "发布");//发布习题的时间
         //习题的点击事件
         LinearLayout ll_free_exercise_list = holder.itemView.findViewById(R.id.ll_teacher_free_exercise);
        ll_free_exercise_list.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(diyExerciseByClassIdBean.getId());
            }

        });
         // The icon resource is set on every bind, so between rows only the colour filter set
         // below differs.
         ImageView iv_teacher_free_exercise_bg = holder.itemView.findViewById(R.id.iv_teacher_free_exercise_bg);
         iv_teacher_free_exercise_bg.setImageResource(R.mipmap.ic_teacher_exercise_clock);
         TextView iv_teacher_free_exercise_word = holder.itemView.findViewById(R.id.iv_teacher_free_exercise_word);
         // practiceFlag must be non-null, and any value other than "0", not only "1", takes the
         // reminded branch. Both branches set the text, the text colour and the tint, so a reused
         // view never keeps the previous row's look.
         if (diyExerciseByClassIdBean.getPracticeFlag().equals("0")){//0：未催  1：已经催
             iv_teacher_free_exercise_word.setText("催练习");
             iv_teacher_free_exercise_word.setTextColor(Color.parseColor("#FFBA01"));
             iv_teacher_free_exercise_bg.setColorFilter(Color.parseColor("#FFBA01"));
         }else {
             iv_teacher_free_exercise_word.setText("已催");
             iv_teacher_free_exercise_word.setTextColor(Color.parseColor("#BDBDBD"));
             iv_teacher_free_exercise_bg.setColorFilter(Color.parseColor("#BDBDBD"));
         }
    }

}
