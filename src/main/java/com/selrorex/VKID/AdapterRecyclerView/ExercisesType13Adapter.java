/*
 * Each row shows a sub-question's number and stem, letters its answers, and nests them in a
 * vertical ExercisesType13ChildAdapter list. A tap on an answer reaches OnNotifyListener as the
 * row position and the answer's position.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 综合题（13/16/17/18）的小题列表：每行为小题题干和一组单选项，点击选项回调 (小题位置, 选项位置)
 */
public class ExercisesType13Adapter extends RvBaseAdapter<ExercisesBean> {
    public interface OnNotifyListener {
        void onNotify(int position, int childPosition);
    }

    private OnNotifyListener mListener;

    public void setNotifyListener(OnNotifyListener listener) {
        mListener = listener;
    }

    public ExercisesType13Adapter(Context context, List<ExercisesBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ExercisesBean bean, int position) {
        String stem = bean.getContentList() != null && bean.getContentList().size() > 0 ? bean.getContentList().get(0).getContent() : "";
        holder.setText(R.id.tv_item_exercises_type13, bean.getPartNumber() + ". " + stem);

        // The answer list must be non-null. The letters are written into the beans themselves, so
        // they are overwritten on every bind.
        List<ExercisesAnswerBean> answers = bean.getAnswerList();
        // 选项标号 A、B、C…
        for (int i = 0; i < answers.size(); i++) {
            // Letters come from char arithmetic: index 0 gives A and index 2 gives C, while a 27th
            // answer would get the character after Z, which is '['.
            answers.get(i).setNumber(String.valueOf((char) ('A' + i)));
        }
        ExercisesType13ChildAdapter childAdapter = new ExercisesType13ChildAdapter(mContext, answers, R.layout.item_exercises_type13_child);
        // position is captured when the row is bound, so the callback reports the row index as of
        // that bind.
        childAdapter.setOnItemClickListener((view, childPosition) -> {
            if (mListener != null) {
                mListener.onNotify(position, childPosition);
            }
        });
        RecyclerView rvChild = holder.itemView.findViewById(R.id.rv_item_exercises_type13);
        rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        rvChild.setAdapter(childAdapter);
    }
}
