/*
 * Binds one numbered cell per exercise in a part's grid, colours it from the answer state and
 * reports taps to the LoadExercisesBeanListener. dataParUse is the enclosing part, and it decides
 * what a tap reports.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.TextView;

import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.CallBack.LoadExercisesBeanListener;
import com.selrorex.VKID.R;

import java.util.List;

public class HomeworkItemAdapter extends RvBaseAdapter {
    /**
     * The enclosing part; its combination flag and first exercise choose the click payload.
     */
    private PartBean dataParUse;

    public HomeworkItemAdapter(Context mContext, List<ExercisesBean> mList, PartBean dataParUse, int mLayoutId) {
        super(mContext, mList, mLayoutId);
        this.dataParUse = dataParUse;
    }

    private LoadExercisesBeanListener mListener;

    public void setExercisesBeanListener(LoadExercisesBeanListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        ExercisesBean item1 = (ExercisesBean) item;
        TextView tvNumber = holder.itemView.findViewById(R.id.tv_item_homework_card_child_number);
        tvNumber.setText(item1.getPartNumber() + "");

        //根据作答情况设置背景色
        if (item1.getTitleType() != 19 && item1.getTitleType() != 20) {
            if (item1.getAnswerScore() >= 2) {
                tvNumber.setBackgroundResource(R.drawable.item_bg_blue_a7dae8_oval);
            } else if (item1.getAnswerScore() == 1 || item1.getAnswerScore() == 0) {
                tvNumber.setBackgroundResource(R.drawable.item_bg_red_ffa29d_oval);
            } else {
                tvNumber.setBackgroundResource(R.drawable.item_bg_grey_oval);
            }
        } else {
            if (item1.isFinish()) {
                tvNumber.setBackgroundResource(R.drawable.item_bg_yellow_a7dae8_oval);
            } else {
                tvNumber.setBackgroundResource(R.drawable.item_bg_grey_oval);
            }
        }

        // Without a listener, taps do nothing. In a combined part every cell reports the part's
        // first exercise rather than the tapped sub-question.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                //不是综合题
                if (dataParUse.getTitleTypeCombination() == 0) {
                    mListener.onItemClick(item1);
                } else {
                    //综合题 传综合题数据
                    mListener.onItemClick((ExercisesBean) dataParUse.getTitleContent().get(0));
                }

            }
        });
    }
}
