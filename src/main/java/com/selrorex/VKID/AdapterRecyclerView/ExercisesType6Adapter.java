/*
 * Binds a text answer option to its row. It shows the option's content and switches the frame
 * between the on and off backgrounds by the bean's select flag.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.R;

import java.util.List;

public class ExercisesType6Adapter extends RvBaseAdapter<ExercisesAnswerBean> {
    public ExercisesType6Adapter(Context context, List<ExercisesAnswerBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ExercisesAnswerBean model, int position) {
        TextView view = holder.itemView.findViewById(R.id.tv_item_exercises_type6);
        view.setText(model.getContent());
        RelativeLayout rl = holder.itemView.findViewById(R.id.rl_item_exercises_type6_plana_parent);
        // Both branches set the background, so the row reflects only this item's selection,
        // whatever it showed before.
        if (model.isSelect()) {
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_on);
        } else {
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
        }
        if (model.isRight()) {
        }
    }
}
