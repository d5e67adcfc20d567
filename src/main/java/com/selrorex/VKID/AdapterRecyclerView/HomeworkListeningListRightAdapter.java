/*
 * Binds one DResourceJobBean to a right-side listening-type homework row: the operation name, the
 * course name, a type icon and the operation date. Unlike the left row, it computes no percentage.
 * It only makes both number views visible, which undoes any hiding left on a recycled row.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeworkListeningListRightAdapter extends RvBaseAdapter {
    public HomeworkListeningListRightAdapter(Context context, List<DResourceJobBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        DResourceJobBean dResourceJobBean = (DResourceJobBean) item;
        holder.setText(R.id.tv_item_homework_list_right_week_listening, dResourceJobBean.getOperationName());
        holder.setText(R.id.tv_item_homework_list_right_name_listening, dResourceJobBean.getCourseName());
        // Icon choice matches the left row: "01", "02" and "03" each map to one icon. Other types
        // leave the previous icon in place.
        if("02".equals(dResourceJobBean.getType())){
            holder.setImageResource(R.id.iv_item_homework_list_right_listening,R.mipmap.ting);
        }else if("03".equals(dResourceJobBean.getType())){
            holder.setImageResource(R.id.iv_item_homework_list_right_listening,R.mipmap.kan);
        }else if("01".equals(dResourceJobBean.getType())){
            holder.setImageResource(R.id.iv_item_homework_list_right_listening,R.mipmap.shuo);
        }
        // A new formatter is built on each bind. The pattern yyyy-MM-dd turns the operation time
        // into a year-month-day string in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(dResourceJobBean.getOperationMinute());
        holder.setText(R.id.tv_item_homework_list_right_time_listening, dateString);
        TextView pb_homework_list_pb_right_number_listening = holder.itemView.findViewById(R.id.pb_homework_list_pb_right_number_listening);
        TextView tv_homework_list_rightNumber_listening = holder.itemView.findViewById(R.id.tv_homework_list_rightNumber_listening);
        // Both views are forced visible on every bind. Their text comes from the layout, since
        // this method sets none.
        pb_homework_list_pb_right_number_listening.setVisibility(View.VISIBLE);
        tv_homework_list_rightNumber_listening.setVisibility(View.VISIBLE);
    }
}
