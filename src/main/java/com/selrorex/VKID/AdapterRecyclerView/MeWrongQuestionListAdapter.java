/*
 * Binds one MeWrongQuestionListBean to a course group that holds a nested RecyclerView of its
 * wrong questions. Each bind copies the bean's question list into a fresh MeWrongQuestionAdapter
 * with a vertical layout manager and passes on the listener set here. An arrow toggles the nested
 * list. The open flag is stored in the bean, so the state survives rebinding.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Bean.MeWrongQuestionListBean;
import com.selrorex.VKID.CallBack.LoadWrongQuestionListener;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.LogcatUtils;

import java.util.ArrayList;
import java.util.List;

public class MeWrongQuestionListAdapter extends RvBaseAdapter {
    /**
     * Handed to each nested adapter when a row is bound. Rows bound before the setter is called
     * keep a nested adapter without it until they are bound again.
     */
    private LoadWrongQuestionListener mListener;
    public void setLoadWrongQuestionListener(LoadWrongQuestionListener listener) {
        this.mListener = listener;
    }
    public MeWrongQuestionListAdapter(Context context, List<MeWrongQuestionListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        MeWrongQuestionListBean questionBean=(MeWrongQuestionListBean)item;
        RecyclerView mRecyclerView=holder.itemView.findViewById(R.id.rv_item_wrong_question_list);
        holder.setText(R.id.tv_item_wrong_question_list_courseName,questionBean.getCourseName());
        holder.setText(R.id.tv_item_wrong_question_list_allErrorNum,"共"+questionBean.getWorkErrorNum()+"道错题");
        holder.setText(R.id.tv_item_wrong_question_list_errorNum,questionBean.getWorkErrorCount());
        holder.setText(R.id.tv_item_wrong_question_list_correctTotal,questionBean.getCorrectTotal());
        // The nested adapter gets its own copy of the bean's list rather than sharing it. A null
        // list from getList throws NullPointerException at addAll.
        List list=new ArrayList<>();
        list.addAll(questionBean.getList());
        LogcatUtils.showTest("list+"+list.toString());
        MeWrongQuestionAdapter adapter=new MeWrongQuestionAdapter(mContext,list,R.layout.item_wrong_question);
        if(mListener!=null){
            adapter.setLoadWrongQuestionListener(mListener);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The flag reads inverted: isOpen true hides the nested list and false shows it. The arrow
        // click below keeps that same meaning.
        mRecyclerView.setVisibility(questionBean.isOpen() ? View.GONE : View.VISIBLE);

        ImageView iv_item_wrong_question_list_arrow=holder.itemView.findViewById(R.id.iv_item_wrong_question_list_arrow);
        // Each click flips both the view and the bean flag. For example, a shown list (flag false)
        // becomes hidden with flag true, and the next bind of this row restores that hidden state.
        iv_item_wrong_question_list_arrow.setOnClickListener(v->{
            if(questionBean.isOpen()){
                mRecyclerView.setVisibility(View.VISIBLE);
                questionBean.setOpen(false);
            }else{
                mRecyclerView.setVisibility(View.GONE);
                questionBean.setOpen(true);
            }
        });
    }
}
