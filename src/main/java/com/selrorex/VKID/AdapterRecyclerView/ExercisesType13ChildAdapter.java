/*
 * Binds lettered text options: it writes the label and text, and frames the row by its selection
 * flag. In answer mode it shows a check mark on correct options and the error frame on a wrong
 * pick.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 字母标号 + 文字的选项，单选（题型1 计划B/C/E，以及综合题的小题选项）
 */
public class ExercisesType13ChildAdapter extends RvBaseAdapter<ExercisesAnswerBean> {
    public ExercisesType13ChildAdapter(Context context, List<ExercisesAnswerBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ExercisesAnswerBean model, int position) {
        RelativeLayout rl = holder.itemView.findViewById(R.id.rl_item_exercises_type13_child);
        ImageView right = holder.itemView.findViewById(R.id.iv_item_exercises_type13_child_right);
        // The label comes from the bean's number, which ExercisesType13Adapter fills with A, B,
        // C…; beans that do not pass through it show whatever number they already hold.
        holder.setText(R.id.tv_item_exercises_type13_child_number, model.getNumber());
        holder.setText(R.id.tv_item_exercises_type13_child_content, model.getContent());

        if (model.isSelect()) {
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_on);
        } else {
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
        }
        // Selected and wrong is the only case that replaces the frame chosen above.
        if (model.isShowAnswer()) {
            //展示答案：正确选项打勾，选错的选项标红
            right.setVisibility(model.isRight() ? View.VISIBLE : View.GONE);
            if (model.isSelect() && !model.isRight()) {
                rl.setBackgroundResource(R.drawable.shape_bg_select_theme_erro);
            }
        } else {
            right.setVisibility(View.GONE);
        }
    }
}
