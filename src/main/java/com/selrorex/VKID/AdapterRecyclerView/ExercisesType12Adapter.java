/*
 * Each row shows a sub-question's number and stem, then builds a nested vertical list of its
 * blanks with ExercisesType3Adapter. A tap on a blank is passed up through OnNotifyListener as the
 * row position and the blank's position.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 综合填空题（4/12/19）的小题列表：每行为小题题干和它的填空，点击填空回调 (小题位置, 填空位置)
 */
public class ExercisesType12Adapter extends RvBaseAdapter<ExercisesBean> {
    public interface OnNotifyListener {
        void onNotify(int position, int childPosition);
    }

    private OnNotifyListener mListener;

    public void setNotifyListener(OnNotifyListener listener) {
        mListener = listener;
    }

    public ExercisesType12Adapter(Context context, List<ExercisesBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ExercisesBean bean, int position) {
        // The stem is the first content entry. A null or empty content list gives an empty stem,
        // so the row reads, for example, "3. ".
        String stem = bean.getContentList() != null && bean.getContentList().size() > 0 ? bean.getContentList().get(0).getContent() : "";
        holder.setText(R.id.tv_item_exercises_type12, bean.getPartNumber() + ". " + stem);

        // 每个填空显示作答、题号，显示答案时显示正确答案
        ExercisesType3Adapter childAdapter = new ExercisesType3Adapter(mContext, bean.getGapFillingBean(), bean, R.layout.item_exercises_type3);
        childAdapter.setOnItemClickListener((view, childPosition) -> {
            if (mListener != null) {
                mListener.onNotify(position, childPosition);
            }
        });
        RecyclerView rvChild = holder.itemView.findViewById(R.id.rv_item_exercises_type12);
        rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        rvChild.setAdapter(childAdapter);
    }
}
