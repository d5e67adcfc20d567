/*
 * Binds one MeWrongQuestionBean to a wrong-question row showing the work name, error count and
 * corrected total. Row clicks are reported to an optional LoadWrongQuestionListener, which is the
 * only state the adapter keeps.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.MeWrongQuestionBean;
import com.selrorex.VKID.CallBack.LoadWrongQuestionListener;
import com.selrorex.VKID.R;

import java.util.List;

public class MeWrongQuestionAdapter extends RvBaseAdapter {

    /**
     * Null until setLoadWrongQuestionListener is called. It is read at click time, so a listener
     * set after binding still receives later clicks.
     */
    private LoadWrongQuestionListener mListener;

    public void setLoadWrongQuestionListener(LoadWrongQuestionListener listener) {
        this.mListener = listener;
    }

    public MeWrongQuestionAdapter(Context context, List<MeWrongQuestionBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        MeWrongQuestionBean questionBean=(MeWrongQuestionBean)item;
        holder.setText(R.id.tv_item_wrong_question_name,questionBean.getWorkName());
        holder.setText(R.id.tv_item_wrong_question_errorNum,questionBean.getWorkErrorCount());
        holder.setText(R.id.tv_item_wrong_question_correctTotal,questionBean.getCorrectTotal());

        // A click passes the row's details id and AI flag to the listener. With no listener set,
        // the click does nothing.
        holder.itemView.setOnClickListener(v->{
            if(mListener!=null){
                mListener.getQuestionId(questionBean.getDetailsId(),questionBean.getAiFlag());
            }
        });
    }
}
