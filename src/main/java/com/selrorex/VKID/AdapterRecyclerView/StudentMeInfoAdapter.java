/*
 * Shows key and value rows in which each value appears either as text or as an image, chosen per
 * item by its type field. Only one of the two value views is visible in any row.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorex.VKID.Bean.MeInfoBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class StudentMeInfoAdapter extends RvBaseAdapter {
    public StudentMeInfoAdapter(Context context, List<MeInfoBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        MeInfoBean bean = (MeInfoBean) item;
        holder.setText(R.id.tv_item_student_me_info_key, bean.getKey());
        ImageView img = holder.itemView.findViewById(R.id.iv_item_student_me_info_value);
        TextView textView = holder.itemView.findViewById(R.id.tv_item_student_me_info_value);
        // Type 0 means text. Any other type passes the value unchanged to GlideUtils as an image
        // address, with no server prefix added, unlike the other adapters here. Each branch sets
        // both views' visibility so a recycled row never shows the wrong kind.
        if (bean.getType() == 0) {
            textView.setText(bean.getValue());
            textView.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
        } else {
            GlideUtils.getInstance().loadImg(bean.getValue(), img);
            img.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
    }
}
