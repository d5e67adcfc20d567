/*
 * Binds a content item to its row. The text comes from the bean's content, and the frame uses the
 * on background when isOnlyTouch is true and the off background otherwise.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.R;

import java.util.List;

public class ExercisesType9Adapter extends RvBaseAdapter<ExercisesContentBean> {
    public ExercisesType9Adapter(Context context, List<ExercisesContentBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ExercisesContentBean model, int position) {
        TextView view = holder.itemView.findViewById(R.id.tv_item_exercises_type9);
        RelativeLayout rl = holder.itemView.findViewById(R.id.rl_fragment_teacher_home_answer);
        view.setText(model.getContent());
        // The frame follows isOnlyTouch, not a select flag, and each branch sets it so no earlier
        // row's background remains.
        if (model.isOnlyTouch()) {
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_on);
        } else {
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
        }
    }
}
