/*
 * Binds one student row with an avatar loaded through GlideUtils from a fixed prefix plus the
 * bean's avatar path, first-answer accuracy as a whole percentage, the nickname, and a grading
 * button whose state comes from correctFlag. The button forwards the whole bean to the
 * LoadBeanListener only while correctFlag is "0".
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.CallBack.LoadBeanListener;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class TeacherExerciseCompleteLeftAdapter extends RvBaseAdapter {

/**
 * Set this before rows are bound, because convert attaches the click handler only if this field is
 * non-null at bind time.
 */
private LoadBeanListener mListener;



    public void setListener(LoadBeanListener mListener) {
        this.mListener = mListener;
    }

    public TeacherExerciseCompleteLeftAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object mbean, int position) {
        final ExerciseIncompleteBean mTestQuestionBean = (ExerciseIncompleteBean) mbean;
        ShapeableImageView shapeableImageView = holder.itemView.findViewById(R.id.iv_activity_teacher_exercise_complete_ico);
        GlideUtils.getInstance().loadImg("https://images.example/vkid-api" + mTestQuestionBean.getAvatar(),shapeableImageView);
        // The accuracy string is parsed as a double and truncated toward zero, e.g. "87.9" gives
        // 87 and shows "87%". A null or non-numeric value throws here.
        int i = (int) Double.valueOf(mTestQuestionBean.getFirstAnswerAccuracy()).doubleValue();
        holder.setText(R.id.teacher_exercise_complete_radio,i +"%");
        holder.setText(R.id.tv_teacher_exercise_complete_name,mTestQuestionBean.getNickName());
        TextView textView = holder.itemView.findViewById(R.id.teacher_exercise_complete_correctFlag);
        //批改的点击事件
        if (mListener!=null){
            textView.setOnClickListener(v -> {
                // Checked at tap time, so rows already graded ignore the tap.
                if (mTestQuestionBean.getCorrectFlag().equals("0")){
                    mListener.onItemClick(mTestQuestionBean);
                }

            });
        }



        //        批改状态的显示
        if (mTestQuestionBean.getCorrectFlag().equals("0")){
            textView.setText("批改");
            textView.setVisibility(View.VISIBLE);
        } else if (mTestQuestionBean.getCorrectFlag().equals("1")){
            textView.setText("已批改");
            textView.setVisibility(View.VISIBLE);
        } else {
            // Any correctFlag other than "0" or "1" hides the grading button entirely.
            textView.setVisibility(View.GONE);
        }
    }

}
