/*
 * Binds one card per PartBean. The card title comes from the first exercise's titleName, and a
 * nested six-column grid lists question numbers through a new HomeworkItemAdapter. For ordinary
 * parts the grid shows the part's own exercises; for combined parts it shows the sub-questions of
 * the first exercise's comprehensive question. The listener given to setExercisesBeanListener is
 * passed to each child adapter at bind time, so it must be set before cards bind or be followed by
 * a refresh.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.CallBack.LoadExercisesBeanListener;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

public class HomeworkCardAdapter extends RvBaseAdapter {
    /**
     * When true, each card also shows add and delete toggles that flip the part's checkFlag and
     * redraw the list.
     */
    private boolean teacherFlag;

    public HomeworkCardAdapter(Context mContext, List<PartBean> mList, int mLayoutId, boolean teacherFlag) {
        super(mContext, mList, mLayoutId);
        this.teacherFlag = teacherFlag;
    }

    private LoadExercisesBeanListener mListener;

    public void setExercisesBeanListener(LoadExercisesBeanListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        PartBean dataBean = (PartBean) item;
        //设置标题
        holder.setText(R.id.tv_item_homework_card, ((ExercisesBean) dataBean.getTitleContent().get(0)).getTitleName());

        List<ExercisesBean> mData = new ArrayList<>();

        // titleTypeCombination 0 uses the part's own list; any nonzero value uses the nested list.
        // In both cases titleContent must hold at least one element.
        if (dataBean.getTitleTypeCombination() == 0) {
            mData.addAll(dataBean.getTitleContent());
        } else {
            //综合题的题目提取题目编号，放入数据源
            mData.addAll(((ExercisesBean) dataBean.getTitleContent().get(0)).getComprehensiveQuestionBean().getmList());
        }

        HomeworkItemAdapter itemAdapter = new HomeworkItemAdapter(mContext, mData, dataBean, R.layout.item_homework_card_child);
        if (mListener != null) {
            itemAdapter.setExercisesBeanListener(mListener);
        }
        if (teacherFlag) {
            ImageButton addButton = holder.itemView.findViewById(R.id.add_img_button_homework_card);
            ImageButton deleteButton = holder.itemView.findViewById(R.id.delete_img_button_homework_card);
            // checkFlag 2 shows only add; any other value, including 0, shows only delete.
            if (dataBean.getCheckFlag() == 2) {
                addButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
            }
            addButton.setOnClickListener(view -> {
                        dataBean.setCheckFlag(1);
                        notifyDataSetChanged();
                    }
            );
            deleteButton.setOnClickListener(view -> {
                dataBean.setCheckFlag(2);
                notifyDataSetChanged();
            });
        }

        RecyclerView rvChild = holder.itemView.findViewById(R.id.rv_item_homework_card);
        // Each bind builds a new adapter and a new layout manager, so the child grid always
        // reflects the PartBean being bound.
        rvChild.setHasFixedSize(true);
        rvChild.setLayoutManager(new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false));
        rvChild.setAdapter(itemAdapter);
    }
}
