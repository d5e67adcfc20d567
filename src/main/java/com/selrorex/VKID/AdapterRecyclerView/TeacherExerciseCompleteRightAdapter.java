/*
 * Binds one row with only a student's nickname and avatar. The avatar address is a fixed prefix
 * plus the bean's avatar path, loaded through GlideUtils, and the row has no listener or flag
 * logic.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.ExerciseIncompleteBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class TeacherExerciseCompleteRightAdapter extends RvBaseAdapter {
    public TeacherExerciseCompleteRightAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object bean, int position) {
        // The cast throws ClassCastException for any item that is not an ExerciseIncompleteBean.
        final ExerciseIncompleteBean mTestQuestionBean = (ExerciseIncompleteBean) bean;
        holder.setText(R.id.tv_teacher_exercise_complete_name_right,mTestQuestionBean.getNickName());//姓名
        ShapeableImageView shapeableImageView = holder.itemView.findViewById(R.id.iv_activity_teacher_exercise_complete_ico_right);
        GlideUtils.getInstance().loadImg("https://images.example/vkid-api" + mTestQuestionBean.getAvatar(),shapeableImageView);//头像
    }
}
