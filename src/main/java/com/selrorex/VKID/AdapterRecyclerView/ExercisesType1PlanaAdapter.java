/*
 * Renders picture options. Each image is loaded from a fixed base address plus the option's
 * content path, the selection flag picks the frame and the left marker, and answer mode adds a
 * check mark on correct options.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

/**
 * 题型1 计划A/D 的图片选项，单选
 */
public class ExercisesType1PlanaAdapter extends RvBaseAdapter<ExercisesAnswerBean> {
    public ExercisesType1PlanaAdapter(Context context, List<ExercisesAnswerBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ExercisesAnswerBean model, int position) {
        RelativeLayout rl = holder.itemView.findViewById(R.id.rl_item_exercises_type1_plana_parent);
        ImageView right = holder.itemView.findViewById(R.id.iv_item_exercises_type1_plana_right);
        ImageView left = holder.itemView.findViewById(R.id.iv_item_exercises_type1_plana_left);
        ImageView middle = holder.itemView.findViewById(R.id.iv_item_exercises_type1_plana_middle);

        // The content path is joined straight onto the base address, so it must begin with its own
        // slash.
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + model.getContent(), middle);

        if (model.isSelect()) {
            //选中
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_on);
            left.setImageResource(R.mipmap.ic_exercises_type1_change_button);
        } else {
            //未选中
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
            left.setImageResource(R.drawable.shape_circle_45);
        }
        // This block is checked after the selection branch so it can override it. For example, an
        // unselected correct option keeps the off frame but shows the check mark, and a selected
        // wrong one turns to the error frame.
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
