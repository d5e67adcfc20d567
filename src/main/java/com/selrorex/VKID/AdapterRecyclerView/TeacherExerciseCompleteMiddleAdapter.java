/*
 * Binds one row with a student's nickname, completion rate as a whole percentage, and avatar
 * loaded through GlideUtils from a fixed prefix plus the bean's avatar path.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class TeacherExerciseCompleteMiddleAdapter extends RvBaseAdapter {

    public TeacherExerciseCompleteMiddleAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object bean, int position) {
         final ExerciseIncompleteBean mIncompleteBean = (ExerciseIncompleteBean) bean;
        holder.setText(R.id.tv_teacher_exercise_complete_name_middle, mIncompleteBean.getNickName());
        // The rate is parsed as a double and truncated, e.g. "66.7" shows "66%". A null or
        // non-numeric value throws here.
        holder.setText(R.id.teacher_exercise_complete_radio_middle, (int) Double.valueOf(mIncompleteBean.getCompletionRate()).doubleValue() + "%");//完成率
        ShapeableImageView shapeableImageView = holder.itemView.findViewById(R.id.iv_activity_teacher_exercise_complete_ico_middle);
        // String concatenation turns a null avatar path into the text "null" appended to the
        // prefix.
        GlideUtils.getInstance().loadImg("https://images.example/vkid-api" + mIncompleteBean.getAvatar(),shapeableImageView);

    }
}
