/*
 * Binds HomeNewPracticeBean items through RvBaseAdapter: each row's centre layout takes the bean's
 * background resource, and a count badge shows the bean's number.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.HomeNewPracticeBean;
import com.selrorex.VKID.R;

import java.util.List;

public class HomeNewPracticeAdapter extends RvBaseAdapter {


    public HomeNewPracticeAdapter(Context mContext, List mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        HomeNewPracticeBean bean = (HomeNewPracticeBean) item;
        LinearLayout centerLinearLayout = holder.itemView.findViewById(R.id.center_color);
        centerLinearLayout.setBackgroundResource(bean.getColorBackground());

        TextView textViewNum = holder.itemView.findViewById(R.id.tv_item_home_new_num);

        // Any nonzero count, for example 3, is shown as "3"; zero hides the badge with GONE, so it
        // takes no space in the layout.
        if (bean.getNum() != 0L) {
            textViewNum.setVisibility(View.VISIBLE);
            textViewNum.setText(bean.getNum() + "");
        } else {
            textViewNum.setVisibility(View.GONE);
        }
    }


    /**
     * 功能描述:item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

}
