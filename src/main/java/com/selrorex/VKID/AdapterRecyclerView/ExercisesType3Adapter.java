/*
 * Binds one gap-filling blank to its row: the number, the correct content in an answer view, and
 * the user's answer in a second view, where an answer of "_" is shown as empty. When the bean's
 * show-answer flag is set, the correct content becomes visible and a user answer that differs from
 * it is drawn in red. Otherwise the correct content is hidden.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.ExercisesBeanGapFillingBean;
import com.selrorex.VKID.R;

import java.util.List;

public class ExercisesType3Adapter extends RvBaseAdapter<ExercisesBeanGapFillingBean> {
    private ExercisesBean exercisesBean;
    private List<ExercisesBeanGapFillingBean> beanGapFillingBeans;
    /**
     * Text colors of the answer view taken from the first row bound, used to undo the red set for
     * a wrong answer.
     */
    private ColorStateList defaultAnswerColors;

    public ExercisesType3Adapter(Context context, List<ExercisesBeanGapFillingBean> list, ExercisesBean exercisesBean, int layoutId) {
        super(context, list, layoutId);
        this.exercisesBean = exercisesBean;
        this.beanGapFillingBeans = list;
    }

    @Override
    public void convert(CommonViewHolder holder, ExercisesBeanGapFillingBean model, int position) {
        TextView view = holder.itemView.findViewById(R.id.tv_item_exercises_type3);
        // Captured only once, before any red is applied, so it holds the layout's own color rather
        // than a red left from an earlier row.
        if (defaultAnswerColors == null) {
            defaultAnswerColors = view.getTextColors();
        }
        view.setTextColor(defaultAnswerColors);
        TextView tv_answer = holder.itemView.findViewById(R.id.tv_item_exercises_type3_answer);
        tv_answer.setText(model.getContent());
        holder.setText(R.id.tv_item_exercises_type3_number, model.getNumber() + "");

        // getAnswer is dereferenced here and again below, so a null answer throws.
        if (model.getAnswer().equals("_")) {
            view.setText("");
        } else {
            view.setText(model.getAnswer());
        }

        if (model.isShowAnswer()) {
            tv_answer.setVisibility(View.VISIBLE);
            // The match is exact and case-sensitive: "Cat" against "cat" turns red, and an answer
            // of "_" differs from any content other than "_" and is red too.
            if (!model.getAnswer().equals(model.getContent())) {
                //回答错误
                view.setTextColor(Color.parseColor("red"));
            }
        } else {
            tv_answer.setVisibility(View.GONE);
        }
    }

    /**
     * 获取最终答案
     */
    private void getInputAnswer() {
        StringBuilder builder = new StringBuilder();
        for (ExercisesBeanGapFillingBean beanGapFillingBean : beanGapFillingBeans) {
            builder.append(beanGapFillingBean.getAnswer());
            builder.append(",");
            if (!beanGapFillingBean.getAnswer().equals(beanGapFillingBean.getContent())) {
                //答错了最终分数为0
                exercisesBean.setAnswerScore(0);
            }
        }
        exercisesBean.setAnswerContent(builder.toString());
        //用户全答对的情况下展示最终分数
        if (exercisesBean.getAnswerScore() != 0) {
            exercisesBean.setAnswerScore(3);
        }
    }
}
